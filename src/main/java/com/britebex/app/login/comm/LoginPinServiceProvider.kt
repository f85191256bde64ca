/*
 * A static front for the pin screen: the three methods pass timer resets, foreground events and
 * the showing check to PinScreenManager.instance, doing nothing or returning false when that
 * instance is null, while the timeout is kept in PinPreference.
 */
package com.britebex.app.login.comm

import com.britebex.app.login.pin.PinScreenManager
import com.britebex.app.login.preferences.PinPreference

import kotlin.jvm.JvmStatic

object LoginPinServiceProvider {
    @JvmStatic
    fun resetTimer() {
        PinScreenManager.instance?.resetTimer()
    }
    @JvmStatic
    fun showPinScreen() {
        PinScreenManager.instance?.handleForegroundEvent()
    }
    fun isPinScreenShowing(): Boolean {
        return PinScreenManager.instance?.isPinScreenShowing ?: false
    }
    @JvmStatic
    var pinScreenTimeElapse: Int
        get() = PinPreference().getPinScreenTimeElapse()
        set(sec) {
            PinPreference().setPinScreenTimeElapse(sec)
            // After the new timeout is stored, the timer is reset.
            resetTimer()
        }
}
