/*
 * Loads an employee's profile image URL, uploads media, sets the profile image from uploaded media
 * and updates the email address, each in a coroutine moved to the IO dispatcher. Results reach the
 * UI through the LiveData fields, set with postValue because the work runs off the main thread.
 * The three network calls share one pattern: show the loader, build a fresh repository, post the
 * response, and post noInternetConnection on a connectivity failure. In every call the loader is
 * cleared in finally.
 */
package com.britebex.app.login.profile.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.profile.models.UpdateProfileImageRequest
import com.britebex.app.login.profile.models.UploadMediaRequest
import com.britebex.app.login.profile.util.ProfileImageHandler
import com.britebex.app.login.repositories.LoginApiRepo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel: ViewModel() {

    private val TAG = javaClass.canonicalName
    var apiResponseUploadMedia = MutableLiveData<ApiResponse>()
    var apiResponseUpdateProfile = MutableLiveData<ApiResponse>()
    var empImgUrl = MutableLiveData<String>()
    var empName = MutableLiveData<String>()
    var showLoader = MutableLiveData<Boolean>()
    /**
     * Only ever posted as true here; each connectivity failure posts true again, so observers are
     * notified each time.
     */
    var noInternetConnection: MutableLiveData<Boolean> = MutableLiveData()
    var apiResponseGetProfileImg: MutableLiveData<String> = MutableLiveData()
    var updateEmailResponse: MutableLiveData<ApiResponse> = MutableLiveData()

    fun setEmpProfileUrl(url: String?) {
        // A null URL is ignored, so the image URL already posted stays in place.
        if (url != null) empImgUrl.postValue(url)
    }

    fun getEmpImgUrl(empID: String, emplName: String, imgUrl: String) {
        // The name and URL the caller already has are posted first. A non-null URL from the remote
        // lookup then replaces that URL.
        setEmpInfo(emplName, imgUrl)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val empImageRepo = ProfileImageHandler()
                    val imgUrl = empImageRepo.getProfileImageUrl(empID)
                    // A null lookup result posts nothing, leaving the URL from setEmpInfo as the
                    // final value.
                    imgUrl?.let {
                        setEmpProfileUrl(it)
                        apiResponseGetProfileImg.postValue(it)
                    }
                }catch (e: NoConnectivityException) {

                }catch (e: CancellationException){

                }catch (e: Exception){
                    // Only these errors are logged; connectivity and cancellation errors above end
                    // the call without posting anything.
                    Log.e(TAG, "getEmpImgUrl: ${e.message}")
                }
            }
        }
    }

    fun setEmpInfo(emplName: String, imgUrl: String) {
        empImgUrl.postValue(imgUrl)
        empName.postValue(emplName)
    }

    fun uploadMedia(mediaRequests: List<UploadMediaRequest>?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    showLoader.postValue(true)
                    val loginRepo = LoginApiRepo()
                    // A null list fails this cast, and the exception is caught and logged below,
                    // so no response is posted.
                    apiResponseUploadMedia.postValue(loginRepo.uploadMedia(mediaRequests as List<UploadMediaRequest>))
                }catch (e: NoConnectivityException) {
                    noInternetConnection.postValue(true)
                }catch (e: CancellationException){

                }catch (e: Exception){
                    Log.e(TAG, "uploadMedia: ${e.message}")
                }finally {
                    // Runs on success, on every caught error and on cancellation, so the loader
                    // never stays shown after the call ends.
                    showLoader.postValue(false)
                }
            }
        }
    }

    fun updateProfileImage(empId: String, mediaAttachmentsUploaded: Array<UploadMediaRequest>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    showLoader.postValue(true)
                    val updateProfileImgReq = UpdateProfileImageRequest()
                    // Only the first entry supplies the image id and content type; an empty array
                    // throws here, and the error is logged.
                    updateProfileImgReq.imageId = mediaAttachmentsUploaded[0].mediaUploadId
                    updateProfileImgReq.contentType = mediaAttachmentsUploaded[0].contentType
                    val loginRepo = LoginApiRepo()
                    val response = loginRepo.updateProfileImg(empId, updateProfileImgReq)
                    // An unsuccessful response is not posted, so observers of
                    // apiResponseUpdateProfile hear nothing in that case.
                    if (response.isSuccessful) {
                        apiResponseUpdateProfile.postValue(response)
                    }
                }catch (e: NoConnectivityException) {
                    noInternetConnection.postValue(true)
                }catch (e: CancellationException){

                }catch (e: Exception){
                    Log.e(TAG, "updateProfileImage: ${e.message}")
                }finally {
                    showLoader.postValue(false)
                }
            }
        }
    }

    fun callUpdateEmailApi(requestMap: Map<String, String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    showLoader.postValue(true)
                    val loginRepo = LoginApiRepo()
                    // The map is cast to nullable key and value types before being passed to
                    // updateEmail.
                    updateEmailResponse.postValue(loginRepo.updateEmail(requestMap as Map<String?, String?>))
                }catch (e: NoConnectivityException) {
                    noInternetConnection.postValue(true)
                }catch (e: CancellationException){

                }catch (e: Exception){
                    // Logged at debug level, while the other methods log at error level.
                    Log.d(TAG, "callUpdateEmailApi: ${e.message}")
                }finally {
                    showLoader.postValue(false)
                }
            }
        }
    }
}
