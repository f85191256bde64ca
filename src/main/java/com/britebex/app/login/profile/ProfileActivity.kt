/*
 * Shows an employee profile received through an intent extra and lets the user change the email
 * address and the profile picture. onCreate reads the extra, applies the orientation, binds the
 * layout to a ProfileViewModel and then observes its LiveData: the view model makes the network
 * calls, and the activity reacts to their results. A picture from the camera or gallery is first
 * written into a TEMP_IMAGES folder and resized. It is then uploaded, and the returned media list
 * is sent to update the profile image, after which that folder is deleted. Going back returns
 * RESULT_OK only if the email or the image was changed.
 */
package com.britebex.app.login.profile

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.LoginAppManager
import com.britebex.app.login.R
import com.britebex.app.login.databinding.ActivityProfileBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.pin.PinLib
import com.britebex.app.login.profile.models.EmpProfileParam
import com.britebex.app.login.profile.models.UploadMediaRequest
import com.britebex.app.login.profile.models.responce.ProfileImageUrlResponse
import com.britebex.app.login.profile.util.EmailValidationUtil
import com.britebex.app.login.profile.util.ImageResizeHandler
import com.britebex.app.login.profile.viewmodels.ProfileViewModel
import com.britebex.app.login.utils.DeviceUtil
import com.britebex.app.login.utils.LoginPermissionManager
import java.io.File
import java.util.Date

/**
 * Inherits hasAllPermission and requestMultiplePermission from LoginPermissionManager, which calls
 * back into multiPermissionGranted, and handles every view click itself in onClick.
 */
class ProfileActivity : LoginPermissionManager(), View.OnClickListener {

    //region Companion Obj
    companion object {
        private const val TAG = "ProfileActivity"
        /**
         * The caller must put a Serializable EmpProfileParam under this key; without it the labels
         * stay empty and saving an email throws, because the id is forced non-null there.
         */
        const val EXTRA_EMA_DETAILS = "emp_details"
    }

    //endregion
    var mediaFolder: File? = null

    /**
     * Image currently being processed; the camera writes into it, while the gallery path replaces
     * it with a copied file, and processMedia replaces it again with the resized output.
     */
    private var mAttachedFile: File? = null
    private var mAttachedFileUri: Uri? = null
    private var mActivityProfileBinding: ActivityProfileBinding? = null
    private var mProfileViewModel: ProfileViewModel? = null
    private var empProfileParam: EmpProfileParam? = null
    /**
     * Set after a successful email or image update and read only in onBackPressed.
     */
    private var mIsProfileUpdated = false



