/*
 * Adds camera photos or signatures to an UploadImageViewModel and opens a preview of image lists,
 * for subclasses to call. onAddImage stores the target folder and attachment type, then either
 * requests camera permission or calls capturePhoto. capturePhoto creates a timestamped JPEG in
 * that folder and gives the camera app a FileProvider URI to write into. cameraImagePath and
 * savedImageUri are kept in the saved-state bundle, so onActivityResult can still find the file
 * after the fragment is recreated. On success the file is resized in place and its path is passed
 * to mediaAdded.
 */
package com.britebex.book.v2.task.taskdetails.imageAttachments

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.pin.PinLib
import com.britebex.book.R
import com.britebex.book.constant.Constant
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.util.DialogService
import com.britebex.book.util.ImageUtil
import com.britebex.book.v2.fragment.BaseFragment
import com.britebex.book.v2.media_attachment.activities.ImagePreviewActivity
import com.britebex.book.v2.media_attachment.model.ImageUrl
import com.britebex.book.v2.task.taskdetails.constant.AttachmentType
import com.britebex.book.v2.task.taskdetails.imageAttachments.upload_image.UploadImageViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date

open class ImageBaseFragment : BaseFragment() {
    private val TAG = "TaskDetailBaseFragment"
    open var mMediaViewModel: UploadImageViewModel? = null
    private var targetUrl: File? = null
    private var attachmentType = AttachmentType.ATTACHMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMediaViewModel = ViewModelProvider(this).get(UploadImageViewModel::class.java)
        // These keys must match the ones written in onSaveInstanceState, or a recreated fragment
        // loses the pending camera file.
        savedInstanceState?.getString("camera_image_path")?.let { cameraImagePath = File(it) }
        savedInstanceState?.getParcelable<Uri>("saved_image_uri")?.let { savedImageUri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImagePath?.let { outState.putString("camera_image_path", it.path) }
        savedImageUri?.let { outState.putParcelable("saved_image_uri", it) }
    }

    /**
     * targetUrl and attachmentType are stored before the permission check, so capturePhoto later
     * uses this folder.
     */
    fun onAddImage(attachmentType: AttachmentType, targetUrl: File) {
        this.targetUrl = targetUrl
        this.attachmentType = attachmentType
        mMediaViewModel?.attachmentType = attachmentType
        if (!AppPermissionManager.hasAllPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            // The result of this request goes to the host activity's callback, not to this
            // fragment.
            requireActivity().requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                AppPermissionManager.RC_MULTI_PERMISSION
            )
        } else {
            capturePhoto()
        }
    }
    /**
     * Skips permission and camera, and passes the given path string straight to mediaAdded.
     */
    fun onAddSignature(attachmentType: AttachmentType, targetUrl: String) {
        this.targetUrl = File(targetUrl)
        this.attachmentType = attachmentType
        mMediaViewModel?.attachmentType = attachmentType
        mMediaViewModel?.mediaAdded(targetUrl)
    }

    /**
     * ImagePreviewActivity receives every URL wrapped as ImageUrl, and imagePosition as the
     * starting index.
     */
    fun previewImage(imagePosition: Int, imageList: List<String>) {
        val intent = Intent(requireActivity(), ImagePreviewActivity::class.java)
        intent.putExtra("extra_urls", getTrnImagesList(imageList))
        intent.putExtra("extra_index", imagePosition)
        requireActivity().startActivity(intent)
    }

    private fun getTrnImagesList(mImageList: List<String>): ArrayList<ImageUrl?> {
        val list = ArrayList<ImageUrl?>()
        for (i in mImageList.indices) {
            val item = ImageUrl()
            item.imageUrl = mImageList[i]
            list.add(item)
        }
        return list
    }

    private var savedImageUri: Uri? = null
    private var cameraImagePath: File? = null

    private fun capturePhoto() {
        // The PIN screen is turned off before leaving for the camera app, and turned back on here
        // only when no camera app is found.
        PinLib.getInstance()?.isEnablePinScreen = false
        cameraImagePath = createImageFile(targetUrl)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        savedImageUri = FileProvider.getUriForFile(
            requireActivity(),
            "com.britebex.book.fileprovider", cameraImagePath!!
        )
        // The grant flags let the camera app write the photo to the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, savedImageUri)
        try {
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            PinLib.getInstance()?.isEnablePinScreen = true
            DialogService.showError(
                activity as AppCompatActivity,
                null,
                getString(R.string.err_camera_app_not_found)
            )
            e.printStackTrace()
        }
    }

    /**
     * Open so subclasses can change naming; a clock value of 123 ms gives "123.jpeg" inside
     * targetUrl, and a null targetUrl gives a relative file name.
     */
    open fun createImageFile(targetUrl: File?) = File(targetUrl, "${Date().time}.jpeg")

    companion object {
        // Lets onActivityResult tell the camera result apart from other results.
        private const val CAMERA_REQUEST_CODE = 2
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and any exception while processing is only
        // printed.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                processCamaraMedia()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun processCamaraMedia() {
        cameraImagePath?.let {
            // Nothing is added unless the camera left a file at the expected path.
            if (it.exists()) {
                val imageUri = resizeImage()
                imageUri?.let { it1 -> mMediaViewModel!!.mediaAdded(it1) }
            }
        }
    }

    /**
     * Overwrites the captured file with the bytes returned by ImageUtil.getResizedByteArray for
     * Constant.IMAGE_SIZE, then returns the unchanged path.
     */
    private fun resizeImage(): String? {
        val tempFile = cameraImagePath!!
        val path = tempFile.path
        val resizedByteArray = ImageUtil.getResizedByteArray(
            activity,
            savedImageUri,
            tempFile,
            Constant.IMAGE_SIZE
        )
        val fos: OutputStream = FileOutputStream(path)
        fos.use {
            fos.write(resizedByteArray)
            fos.flush()
        }
        return path
    }
}
