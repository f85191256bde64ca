/*
 * Declares the login module's Retrofit endpoints as suspend functions, each returning Response, so
 * HTTP error codes arrive as a status rather than an exception. Paths are companion constants
 * resolved against the base URL of the Retrofit instance, which RetrofitManager builds per
 * ApiType. Form endpoints take field maps such as LoginRequest.requestMap, while JSON endpoints
 * take request objects serialized by the instance's converter.
 */
package com.britebex.app.login.network.api_interfaces

import com.britebex.app.login.models.request.DeviceRegistrationRequest
import com.britebex.app.login.models.request.ForgotPasswordRequest
import com.britebex.app.login.models.request.LogoutRequest
import com.britebex.app.login.models.response.AppServiceResponse
import com.britebex.app.login.models.response.DeviceRegistrationResponse
import com.britebex.app.login.models.response.EmployeeInfoResponse
import com.britebex.app.login.models.response.LoginResponse
import com.britebex.app.login.pin.request.ForgotPinRequest
import com.britebex.app.login.pin.response.ForgotPinResponse
import com.britebex.app.login.profile.models.UpdateProfileImageRequest
import com.britebex.app.login.profile.models.UploadMediaRequest
import com.britebex.app.login.profile.models.responce.ProfileImageUrlResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface LoginApiInterface {
    @FormUrlEncoded
    @POST(apiLogin)
    suspend fun doLogin(@FieldMap loginRequest: Map<String?, String?>): Response<LoginResponse>

    @GET(apiAppServices)
    suspend fun appServices(): Response<AppServiceResponse?>

    @FormUrlEncoded
    @POST(apiGetEmpProfileImg)
    suspend fun getEmpProfileImg(@FieldMap empIds: Map<String, String?>?): Response<Array<ProfileImageUrlResponse>>

    @POST(apiRegisterDevice)
    suspend fun registerDevice(@Body deviceRegistrationRequest: DeviceRegistrationRequest?): Response<DeviceRegistrationResponse>

    @GET(apiGetEmployeeInfo)
    suspend fun getEmployeeInfo(@Query("appVersion") appVersion: String?): Response<EmployeeInfoResponse>

    @POST(apiLogout)
    suspend fun logout(@Body logoutRequest: LogoutRequest?): Response<ResponseBody>

    @FormUrlEncoded
    @POST(apiUpdateEmail)
    suspend fun updateEmail(@FieldMap updateEmailRequest: Map<String?, String?>?): Response<ResponseBody>

    @Multipart
    @POST(apiUploadMedia)
    suspend fun uploadMedia(@Part files: List<MultipartBody.Part>?, @Query("accessId") accessId: String?): Response<Array<UploadMediaRequest>>

    @POST
    suspend fun updateProfileImg(@Url url: String?, @Body updateProfileImageRequest: UpdateProfileImageRequest?): Response<ProfileImageUrlResponse>

    @POST(apiForgotPassword)
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest?): Response<ResponseBody>

    @POST(apiForgotPIN)
    suspend fun forgotPIN(@Body forgotPinRequest: ForgotPinRequest?): Response<ForgotPinResponse>

    companion object {
        const val apiLogin = "core/connect/token"
        const val apiGetEmpProfileImg = "api/employee/images"
        const val apiAppServices = "api/organization/appservices"
        const val apiRegisterDevice = "api/device/register"
        const val apiGetEmployeeInfo = "api/employee/info"
        const val apiLogout = "api/account/logout"
        const val apiUpdateEmail = "api/employee/email"
        const val apiUploadMedia = "api/images" //Multipart
        // Contains a %s placeholder, so it must be formatted before it can serve as a path.
        const val apiSetProfileImage = "api/employee/%s/image"
        const val apiForgotPassword = "api/account/forgotpassword"
        // The leading slash makes this resolve from the host root, dropping any path in the base
        // URL.
        const val apiForgotPIN = "/api/account/forgotpin"
    }
}