    //region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data must be read before initViews, which copies its fields into the labels; the
        // binding and view model created there must exist before listeners and observers are
        // attached.
        initIntentData()
        setOrientation()
        initViews()
        setViewsListener()
        initObservers()
    }



    private fun initIntentData() {
        if (intent != null) {
            // The cast is to a nullable type, so a missing extra leaves the field null, while an
            // extra of another type would throw ClassCastException.
            empProfileParam = intent.extras?.getSerializable(EXTRA_EMA_DETAILS) as EmpProfileParam?
        }
    }

    private fun setOrientation() {
        //Fetch orientation from AppConfig and apply those
        // set orientation only if provided to lib by integrator
        var ori = AppConfig.getInstance()?.orientation
        // Only UNSPECIFIED is replaced by a device-dependent choice; any other configured value is
        // applied unchanged, and a null config keeps the system default.
        if (ori != null && ori == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (resources.getBoolean(R.bool.isMobile)) {
                ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT; //Portrait on mobile
            } else {
                ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
        }
        ori?.let { requestedOrientation = ori }
    }

    /**
     * Initialize view
     *
     * @return Void
     */
    private fun initViews() {
        // ViewModelProvider returns the same ProfileViewModel across configuration changes, so
        // pending LiveData results survive a rotation.
        mProfileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        mActivityProfileBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // Without a lifecycle owner the LiveData bound in the layout would not update the views.
        mActivityProfileBinding?.lifecycleOwner = this;
        mActivityProfileBinding?.profileViewModel = mProfileViewModel
        mActivityProfileBinding?.tvName?.text=empProfileParam?.name
        mActivityProfileBinding?.tvTitle?.text=empProfileParam?.title
        mActivityProfileBinding?.tvEmail?.text=empProfileParam?.empEmail
        mActivityProfileBinding?.tvHeaderTitle?.text=getString(R.string.title_profile)

        //Api to get image url
        callGetImgUrlApi();
        setLayoutWidth()
    }

    private fun callGetImgUrlApi(){
        //Api to get image url, offline only the stored info is shown
        if(ConnectivityManager.isConnectedToInternet()){
            val id = empProfileParam?.id
            val name = empProfileParam?.name
            val imgUrl = empProfileParam?.imgUrl
            if (id != null && name != null && imgUrl != null) {
                mProfileViewModel?.getEmpImgUrl(id, name, imgUrl)
            }
        }else{
            val name = empProfileParam?.name
            val imgUrl = empProfileParam?.imgUrl
            if (name != null && imgUrl != null) {
                mProfileViewModel?.setEmpInfo(name, imgUrl)
            }
        }
    }


    private fun setViewsListener() {
        mActivityProfileBinding?.btnHeaderBack?.setOnClickListener(this)
        mActivityProfileBinding?.llEmail?.setOnClickListener(this)
        mActivityProfileBinding?.layProfileImg?.setOnClickListener(this)
        mActivityProfileBinding?.tvSave?.setOnClickListener(this)
        mActivityProfileBinding?.tvCancel?.setOnClickListener(this)
    }

    /**
     * Initialize Api response observers
     *
     * @return Void
     */
    private fun initObservers() {
        // First step of an image change: a 200 response with a non-empty array sends its
        // UploadMediaRequest elements to updateProfileImage, and other element types are dropped.
        // An empty array ends the flow silently, and a null or non-200 response shows an error
        // dialog.
        mProfileViewModel?.apiResponseUploadMedia?.observe(this, androidx.lifecycle.Observer { response ->
            dismissLoader()
            if ((response != null) && (response.statusCode == 200)) {
                val body = response.body as Array<*>
                if (body.isNotEmpty()) {
                    empProfileParam?.id?.let {
                        mProfileViewModel?.updateProfileImage(it, body.filterIsInstance<UploadMediaRequest>().toTypedArray())
                    }
                }

            }else{
                DialogManager.showError(this,response)
            }
        })
        // Second step: the new URL is shown, the change is flagged for the back result and the
        // temp image folder is deleted; the loader is dismissed on both branches.
        mProfileViewModel?.apiResponseUpdateProfile?.observe(this, androidx.lifecycle.Observer { response ->
            if ((response != null) && (response.statusCode == 200)) {
                val respModel = response.body as ProfileImageUrlResponse;
                mProfileViewModel?.setEmpProfileUrl(respModel.imageUrl)
                mIsProfileUpdated = true
                deleteTempFiles()
                dismissLoader()
            }else{
                dismissLoader()
                DialogManager.showError(this,response)

            }
        })
        mProfileViewModel?.showLoader?.observe(this, androidx.lifecycle.Observer { isLoading ->
            if (isLoading) {
                showLoader(this,getString(R.string.label_submission))
            } else {
                dismissLoader()
            }
        })
        // Every emission shows the no-internet dialog; the value itself is ignored.
        mProfileViewModel?.noInternetConnection?.observe(this, androidx.lifecycle.Observer {
            DialogManager.showInternetError(this);
        })
        // On success the trimmed edited text becomes the displayed email and the editor closes;
        // the server's response body is not used.
        mProfileViewModel?.updateEmailResponse?.observe(this, androidx.lifecycle.Observer { response->
            dismissLoader()
            if ((response != null) && (response.statusCode == 200)) {
                showToast(resources.getString(R.string.txt_updated_email))
                isShowEditEmailView(false)
                mActivityProfileBinding?.tvEmail?.text = mActivityProfileBinding?.etEmail?.text.toString().trim()
                mIsProfileUpdated = true
            }else{
                DialogManager.showError(this,response)

            }
        })
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    //endregion

    //region Permission
    override fun multiPermissionGranted() {
        // Called once the camera permission has been granted, continuing the tap on the profile
        // image.
        openImageSelectorDialog()
    }

    //endregion

    //region Media Selector
    private fun openImageSelectorDialog() {
        if (ConnectivityManager.isConnectedToInternet()) {
            // The chooser appears only when isGalleryEnable is true; otherwise the camera opens
            // directly. In both branches the PIN screen flag is cleared before the external
            // activity starts.
            if (empProfileParam?.isGalleryEnable == true) {
                val builder = AlertDialog.Builder(this)
                val options =  resources.getStringArray(R.array.arr_select_pic)
                builder.setItems(options)
                { dialog, which ->
                    PinLib.getInstance()?.isEnablePinScreen = false
                    // Index 0 opens the gallery and 1 the camera, matching the order of
                    // R.array.arr_select_pic.
                    when (which) {
                        0 -> openGallery()
                        1 -> openCamera()
                    }
                }
                val dialog = builder.create()
                dialog.show()
            } else {
                PinLib.getInstance()?.isEnablePinScreen = false
                openCamera()
            }
        } else {
            DialogManager.showInternetError(this);

        }

    }

    private fun openCamera() {
        // The camera needs a target file in advance; its content URI uses the authority appID +
        // ".fileprovider", and the read/write grant flags let the camera app write there.
        mAttachedFile = getFileName("")
        mAttachedFileUri = mAttachedFile?.let {
            FileProvider.getUriForFile(
                this,
                AppConfig.getInstance()?.appID + ".fileprovider", it
            )
        }
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mAttachedFileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }


    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private val REQUEST_CODE_GALLERY: Int = 500
    private val REQUEST_CODE_CAMERA: Int = 501
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, leaving mAttachedFile as it was.
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            REQUEST_CODE_GALLERY -> {
                // A gallery result still has to be copied into app storage, whereas the camera
                // already wrote into mAttachedFile.
                parseGalleryMedia(data)
            }
            REQUEST_CODE_CAMERA -> {
                processMedia()
            }
        }
    }

    private fun parseGalleryMedia(galleryIntent: Intent?) {
        try {
            val baseUri = galleryIntent?.data

            // Copies the picked image into a "copy"-prefixed file in TEMP_IMAGES; a null data URI
            // or file name ends in the catch below and shows the same parse-error toast.
            mAttachedFile = ImageResizeHandler.copyFileToAppSpecificStorage(this,baseUri,getFileName("copy")!!)

            if(mAttachedFile == null){
                showToast(resources.getString(R.string.err_media_parse))
                return
            }
            // A plain file URI is enough here because only this app reads the copy.
            mAttachedFileUri = Uri.fromFile(mAttachedFile)
            processMedia()

        } catch (e: Exception) {
            e.printStackTrace()
            showToast(resources.getString(R.string.err_media_parse))
        }
    }

    private fun processMedia(){

        // The resized image is written to a freshly named file, which then replaces mAttachedFile;
        // it throws if mAttachedFile is null.
        mAttachedFile = ImageResizeHandler.getResizedImageFile(this,(mAttachedFileUri), mAttachedFile!!,(getFileName("")!!),1024)
        val request = UploadMediaRequest()
        request.mediaUrl = mAttachedFile?.path;
        // The millisecond timestamp string serves as the media id.
        request.mediaId = Date().time.toString();
        // For a name ending in ".jpeg", MimeTypeMap gives "image/jpeg".
        request.contentType = getMediaMimeType(mAttachedFile?.path)

        val requestAttach = ArrayList<UploadMediaRequest>()
        requestAttach.add(request)
        // A one-element list is uploaded; the result arrives in the apiResponseUploadMedia
        // observer.
        mProfileViewModel?.uploadMedia(requestAttach);
    }

    private fun getMediaMimeType(mediaLocUrl: String?): String? {
        // The extension is taken from the path in URL form; an unknown extension yields null from
        // getMimeTypeFromExtension.
        MimeTypeMap.getFileExtensionFromUrl(mediaLocUrl)?.let {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
        return null
    }

//endregion

    //region onBackPressed
    override fun onBackPressed() {
        // Tells the calling activity whether anything on the profile changed.
        setResult(if (mIsProfileUpdated) RESULT_OK else RESULT_CANCELED)
        super.onBackPressed()
    }

    //endregion

    //region onClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llEmail -> {
                // The editor is prefilled with the currently shown email before it becomes
                // visible.
                mActivityProfileBinding?.etEmail?.setText(mActivityProfileBinding?.tvEmail?.text)
                isShowEditEmailView(true)
            }
            R.id.btn_header_back -> {
                onBackPressed()
            }
            R.id.lay_profile_img -> {
                // Camera permission is required before either option is offered; if it is missing,
                // the request is made and the flow continues in multiPermissionGranted.
                if (!hasAllPermission(
                        this,
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    requestMultiplePermission(android.Manifest.permission.CAMERA)
                } else {
                    openImageSelectorDialog()
                }
            }
            R.id.tvSave -> {
                callUpdateEmailApi()
            }
            R.id.tvCancel -> {
                hideKeyboard()
                // Cancel discards the typed text and restores the display row without calling the
                // server.
                mActivityProfileBinding?.etEmail?.setText("")
                isShowEditEmailView(false)
            }

        }
    }

    private fun callUpdateEmailApi() {
        // The trimmed text is validated and the same trimmed text is sent as emailId.
        val email = mActivityProfileBinding?.etEmail?.text.toString().trim()
        if(EmailValidationUtil.isValidEmail(email)) {
            mActivityProfileBinding?.tilEmail?.setError(null)
            mActivityProfileBinding?.tilEmail?.isErrorEnabled = false
            val paramMap = HashMap<String, String>()
            // Forced non-null: a missing profile id throws here instead of sending a request.
            paramMap["empId"] = empProfileParam?.id!!
            paramMap["emailId"] = mActivityProfileBinding?.etEmail?.text.toString().trim()
            mProfileViewModel?.callUpdateEmailApi(paramMap);
        }else{
            // Invalid input only shows the error on the text input layout; no request is made.
            mActivityProfileBinding?.tilEmail.apply {
                this?.setError(getString(R.string.err_invalid_email_id))
            }
        }
    }

    private fun isShowEditEmailView(isShowed: Boolean) {
        // The edit row and the display row with its icons are always shown opposite to each other,
        // and any previous validation error is cleared on each switch.
        mActivityProfileBinding?.llEditEmail?.visibility = if (isShowed) View.VISIBLE else View.GONE
        mActivityProfileBinding?.tvEmail?.visibility = if (isShowed) View.GONE else View.VISIBLE
        mActivityProfileBinding?.ivEditEmail?.visibility =
            if (isShowed) View.GONE else View.VISIBLE
        mActivityProfileBinding?.ivIconEmail?.visibility =
            if (isShowed) View.GONE else View.VISIBLE
        mActivityProfileBinding?.tilEmail.apply {
            this?.error = null
        }
        mActivityProfileBinding?.tilEmail?.isErrorEnabled = false
    }


    private fun hideKeyboard() {
        val view = this.currentFocus
        // Nothing is hidden when no view has focus, since there is no window token to use.
        if (view != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Set layout width depending on available width(if its tablet)
     *
     * @return Void
     */
    private fun setLayoutWidth() {
        // A returned width of 1 makes the box fill the parent; any other value is used as the
        // width in pixels.
        val boxWidth = DeviceUtil.getLoginBoxWidth(this);
        mActivityProfileBinding?.layProfileParent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mActivityProfileBinding?.layProfileParent?.layoutParams?.width =
            if (boxWidth == 1) ViewGroup.LayoutParams.MATCH_PARENT else boxWidth;
        mActivityProfileBinding?.layProfileParent?.requestLayout();
    }

    /**
     * Get file name
     *
     * @param prefixStr prefix to add with file name
     * @return file object
     */
    private fun getFileName(prefixStr: String): File? {
        // Returns null if anything throws; callers that force the result with !! would then throw
        // too.
        var file: File? = null
        try {
            // TEMP_IMAGES lives under the app's external files directory and is recreated when
            // missing, for example after deleteTempFiles has removed it.
            mediaFolder = File(
                LoginAppManager.instance.getExternalFilesDir(null), "/TEMP_IMAGES"
            )
            if (!mediaFolder?.exists()!!) {
                mediaFolder?.mkdirs()
            }
            val ext = ".jpeg"
            // The name is prefix + current milliseconds + ".jpeg"; with prefix "copy" it becomes
            // "copy" followed by the timestamp and ".jpeg".
            file = File(
                mediaFolder, "$prefixStr${Date().time}$ext"
            )
        } catch (e: java.lang.Exception) {
        }
        return file
    }

    /**
     * Delete temporary cached image
     *
     * @return Void
     */
    private fun deleteTempFiles() {
        try {
            // Removes the whole TEMP_IMAGES folder including the camera, copied and resized files;
            // failures are only logged.
            deleteFiles(mediaFolder?.path);
        } catch (e: Exception) {
            Log.i("ContentValues", "${e.message}")
        }
    }

    private fun deleteFiles(target: String?) {
        try {
            // Works recursively: each child is deleted before the file itself, because File.delete
            // fails on a non-empty directory.
            val file = File(target ?: "")
            if (file.isDirectory()) {
                // listFiles is forced non-null; if it returned null the exception is caught below
                // and only logged.
                file.listFiles()!!.forEach { file ->
                    deleteFiles(file.toString())
                }
            }
            file.delete();
        } catch (e: Exception) {
            Log.i("ContentValues", "${e.message}")
        }
    }
    //endregion


}
