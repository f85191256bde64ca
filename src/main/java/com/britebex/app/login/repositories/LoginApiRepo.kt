/*
 * Every suspend method asks the shared RetrofitManager for a Retrofit instance of an ApiType and
 * creates a LoginApiInterface proxy from it. It then calls one endpoint and hands the result to a
 * new ApiResponseManager, whose handleError output is returned as the ApiResponse. doLogin is the
 * only method using ApiType.LOGIN; all others use ApiType.OTHER. Apart from the RetrofitManager,
 * nothing is kept between calls, and the methods need no particular call order.
 */
package com.britebex.app.login.repositories

import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.models.request.DeviceRegistrationRequest
import com.britebex.app.login.models.request.ForgotPasswordRequest
import com.britebex.app.login.models.request.LoginRequest
import com.britebex.app.login.models.request.LogoutRequest
import com.britebex.app.login.network.RetrofitManager
import com.britebex.app.login.network.api_interfaces.LoginApiInterface
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.pin.request.ForgotPinRequest
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.app.login.profile.models.UpdateProfileImageRequest
import com.britebex.app.login.profile.models.UploadMediaRequest
import com.britebex.app.login.profile.util.ImageMultiPartHandler
import com.britebex.app.login.utils.ApiResponseManager

class LoginApiRepo {

    /**
     * One RetrofitManager per repository instance; choosing a Retrofit setup for each ApiType is
     * left to it.
     */
    private val mRetrofitManager = RetrofitManager()

    companion object {
        // Inside a companion object, javaClass refers to the companion's own class, so this holds
        // the companion class name rather than the outer class name.
        private val LOG_TAG = javaClass.name
    }

    suspend fun doLogin(loginRequest: LoginRequest): ApiResponse {
        // Login is the one call that goes through the LOGIN ApiType instead of OTHER.
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.LOGIN).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // The request is sent as the map produced by requestMap(), not as the LoginRequest object
        // itself.
        return manager.handleError(lai.doLogin(loginRequest.requestMap()))
    }

    suspend fun getAppServices(): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        return manager.handleError(lai.appServices())
    }

    suspend fun getEmployeeInfo(): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // If AppConfig.getInstance() returns null, the safe call passes a null version name to the
        // endpoint rather than throwing.
        return manager.handleError(lai.getEmployeeInfo(AppConfig.getInstance()?.versionName))
    }

    suspend fun registerDevice(): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // The registration body is built here with no arguments, so callers supply nothing for it.
        return manager.handleError(lai.registerDevice(DeviceRegistrationRequest()))
    }

    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        return manager.handleError(lai.forgotPassword(forgotPasswordRequest))

    }

    suspend fun doLogout(): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // Like device registration, the logout body is created here with no arguments.
        return manager.handleError(lai.logout(LogoutRequest()))
    }

    suspend fun forgotPIN(forgotPinRequest: ForgotPinRequest): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        return manager.handleError(lai.forgotPIN(forgotPinRequest))
    }

    suspend fun updateProfileImg(
        empID: String?,
        updateProfileImageRequest: UpdateProfileImageRequest
    ): ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // The relative path is built per call; for example, empID "E12" gives
        // "api/employee/E12/image", and a null empID is formatted as the text "null".
        return manager.handleError(
            lai.updateProfileImg(String.format("api/employee/%s/image", empID),updateProfileImageRequest)
        )
    }

    suspend fun uploadMedia(mediaAttachments: List<UploadMediaRequest>) : ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()

        // The attachments are converted to multipart parts first. The accessId is read from a
        // fresh UserLoginPreference at call time, so it reflects whatever the preference holds at
        // that moment.
        return manager.handleError(
            lai.uploadMedia(
                ImageMultiPartHandler.convertToMultiBodyPart(mediaAttachments),
                UserLoginPreference().accessId
            )
        )

    }

    suspend fun getEmpProfileImg(empID: String?) : ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )

        // This is a one-entry map under the key "empIds", and it accepts a null empID as its
        // value.
        val empDetails : MutableMap<String,String?> = HashMap()
        empDetails["empIds"] = empID

        val manager = ApiResponseManager()
        return manager.handleError(lai.getEmpProfileImg(empDetails))
    }

    suspend fun updateEmail(requestMap : Map<String?, String?>) : ApiResponse {
        val lai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            LoginApiInterface::class.java
        )
        val manager = ApiResponseManager()
        // The map is forwarded unchanged; any keys and null values it holds reach the endpoint as
        // given.
        return manager.handleError(lai.updateEmail(requestMap))
    }

}
