package com.britebex.app.login.pin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.britebex.app.login.R
import com.britebex.app.login.pin.PinLib
import com.britebex.app.login.pin.PinScreenManager

/**
 * The view model that takes care of mapping data to the view
 */
class PinVm: ViewModel() {

    /** Number of digits entered by the user */
    var digits = MutableLiveData<Int>()

    /**
     * setValue must be called on the main thread.
     */
    fun setDigits(digits: Int) {
        this.digits.value = digits
    }

    fun setShowPinScreen(show: Boolean) {
        PinScreenManager.instance?.isPinScreenShowing = show
    }

    fun getLoggedInUserName(): String {
        // Returns an empty string when PinLib has no instance or empName() returns null.
        return PinLib.getInstance()?.empName() ?: ""
    }

    /** Caption that prompts the user to enter the pin */
    fun getEnterPinCaption(): String {
        var enterPinCaption = PinScreenManager.instance?.resources?.getString(R.string.enter_pin_caption)
        return enterPinCaption.toString()
    }

    /** Gets the resource of the appropriate background image based on how many digits have been entered so far */
    fun getBgResourceId(): Int {
        // Both null and any count outside 1 to 4, such as 0 or 5, map to the blank image.
        if (digits.value == null) // no digits yet
            return R.drawable.ic_pin_blank
        else

            when (digits.value) {
                1 -> return R.drawable.ic_pin_one_d
                2 -> return R.drawable.ic_pin_two_d
                3 -> return R.drawable.ic_pin_three_d
                4 -> return R.drawable.ic_pin_four_d
                else -> return R.drawable.ic_pin_blank
            }

    }
}
