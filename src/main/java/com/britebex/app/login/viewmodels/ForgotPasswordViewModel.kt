/*
 * Sends a password reset request. The send button starts a coroutine on the IO dispatcher that
 * raises the loader flag, calls sendPasswordResetLink on the shared ForgotPasswordDetails and
 * lowers the flag afterwards. The email, details and response LiveData all belong to that one
 * details object, which the getters hand out directly. A NoConnectivityException sets
 * noInterNetConnection; any other exception only ends the request.
 */
package com.britebex.app.login.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.models.ForgotPasswordDetails
import com.britebex.app.login.network_layer.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel : ViewModel() {
    private val TAG = this.javaClass.name
    private var mForgotPasswordDetails = ForgotPasswordDetails()
    var showLoader: MutableLiveData<Boolean> = MutableLiveData()
    var noInterNetConnection : MutableLiveData<Boolean> = MutableLiveData()

    fun internetNotAvailable() = mForgotPasswordDetails.isInternetNotAvailable


    fun getEmailId(): MutableLiveData<String?> = mForgotPasswordDetails.emailId

    fun getForgotPasswordDetails(): MutableLiveData<ForgotPasswordDetails> = mForgotPasswordDetails.forgotPasswordDetails

    fun getForgotPwdResponse(): MutableLiveData<ApiResponse> = mForgotPasswordDetails.forgotPwdResponse


    fun onSendBtnClicked(view: View?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is used instead of assigning value because this block runs off the
                    // main thread.
                    showLoader.postValue(true)
                    mForgotPasswordDetails.sendPasswordResetLink()
                } catch (ex: NoConnectivityException) {
                    noInterNetConnection.postValue(true)
                } catch (ex: Exception) {
                    // other failures are ignored
                } finally {
                    // Runs in finally, so the loader is hidden whether the request succeeds or
                    // throws.
                    showLoader.postValue(false)
                }
            }
        }
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}



    companion object {
        val LOG_TAG = ForgotPasswordViewModel::class.java.canonicalName!!
    }

    override fun onCleared() {
        super.onCleared()
    }
}
