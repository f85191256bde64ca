/*
 * Signs a user in and publishes each outcome through LiveData fields that observers watch. doLogin
 * checks connectivity and non-empty credentials, then runs the login request on the IO dispatcher.
 * On success it stores the session, then fetches app services, employee info and device
 * registration concurrently and saves what succeeds. The user is flagged as logged in only when
 * employee info and device registration both succeed. Callers must set the credentials before
 * calling doLogin, because the request reads whatever the LiveData fields hold at that moment.
 */
package com.britebex.app.login.models

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.R
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.models.request.LoginRequest
import com.britebex.app.login.models.response.AppServiceResponse
import com.britebex.app.login.models.response.DeviceRegistrationResponse
import com.britebex.app.login.models.response.EmployeeInfoResponse
import com.britebex.app.login.models.response.LoginResponse
import com.britebex.app.login.network.ApiConfig
import com.britebex.app.login.network_layer.model.ApiErrorHandler
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.model.Error
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.RememberPreference
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.app.login.repositories.LoginApiRepo

import java.io.Serializable
import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginManager : Serializable {
    private val TAG = javaClass.simpleName
    internal val loginApiRepoRepository = LoginApiRepo()
    /**
     * These are vars because the setters below swap in a new MutableLiveData object rather than
     * setting a value, so anyone still holding the previous object keeps the previous value.
     */
    var userId: MutableLiveData<String>
    var password: MutableLiveData<String>
    var accessId: MutableLiveData<String>
    /**
     * Sent as-is in the login request; nothing in this class fills them, so they stay null unless
     * a caller posts to them.
     */
    val intendedUserId = MutableLiveData<String>()
    val intendedAccessId = MutableLiveData<String>()

    val loginResponse = MutableLiveData<ApiResponse>()
    val validateDetails = MutableLiveData<LoginManager>()
    val isInternetNotAvailable = MutableLiveData(false)
    val isFcmTokenNotAvailable = MutableLiveData(false)
    val isOfflineLogin = MutableLiveData(false)

    /**
     * Admin mode prefills the fixed companion ids; otherwise the remembered user and access ids
     * are used. The password LiveData starts with a null value either way.
     */
    constructor(isAdminLogin: Boolean) {
        userId = MutableLiveData(if(isAdminLogin) ADMIN_USER_ID else RememberPreference().userId)
        password = MutableLiveData<String>()
        accessId = MutableLiveData(if(isAdminLogin) ADMIN_ACCESS_ID else RememberPreference().accessId)
    }

    fun setUserId(userId: String) {
        this.userId = MutableLiveData(userId)
    }

    fun setPassword(password: String) {
        this.password = MutableLiveData<String>(password)
    }

    fun setAccessId(accessId: String) {
        this.accessId = MutableLiveData(accessId)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset field counts as invalid.
     */
    val isValidUserId: Boolean
        get() = !TextUtils.isEmpty(userId.value)
    val isValidPassword: Boolean
        get() = !TextUtils.isEmpty(password.value)
    val isValidAccessId: Boolean
        get() = !TextUtils.isEmpty(accessId.value)

    private fun validateSigniInDetail(): Boolean {
        return isValidUserId && isValidPassword && isValidAccessId
    }

    /**
     * When online, this is always posted to validateDetails so observers can flag empty fields. If
     * any field is empty, the API is not called and loginResponse receives nothing. When offline,
     * isOfflineEligible must be exactly true; null falls through to the no-internet flag.
     */
    suspend fun doLogin() {
        if (ConnectivityManager.isConnectedToInternet()) {
            validateDetails.postValue(this)
            if (validateSigniInDetail()) {
                callSignInApi()
            }
        } else {
            if (AppConfig.getInstance().isOfflineEligible == true) {
                isOfflineLogin.postValue(true)
            } else {
                isInternetNotAvailable.postValue(true)
            }
        }
    }

    /**
     * Cancellation and no-connectivity yield an empty ApiResponse, and other exceptions become an
     * error response. This includes the NullPointerExceptions thrown by the !! checks in the save
     * helpers. Every path ends with one post to loginResponse.
     */
    private suspend fun callSignInApi() {
        val apiResponses: ApiResponse = try {
            callLogInApi()
        } catch (e: CancellationException) {
            ApiResponse()
        } catch (e: NoConnectivityException) {
            ApiResponse()
        } catch (e: Exception) {
            ApiErrorHandler().getError(e)
        }
        loginResponse.postValue(apiResponses)
    }

    /**
     * ApiConfig.accessId is set before the request is built. A null body or a failed login returns
     * the login response untouched.
     */
    suspend fun callLogInApi(): ApiResponse = withContext(Dispatchers.IO) {
        ApiConfig.accessId = accessId.value
        val loginRequest = LoginRequest(
            userId.value,
            password.value,
            accessId.value,
            intendedUserId.value,
            intendedAccessId.value
        )
        val logInResponse = loginApiRepoRepository.doLogin(loginRequest)
        if (logInResponse.body == null) return@withContext logInResponse
        if (logInResponse.isSuccessful) {
            Log.d(TAG, "login response" + logInResponse.statusCode)
            saveLoginDetails(logInResponse.body as LoginResponse?)
            // The three calls run concurrently inside this withContext scope. If any of them
            // throws, the scope fails and the exception reaches the caller.
            val appServices = async { loginApiRepoRepository.getAppServices() }
            val employeeInfo = async { loginApiRepoRepository.getEmployeeInfo() }
            val registeredDevice = async {
                // Without Play Services or an FCM token, no request is made, and a locally built
                // error response with status 0 takes its place.
                if (isGooglePlayServicesAvailable() && AppConfig.getInstance().fcmToken != null) {
                    loginApiRepoRepository.registerDevice()
                }
                else {
                    ApiResponse().apply {
                        error = Error().apply {
                            error = LoginAppManager.instance.getString(R.string.err)
                            errorDescription = LoginAppManager.instance.getString(R.string.err_gplay_service_unavailable)
                        }
                        statusCode = 0
                    }
                }
            }
            val appServicesResponse = appServices.await()
            val employeeInfoResponse = employeeInfo.await()
            val registeredDeviceResponse = registeredDevice.await()
            // The service URL is saved whenever that call succeeds, independent of the other two
            // results.
            if (appServicesResponse.isSuccessful) {
                UserLoginPreference().appServiceUrl =
                        (appServicesResponse.body as AppServiceResponse?)?.apiUrl
            }
            if (employeeInfoResponse.isSuccessful && registeredDeviceResponse.isSuccessful) {
                Log.d(TAG, "employeeInfo response " + employeeInfoResponse.statusCode)
                Log.d(TAG, "registeredDevice response " + registeredDeviceResponse.statusCode)
                saveEmployeeInfo(employeeInfoResponse.body as EmployeeInfoResponse)
                // This runs after saveEmployeeInfo, so the registered device id overwrites the one
                // copied from employee info.
                LoggedInEmployeeInfo().deviceId =
                        (registeredDeviceResponse.body as DeviceRegistrationResponse?)?.deviceId
                UserLoginPreference().login = true
            } else return@withContext if (employeeInfoResponse.isSuccessful) registeredDeviceResponse else employeeInfoResponse
            return@withContext logInResponse
        } else return@withContext logInResponse
    }

    /**
     * GlobalScope ties this to no lifecycle. Failures are only printed, and the caller gets no
     * result.
     */
    fun getBashUrlForFirstTime() {
        GlobalScope.launch {
            try {
                appServices()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun appServices() {
        if (!ConnectivityManager.isConnectedToInternet()) return
        val appServicesResponse = loginApiRepoRepository.getAppServices()
        // Only status 200 counts here, a narrower test than the isSuccessful check used in
        // callLogInApi.
        if (appServicesResponse.statusCode == 200) {
            Log.d(TAG, "appServices response " + appServicesResponse.statusCode)
            UserLoginPreference().appServiceUrl =
                    (appServicesResponse.body as AppServiceResponse?)?.apiUrl
        }
    }

    internal fun isGooglePlayServicesAvailable(): Boolean {
        val googleAPI = GoogleApiAvailabilityLight.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(LoginAppManager.instance)
        // Any status other than SUCCESS, including a required update, counts as unavailable.
        return result == ConnectionResult.SUCCESS
    }

    suspend fun callRegisterDevice(){
        // The status code is read and discarded; the call is made only for its effect.
        loginApiRepoRepository.registerDevice().statusCode
    }



    private fun saveLoginDetails(response: LoginResponse?) {
        val userLoginPreference = UserLoginPreference()
        val tokenValidityInMillis = Calendar.getInstance().timeInMillis
        // The expiry is the current time in milliseconds plus expiresIn seconds times 1000. For
        // example, an expiresIn of 3600 puts the expiry 3,600,000 ms from now. A null response or
        // expiresIn throws here.
        userLoginPreference.sessionTimeOutTime = tokenValidityInMillis + response!!.expiresIn!! * 1000
        userLoginPreference.accessToken = response.accessToken
        userLoginPreference.tokenType = response.tokenType
        userLoginPreference.userId = userId.value!!
        userLoginPreference.password = password.value!!
        userLoginPreference.accessId = accessId.value
        // The offline slots receive the same values as the regular ones just above.
        userLoginPreference.userIdOffline = userId.value!!
        userLoginPreference.passwordOffline = password.value!!
        userLoginPreference.accessIdOffline = accessId.value
    }

    private fun saveEmployeeInfo(response: EmployeeInfoResponse?) {
        val loggedInEmployeeInfo = LoggedInEmployeeInfo()
        val accessId = response?.accessID
        loggedInEmployeeInfo.empId = response?.empID
        loggedInEmployeeInfo.homeLocationId = response?.homeLocationID
        loggedInEmployeeInfo.userName = response?.userName
        loggedInEmployeeInfo.firstName = response?.firstName
        loggedInEmployeeInfo.lastName = response?.lastName
        // The !! throws if the response or accessID is null. Past it, response is smart-cast to
        // non-null, which is why the next lines skip the ?. operator.
        loggedInEmployeeInfo.accessId = accessId!!
        loggedInEmployeeInfo.deviceId = response.deviceId
        loggedInEmployeeInfo.deviceName = response.deviceName
        loggedInEmployeeInfo.deviceToken = response.deviceToken
    }

    /**
     * The LiveData objects themselves are concatenated, so the output shows their default toString
     * rather than the strings they hold.
     */
    override fun toString(): String {
        return "SigninModel{" +
                "userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                ", accessId='" + accessId + '\'' +
                '}'
    }

    /**
     * These are the fixed values the constructor prefills when isAdminLogin is true.
     */
    companion object {
        private const val ADMIN_USER_ID = "admin@company.example"
        private const val ADMIN_ACCESS_ID = "global"
    }
}
