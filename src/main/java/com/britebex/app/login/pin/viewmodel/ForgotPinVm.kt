/*
 * Supplies the forgot-PIN screen with localized text and runs the forgot-PIN request. The text
 * getters read string resources through the shared PinScreenManager instance. forgotPin raises a
 * loading flag, calls LoginApiRepo on the IO dispatcher and posts the resulting ApiResponse into
 * mResponse, which observers reach through forgotPinResponse(). showLoader() exposes the loading
 * flag, which the finally block resets to false whether the call returned or threw.
 */
package com.britebex.app.login.pin.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.pin.PinScreenManager
import com.britebex.app.login.pin.request.ForgotPinRequest
import com.britebex.app.login.repositories.LoginApiRepo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPinVm : ViewModel(){
    val TAG: String = this.javaClass.name

    private val mResponse = MutableLiveData<ApiResponse>()
    private val showLoader = MutableLiveData<Boolean>()


    
    /**
     * Each text getter returns null rather than a fallback string when PinScreenManager.instance
     * is null.
     */
    fun getScreenTitle(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.reset_pin_title_txt)
    }
    
    fun getScreenDes(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.reset_pin_des_txt)
    }
    
    fun getOldPinBtn(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.old_pin_btn_txt)
    }
    
    fun getNewPinBtn(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.new_pin_btn_txt)
    }
    
    fun getUseIdHelp(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.hint_user_id)
    }
    
    fun getPwdHelp(): String? {
        return PinScreenManager.instance?.getString(com.britebex.app.login.R.string.hint_password)
    }
    
    /**
     * Hands out the MutableLiveData itself, so callers can post to it as well as observe it.
     */
    fun forgotPinResponse(): MutableLiveData<ApiResponse> {
        return mResponse
    }
    
    fun showLoader(): MutableLiveData<Boolean> {
        return showLoader
    }

    /**
     * Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared. Only a
     * call that returns posts to mResponse, and a thrown exception leaves its last value in place.
     */
    fun forgotPin(forgotPinRequest: ForgotPinRequest){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is used instead of setting value directly because this block runs
                    // on an IO thread, not the main thread.
                    showLoader.postValue(true)
                    mResponse.postValue(LoginApiRepo().forgotPIN(forgotPinRequest))
                } catch (e: NoConnectivityException) {

                } catch (es: CancellationException) {

                } catch (e: Exception) {
                    Log.d(TAG, "forgotPin: ${e.message}")
                } finally {
                    showLoader.postValue(false)
                }
            }
        }
    }
}
