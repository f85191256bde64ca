/*
 * Holds the state and helpers behind a web view screen: the URL to load and how it is rewritten,
 * the headers sent with it, a PDF lookup whose result arrives through pdfInfo, and the intents for
 * picking or capturing an image. getImageChooserIntent builds a content picker that also offers
 * the camera. Building the camera intent publishes its output file Uri through savedImageUri, so
 * the caller can find the photo after the camera returns. Other helpers turn raw strings into
 * temperature and review DTOs.
 */
package com.britebex.book.webview.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.NetworkConfig
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.book.constant.Constant
import com.britebex.book.constant.HelpSectionId
import com.britebex.book.managers.BookAppManager
import com.britebex.book.preference.APIPreference
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.report_review.model.SubmitReviewDto
import com.britebex.book.signoff.model.response.PdfInfo
import com.britebex.book.signoff.repository.ApiRepository
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.TempUnitHandler
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewFragmentViewModel : ViewModel() {
    val pdfInfo = MutableLiveData<PdfInfo>()
    var savedImageUri: MutableLiveData<Uri> = MutableLiveData()
    /**
     * Starts empty. Callers set it, and prepareHelpLinkUrl and appendEmployeeId then read and
     * replace it.
     */
    var urlToLoad = ""

    fun getPdfFromAPi(url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ApiRepository().getPdfUrl(url, object : RetrofitNetworkManager.ResponseListener {
                    override fun onResponse(response: ApiResponse?) {
                        // A null response, or a body that is not a PdfInfo, posts an empty
                        // PdfInfo, so observers always receive a value.
                        pdfInfo.postValue(response?.body as? PdfInfo ?: PdfInfo())
                    }
                })
            }
        }
    }

    fun isValidUrl(): Boolean {
        return !(!URLUtil.isValidUrl(urlToLoad))
    }

    fun getTemperatureDto(
        recordedValue: String?,
        title: String?,
        unit: String?,
        minRange: String?,
        maxRange: String?
    ): TemperatureDto = TemperatureDto(
        recordedValue,
        title,
        unit?.trim() ?: TempUnitHandler.getDefaultUnit(),
    ).apply {
        this.minRange = minRange?.toDouble() ?: TempUnitHandler.getDefaultMinRange(unit)
        this.maxRange = maxRange?.toDouble() ?: TempUnitHandler.getDefaultMaxRange(unit)
    }


    fun getPdfUrl(id: String?): String {
        // The id is appended to the fixed path as is, e.g. id 42 gives the API base URL followed
        // by api/trnBookTask/verificationReport/42, and a null id becomes the text null.
        return APIPreference.getAPIUrl() + String.format("api/trnBookTask/verificationReport/%1\$s", id)
    }

    fun getSubmitReviewDto(titleString: String?): SubmitReviewDto {
        val dto = SubmitReviewDto()
        dto.screenTitle = titleString
        return dto
    }

    private fun getCameraIntent(): Intent {
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // These flags let the camera app write the photo to the FileProvider Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val outputFileUri: Uri? = getCameraImageUri()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        // postValue sets the value asynchronously, so observers see the Uri shortly after this
        // method returns. A null Uri is posted when no app instance exists.
        savedImageUri.postValue(outputFileUri)
        return intent
    }

    private fun getImageIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = Constant.IMAGE_TYPE
        return intent
    }

    fun getImageChooserIntent(): Intent {
        val imageIntent: Intent = getImageIntent()
        var intent = Intent.createChooser(imageIntent, Constant.IMAGE_CHOOSER)
        val extraIntents: MutableList<Intent> = ArrayList()
        val cameraIntent = getCameraIntent()
        extraIntents.add(cameraIntent)
        // EXTRA_INITIAL_INTENTS takes a Parcelable array, and the chooser lists the camera intent
        // alongside the apps that match the picker.
        val extraIntentsArray = extraIntents.toTypedArray<Parcelable>()
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntentsArray)
        return intent
    }

    fun getWebViewHeaders(): Map<String, String> {
        val preference = UserLoginPreference()
        val info = LoggedInEmployeeInfo()
        return getWebViewHeader(preference.authToken, info.deviceId)
    }

    private fun getWebViewHeader(token: String?, deviceId: String?): Map<String, String> {
        // Starts from the shared web view headers for the token and adds deviceId, which is sent
        // as an empty string when unknown.
        val map: MutableMap<String, String> = NetworkConfig.getWebViewHeader(token).toMutableMap()
        map["deviceId"] = deviceId ?: ""
        return map
    }

    fun prepareHelpLinkUrl() {
        // Strip any HTML tags before taking the id after "="
        urlToLoad = urlToLoad.replace(Regex("<[^>]+>"), "")
        // After tags are stripped, the text between the first and second = becomes the help id,
        // e.g. id=12 gives the web view base URL, the help endpoint and 12. With no =, the URL
        // keeps its stripped text.
        var temp = urlToLoad.split("=").toTypedArray()
        if (temp.size > 1) {
            urlToLoad = APIPreference.getWebViewApiUrl() + HelpSectionId.endPoint + temp[1]
        }
    }

    private fun createImageFile(): File {
        // The file is named by the current time in milliseconds plus the JPG suffix, so captures
        // made in different milliseconds get different names.
        return File(FolderUtil.getAppTempFolder(), Date().time.toString() + Constant.MEDIA_JPG)
    }

    fun getCameraImageUri(): Uri? {
        var uri: Uri? = null
        BookAppManager.getAppInstance()?.let {
            // The authority is the fixed package prefix plus Constant.FILE_PROVIDER. getUriForFile
            // throws if no provider is declared for it.
            uri = FileProvider.getUriForFile(it,
                "com.britebex.book" + Constant.FILE_PROVIDER,
                createImageFile())
        }
        return uri
    }

    fun appendEmployeeId() {
        // Adds empId as the first query parameter, or after existing ones when the URL already
        // contains ?. Calling this twice appends empId twice.
        urlToLoad += (if (urlToLoad.contains("?")) "&" else "?") + "empId=" + AppAccessUserPreference(
            BookAppManager.getAppInstance()).empId
    }
}
