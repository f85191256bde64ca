/*
 * Declares two parameterless foreground callbacks, one for mobile and one for tablet.
 */
package com.britebex.app.login.pin.interfaces

interface OnForegroundEvent {
    fun onForegroundMobile()
    fun onForegroundTablet()
}
