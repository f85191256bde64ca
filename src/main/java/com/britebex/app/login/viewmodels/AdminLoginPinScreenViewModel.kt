/*
 * Keeps the PIN being typed as text in LiveData: digits are appended, backspace drops the last
 * character and delete clears it. init must run first, because it creates pin.
 */
package com.britebex.app.login.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AdminLoginPinScreenViewModel: ViewModel() {

    var pin: MutableLiveData<String>? = null
    var adminLoginPinLength = 0

    fun init(adminLoginPinLength: Int) {
        pin = MutableLiveData("")
        this.adminLoginPinLength = adminLoginPinLength
    }

    fun onNumberClicked(number: Int) {
        // Appends the digit's decimal text, so pressing 4 then 7 turns "" into "47".
        pin?.value = pin?.value + number
    }

    fun onBackspaceClicked() {
        val inputString = pin?.value!!
        if (inputString.isNotEmpty()) {
            val modifiedString = inputString.substring(0, inputString.length - 1)
            pin?.value = modifiedString
        }
    }

    fun onDeleteClicked() {
        pin?.value = ""
    }
}
