/*
 * Wraps a LoginManager so a data-bound sign-in screen can read and write its LiveData fields and
 * trigger login. init must run before any other member, since every property and function reads
 * the lateinit manager. A login click runs doLogin on the IO dispatcher inside viewModelScope and
 * replaces any login still active.
 */
package com.britebex.app.login.viewmodels

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.models.LoginManager
import com.britebex.app.login.network_layer.model.ApiResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel : ViewModel() {
    private val TAG = javaClass.simpleName
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mSignDetails: LoginManager
    var job: Job? = null
    val forgotPwd = MutableLiveData<Boolean>()
    fun init(isAdminLogin: Boolean) {
        mSignDetails = LoginManager(isAdminLogin)
    }

    fun validateLoginDetails(): MutableLiveData<LoginManager> = mSignDetails.validateDetails
    /**
     * Custom getters re-read mSignDetails on each access, so calling init again switches bindings
     * to the new manager.
     */
    val userId: MutableLiveData<String> get() = mSignDetails.userId
    val pwd: MutableLiveData<String> get() = mSignDetails.password
    val accessId: MutableLiveData<String> get() = mSignDetails.accessId
    fun internetNotAvailable(): MutableLiveData<Boolean> = mSignDetails.isInternetNotAvailable
    fun fcmTokenNotAvailable(): MutableLiveData<Boolean> = mSignDetails.isFcmTokenNotAvailable
    val intendedUserId: MutableLiveData<String> get() = mSignDetails.intendedUserId
    val intendedAccessId: MutableLiveData<String> get() = mSignDetails.intendedAccessId
    val loginResponse: MutableLiveData<ApiResponse> get() = mSignDetails.loginResponse
    fun isOfflineLogin(): MutableLiveData<Boolean> = mSignDetails.isOfflineLogin
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun onLoginBtnClicked(view: View?) {
        // Cancel a login that is still running before starting a new one
        if (job?.isActive == true) {
            job?.cancelChildren()
            job?.cancel()
        }

        // The job is kept so the next click can cancel it.
        job = viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                try {
                    mSignDetails.doLogin()
                } catch (e : CancellationException){
                    e.printStackTrace()
                } catch (e: Exception){
                    // Other failures are only logged, and no LiveData is updated here.
                    Log.e(TAG, "exception ${e.message}")
                }
            }
        }
    }

    fun onForgotPwdClicked(view: View){
        // setValue delivers true to active observers at once, then resets to false, so an observer
        // attaching later does not see a stale true. Must run on the main thread.
        forgotPwd.value = true
        forgotPwd.value = false
    }
    override fun onCleared() {
        super.onCleared()
    }
}
