/*
 * Holds login session state across three preference files. "LOGIN" keeps the token, token type,
 * session time-out, service URL, password and the login flag. "CRD_LOGIN" keeps userId and
 * accessId. "OFFLINE_LOGIN" keeps offline copies of userId, password and accessId. The online
 * getters for those three fall back to the offline copies when their own key is missing, so the
 * offline file acts as a backup source. clear() empties the first two files and the offline file
 * only when AppConfig reports offline disabled. All writes use apply().
 */
package com.britebex.app.login.preferences

import android.content.Context
import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.models.AppConfig

class UserLoginPreference {
    private val mAppContext: Context

    // Set token for storing locally
    var accessToken: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN,
            Context.MODE_PRIVATE
        ).getString(KEY_ACCESS_TOKEN, null)
        set(accessToken) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
        }

    /**
     * A token counts only when it has more than five characters: "abcde" gives false, "abcdef"
     * gives true, and empty or missing gives false.
     */
    val isAuthTokenAvailable: Boolean
        get() {
            val token = mAppContext.getSharedPreferences(
                PREFERENCE_LOGIN,
                Context.MODE_PRIVATE
            ).getString(KEY_ACCESS_TOKEN, null)
            return token != null && token.length > 5
        }

    // Set token type for storing locally
    var tokenType: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN,
            Context.MODE_PRIVATE
        ).getString(KEY_TOKEN_TYPE, null)
        set(tokenType) {
            mAppContext.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE).edit()
                .putString(KEY_TOKEN_TYPE, tokenType).apply()
        }

    /**
     * Reads 0 when unset or after clear(). The setter's parameter is named tokenType but holds the
     * time-out value.
     */
    var sessionTimeOutTime: Long
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN,
            Context.MODE_PRIVATE
        ).getLong(KEY_SESSION_TIME_OUT, 0L)
        set(tokenType) {
            mAppContext.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE).edit()
                .putLong(KEY_SESSION_TIME_OUT, tokenType).apply()
        }

    /**
     * String templates print missing values as "null". An empty store gives "null null", and type
     * "Bearer" with token "x" gives "Bearer x".
     */
    val authToken: String
        get() = "$tokenType $accessToken"

    var appServiceUrl: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN,
            Context.MODE_PRIVATE
        ).getString(KEY_APP_SERVICE_URL, null)
        set(baseUrl) {
            // The URL lives in "LOGIN", so clear() also removes it.
            mAppContext.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE).edit()
                .putString(KEY_APP_SERVICE_URL, baseUrl).apply()
        }

    init {
        // The getters and setters run only after construction, so assigning the context here,
        // below them, is enough.
        mAppContext = LoginAppManager.instance
    }

    // Get / set userid for login
    var userId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_CRD_LOGIN,
            Context.MODE_PRIVATE
        ).getString(KEY_USER_ID, null) ?: userIdOffline
        set(userId) {
            // Writes only to "CRD_LOGIN". Setting null removes the key, and the getter then
            // returns userIdOffline instead: if the offline id is "u1", userId reads "u1".
            mAppContext.getSharedPreferences(
                PREFERENCE_CRD_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_USER_ID, userId?.trim()).apply()
        }

    /**
     * Unlike userId and accessId, the online password lives in "LOGIN", not "CRD_LOGIN". It falls
     * back to passwordOffline when missing and is trimmed on write.
     */
    var password: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN, Context.MODE_PRIVATE
        ).getString(KEY_PASSWORD, null) ?: passwordOffline
        set(password) {
            mAppContext.getSharedPreferences(
                PREFERENCE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_PASSWORD, password?.trim()).apply()
        }

    // Get / set access id for login
    var accessId: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_CRD_LOGIN,
            Context.MODE_PRIVATE
        ).getString(KEY_ACCESS_ID, null) ?: accessIdOffline
        set(accessId) {
            // Same pattern as userId: stored trimmed in "CRD_LOGIN", and a missing value makes the
            // getter return accessIdOffline.
            mAppContext.getSharedPreferences(
                PREFERENCE_CRD_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_ACCESS_ID, accessId?.trim()).apply()
        }

    // Get / set userid for offline login
    var userIdOffline: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_OFFLINE_LOGIN, Context.MODE_PRIVATE
        ).getString(KEY_USER_ID, null)
        set(userId) {
            // Writes only the offline copy. The online userId is not touched, but it will read
            // this value whenever its own key is absent.
            mAppContext.getSharedPreferences(
                PREFERENCE_OFFLINE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_USER_ID, userId?.trim()).apply()
        }

    fun isCredentialAvailable(): Boolean {
        // Checks the offline getters directly, not the online ones with fallback. Non-null is
        // enough, so a stored "" (for example a trimmed "  ") still counts as available.
        return userIdOffline != null && passwordOffline != null && accessIdOffline != null
    }

    // Get / set password for offline login
    var passwordOffline: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_OFFLINE_LOGIN, Context.MODE_PRIVATE
        ).getString(KEY_PASSWORD, null)
        set(password) {
            mAppContext.getSharedPreferences(
                PREFERENCE_OFFLINE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_PASSWORD, password?.trim()).apply()
        }

    var accessIdOffline: String?
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_OFFLINE_LOGIN, Context.MODE_PRIVATE
        ).getString(KEY_ACCESS_ID, null)
        set(accessId) {
            mAppContext.getSharedPreferences(
                PREFERENCE_OFFLINE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().putString(KEY_ACCESS_ID, accessId?.trim()).apply()
        }

    var login: Boolean
        get() = isLogin
        set(login) {
            // Only a true value updates the session type, and it does so before the flag is
            // written. Writing false leaves the login type as it was and only stores the flag.
            if (login) LoginSessionPreference(mAppContext).setLoginType(LoginSessionPreference.loginType.ONLINE)
            mAppContext.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_IS_LOGIN, login).apply()
        }

    /**
     * False when unset, and therefore also false after clear().
     */
    val isLogin: Boolean
        get() = mAppContext.getSharedPreferences(
            PREFERENCE_LOGIN,
            Context.MODE_PRIVATE
        ).getBoolean(KEY_IS_LOGIN, false)

    // Clears login data; offline credentials are kept while offline login is enabled
    fun clear() {
        mAppContext.getSharedPreferences(PREFERENCE_LOGIN, Context.MODE_PRIVATE).edit()
            .clear().apply()
        mAppContext.getSharedPreferences(PREFERENCE_CRD_LOGIN, Context.MODE_PRIVATE).edit()
            .clear().apply()
        // When offline is enabled, the offline file survives. Afterwards userId, password and
        // accessId still return the offline copies through their fallback, and
        // isCredentialAvailable() can stay true.
        if (!AppConfig.getInstance().isOfflineEnable) {
            mAppContext.getSharedPreferences(
                PREFERENCE_OFFLINE_LOGIN,
                Context.MODE_PRIVATE
            ).edit().clear().apply()
        }
    }

    companion object {
        private val LOG_TAG = UserLoginPreference::class.java.canonicalName
        const val KEY_ACCESS_TOKEN = "key_access_token"
        const val KEY_TOKEN_TYPE = "key_token_type"
        const val KEY_SESSION_TIME_OUT = "key_session_time_out"
        const val KEY_APP_SERVICE_URL = "key_app_service_url"
        const val PREFERENCE_LOGIN = "LOGIN"
        const val PREFERENCE_OFFLINE_LOGIN = "OFFLINE_LOGIN"
        /**
         * File holding only the online userId and accessId; cleared on every clear().
         */
        const val PREFERENCE_CRD_LOGIN = "CRD_LOGIN"
        const val KEY_IS_LOGIN = "key_is_login"
        const val KEY_ACCESS_ID = "key_access_id"
        const val KEY_USER_ID = "key_user_id"
        const val KEY_PASSWORD = "key_password"
        const val KEY_REMEMBER_ME = "key_remember_me"
    }
}
