/*
 * Holds forgot-password form state as LiveData for observers: the entered email, this object, the
 * server response and a connectivity flag. sendPasswordResetLink validates the email and, if it is
 * valid, requests a reset link through LoginApiRepo.
 */
package com.britebex.app.login.models

import androidx.lifecycle.MutableLiveData
import com.britebex.app.login.models.request.ForgotPasswordRequest
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.profile.util.EmailValidationUtil
import com.britebex.app.login.repositories.LoginApiRepo

class ForgotPasswordDetails {


    val emailId : MutableLiveData<String?>  = MutableLiveData()
    val forgotPasswordDetails : MutableLiveData<ForgotPasswordDetails> = MutableLiveData()
    val forgotPwdResponse : MutableLiveData<ApiResponse> = MutableLiveData()
    val isInternetNotAvailable = MutableLiveData(false)

    fun setEmailId(enterEmail: String) {
        emailId.value = enterEmail
    }

    fun isValidEmailId()  : Boolean{
        // A null email is checked as an empty string.
        if (EmailValidationUtil.isValidEmail(emailId.value ?: "")) {
            return true
        }
        return false
    }

    suspend fun sendPasswordResetLink() {
        // postValue works from any thread, which suits this suspend function; this object is
        // posted even when validation then fails and no request is made.
        forgotPasswordDetails.postValue(this)

        if (isValidEmailId()) {
            forgotPwdResponse.postValue(LoginApiRepo().forgotPassword(ForgotPasswordRequest(emailId.value!!)))
        }
    }


    override fun toString(): String {
        return "ForgotPasswordDetails{" +
                "emailId='" + emailId.value + '\'' +
                '}'
    }
}
