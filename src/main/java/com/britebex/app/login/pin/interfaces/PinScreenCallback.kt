/*
 * Two callbacks an implementer provides to show or hide the PIN screen.
 */
package com.britebex.app.login.pin.interfaces

interface PinScreenCallback {
    fun showPinScreen()
    fun hidePinScreen()
}
