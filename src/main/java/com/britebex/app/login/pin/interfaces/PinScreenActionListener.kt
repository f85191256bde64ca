/*
 * Actions raised from the PIN screen: showing it, logging out, resetting a password with a
 * nullable empId and pin, and submitting an entered PIN.
 */
package com.britebex.app.login.pin.interfaces

import android.app.Activity
import android.content.Context

interface PinScreenActionListener {
    fun onShowPin()
    fun onLogoutClick(pinScreenContext: Activity)
    fun onResetPassword(context: Context, empId: String?, pin: String?)
    fun onPinEntered(pinScreenContext: Activity, pin: String);
}
