/*
 * Click actions from the PIN view, where the reset-password call takes a non-null empId and an Int
 * pin.
 */
package com.britebex.app.login.pin.interfaces

import android.app.Activity
import android.content.Context

interface PinScreenViewClickListener {
    fun onResetPassword(context: Context, empId: String, pin: Int)
    fun onLogoutClick(pinScreenContext: Activity)
    fun onPinEntered(pinScreenContext: Activity, pin: String);
}
