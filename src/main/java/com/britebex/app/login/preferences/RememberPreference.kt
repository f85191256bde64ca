/*
 * Keeps the "remember me" state and a remembered user id and access id in the "REMEMBER"
 * preference file. clear() wipes them only when remember-me is off, so remembered values outlive a
 * normal clear. Ids are trimmed on write, and null removes the key.
 */
package com.britebex.app.login.preferences

import android.content.Context
import com.britebex.app.login.LoginAppManager

class RememberPreference {
    private val mAppContext: Context
    private val PREFERENCE_REMEMBER = "REMEMBER"
    private val KEY_USER_ID = "key_user_id"
    private val KEY_ACCESS_ID = "key_access_id"
    private val KEY_REMEMBER_ME = "key_remember_me"

    init {
        mAppContext = LoginAppManager.instance
    }

    var userId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_REMEMBER,
            Context.MODE_PRIVATE
        ).getString(KEY_USER_ID, null)
        set(userId) {
            // Trims before saving, so " user1 " reads back as "user1".
            mAppContext.getSharedPreferences(
                PREFERENCE_REMEMBER,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_USER_ID, userId?.trim()).apply()
        }

    var accessId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_REMEMBER,
            Context.MODE_PRIVATE
        ).getString(KEY_ACCESS_ID, null)
        set(accessId) {
            mAppContext.getSharedPreferences(
                PREFERENCE_REMEMBER,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_ACCESS_ID, accessId?.trim()).apply()
        }

    fun setRememberMe(rememberMe: Boolean) {
        mAppContext.getSharedPreferences(
            PREFERENCE_REMEMBER,
            Context.MODE_PRIVATE
        ).edit().putBoolean(KEY_REMEMBER_ME, rememberMe).apply()
    }

    /**
     * Defaults to true, so on a fresh install remember-me counts as on and clear() does nothing.
     */
    val isRememberedMe: Boolean
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_REMEMBER,
            Context.MODE_PRIVATE
        ).getBoolean(KEY_REMEMBER_ME, true)

    fun clear() {
        // clear() also removes the flag itself. After setRememberMe(false) and then clear(),
        // isRememberedMe reads true again until it is set once more.
        if (!isRememberedMe) mAppContext.getSharedPreferences(
            PREFERENCE_REMEMBER,
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    companion object {
        val LOG_TAG = RememberPreference::class.java.canonicalName
    }
}
