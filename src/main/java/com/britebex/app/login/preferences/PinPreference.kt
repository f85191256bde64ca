/*
 * Stores one integer, the PIN screen time-out, in the "pin_preference" file. Reads fall back to 2
 * until a value has been set.
 */
package com.britebex.app.login.preferences

import android.content.Context
import com.britebex.app.login.LoginAppManager

class PinPreference {
    private val mAppContext: Context
    fun getPinScreenTimeElapse(): Int {
        return mAppContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getInt(PIN_TIME_OUT, 2)
    }

    fun setPinScreenTimeElapse(minutes: Int) {
        mAppContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putInt(PIN_TIME_OUT, minutes).apply()
    }

    init {
        // Runs before any method can be called, so the methods above can safely read mAppContext.
        mAppContext = LoginAppManager.instance
    }

    companion object {
        private const val PREF_NAME = "pin_preference"
        private const val PIN_TIME_OUT = "pin_time_out"
    }
}
