/*
 * Hosts a comment form with three attachment lists, for images or video, audio and PDF, each shown
 * by its own AttachmentView and backed by a list in AddCommentViewModel. A picker click sets the
 * media type on the matching view and opens its selector. The AttachmentViewListener callbacks
 * then add or remove entries in the view model and swap the icons; the image and video buttons are
 * toggled so that one kind blocks the other. Submission runs through checkSubmission: it uploads
 * the first list that still has unsent media, and the uploadedMediaResponce observer calls it
 * again until all three lists pass and the DTO goes to addCommentListener. The host must set
 * addCommentListener before the comment changes or media is added, and the comment callback is
 * detached in onDestroyView.
 */
package com.britebex.book.v2.ca.ca_option_menu.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.book.R
import com.britebex.book.databinding.LayAddCommentBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.util.DialogService
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.KeyboardUtil
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel
import com.britebex.book.v2.fragment.BaseFragment
import com.britebex.book.v2.interfaces.HeaderActionListener
import com.britebex.book.v2.media_attachment.AddMediaListener
import com.britebex.book.v2.media_attachment.AttachmentView
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.media_attachment.MediaAttachmentUtil
import com.britebex.book.v2.media_attachment.constants.AttachmentMode
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager

class AddCommentFragment : BaseFragment(), AddMediaListener, HeaderActionListener {
    private lateinit var addCommentViewModel: AddCommentViewModel
    /**
     * Set by uploadMedia; while true, the upload observer dismisses the loader and re-enters
     * checkSubmission after a successful response.
     */
    private var submitPressed: Boolean = false
    /**
     * Kept so onDestroyView can detach the callback from the view model's comment observable,
     * which lives longer than the view.
     */
    private var commentCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Holds the list most recently sent for upload; the upload observer merges the server results
     * into this list.
     */
    private lateinit var mediaAttachments: ArrayList<MediaAttachment>
    private lateinit var layAddCommentBinding: LayAddCommentBinding
    private lateinit var mAttachmentView: AttachmentView
    private lateinit var mAudioAttachmentView: AttachmentView
    private lateinit var mPdfAttachmentView: AttachmentView
    /**
     * Read without any check by the comment callback, saveMedia and checkSubmission, so it must be
     * assigned before any of them run.
     */
    lateinit var addCommentListener: AddCommentListener

    companion object {
        const val EXTRA_CA_ID = "extra_ca_id"
    }

    interface AddCommentListener {
        fun submitComment(addCommentDto: AddCommentDto)
        fun commentWatcher(comment: String?)
        /**
         * Has a default empty body, so a host overrides it only if it needs to react when an
         * attachment is added; saveMedia calls it before storing the attachment.
         */
        fun onAddMedia(){}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        layAddCommentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lay_add_comment,
            container,
            false
        )
        return layAddCommentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initMediaView()
        setObservers()

    }

    private fun initBinding() {
        // Scoped to this fragment, so the lists and the comment survive a configuration change;
        // the fragment's arguments are handed to the view model as they stand.
        addCommentViewModel = ViewModelProvider(this)[AddCommentViewModel::class.java].apply {
            arguments = this@AddCommentFragment.arguments
        }

        layAddCommentBinding.viewModel = addCommentViewModel
        layAddCommentBinding.listener = this@AddCommentFragment
    }

    private fun initMediaView() {
        // The image/video and audio views are built with 0 as the last argument and the PDF view
        // with 1. Each view gets its own listener bound to it, so callbacks can tell which view
        // they came from.
        mAttachmentView = AttachmentView(
            activity as AppCompatActivity?,
            layAddCommentBinding.layoutAttachment.rvAttachment,
            addCommentViewModel.attachments,
            AttachmentMode.ADD_EDIT,
            0
        ).apply {
            setAppFolderPrefix(FolderUtil.getAppTempFolder())
            setInterface(AttachmentViewListener(this))
        }

        mAudioAttachmentView = AttachmentView(
            activity as AppCompatActivity?,
            layAddCommentBinding.layoutAudioAttachment.rvAttachment,
            addCommentViewModel.audioAttachments,
            AttachmentMode.ADD_EDIT,
            0
        ).apply {
            setAppFolderPrefix(FolderUtil.getAppTempFolder())
            setInterface(AttachmentViewListener(this))
        }

        mPdfAttachmentView = AttachmentView(
            activity as AppCompatActivity?,
            layAddCommentBinding.layoutPdfAttachment.rvAttachment,
            addCommentViewModel.pdfAttachments,
            AttachmentMode.ADD_EDIT,
            1
        ).apply {
            setAppFolderPrefix(FolderUtil.getAppTempFolder())
            setInterface(AttachmentViewListener(this))
        }
    }

    private fun setObservers() {
        // Fires on every change to the view model's comment and forwards the EditText's current
        // text rather than the observable's own value.
        addCommentViewModel.comment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                addCommentListener.commentWatcher(layAddCommentBinding.edtComment.text.toString())
            }

        }.also { commentCallback = it })

        // Handles every upload result. An empty body or any status other than 200 shows the error
        // and returns, and because checkSubmission is not called again, the submission chain stops
        // there.
        addCommentViewModel.uploadedMediaResponce.observe(viewLifecycleOwner) {
            if (submitPressed)
                dismissLoader(activity as Activity?)


            if (it?.body == null || it.statusCode != 200) {
                DialogService.showError(activity as AppCompatActivity?, it)
                return@observe
            }

            // Merges the returned attachments into the list that was sent, before the chain moves
            // on.
            MediaAttachmentUtil.setUploadedData(
                it.body as Array<MediaAttachment>,
                mediaAttachments
            )

            // Continues the chain. For example, with images and audio pending, the first pass
            // uploads the images, this call uploads the audio, and the third pass submits the
            // comment.
            if (submitPressed)
                checkSubmission()
        }
    }

    private fun getAddCommentDto() = addCommentViewModel.getCommentDto()


    /**
     * Checks the lists in a fixed order: images/video, then PDF, then audio. It uploads at most
     * one list per call and returns, leaving the upload observer to call it again.
     */
    fun checkSubmission(
    ) {
        if (!MediaAttachmentUtil.isAttachmentUploaded(addCommentViewModel.attachments)) {
            uploadMedia(addCommentViewModel.attachments, true)
            return
        }
        if (!MediaAttachmentUtil.isAttachmentUploaded(addCommentViewModel.pdfAttachments)) {
            uploadMedia(addCommentViewModel.pdfAttachments, true)
            return
        }
        if (!MediaAttachmentUtil.isAttachmentUploaded(addCommentViewModel.audioAttachments)) {
            uploadMedia(addCommentViewModel.audioAttachments, true)
            return
        }
        addCommentListener.submitComment(getAddCommentDto())
    }

    /**
     * REQUEST_CODE_PDF and REQUEST_CODE_AUDIO must match the requestCode of the PDF and audio
     * types sent in requestPermission. Any other code opens the image/video selector.
     */
    fun multiPermissionGranted(requestCode: Int) {
        when (requestCode) {
            MediaAttachmentType.REQUEST_CODE_PDF -> mPdfAttachmentView.openMediaSelector()
            MediaAttachmentType.REQUEST_CODE_AUDIO -> mAudioAttachmentView.openMediaSelector()
            else -> mAttachmentView.openMediaSelector()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // picked image or video from the gallery
            AttachmentView.RC_GALLERY -> data?.apply { mAttachmentView.parseGalleryMedia(this) }
            // captured with the camera
            AttachmentView.RC_CAMERA -> mAttachmentView.processMedia()
            // picked document
            AttachmentView.RC_PDF_GALLERY -> data?.apply { mPdfAttachmentView.parseGalleryMedia(this) }
        }
    }


    override fun onClickAddImage(v: View) {
        // The image button is disabled once a video is attached; this check stops a click from
        // getting through in that state.
        if (!layAddCommentBinding.ivAddImage.isEnabled)
            return

        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_IMAGE, 1)
        mAttachmentView.openMediaSelector()
        hideKeyBoard()
    }

    override fun onClickAddVideo(v: View) {
        // The video button is disabled once an image is attached, so the click is ignored then.
        if (!layAddCommentBinding.ivAddVideo.isEnabled)
            return

        mAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_VIDEO, 1)
        mAttachmentView.openMediaSelector()
        hideKeyBoard()

    }

    override fun onClickAddPdf(v: View) {
        mPdfAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_PDF, 1)
        mPdfAttachmentView.openMediaSelector()
        hideKeyBoard()
    }

    override fun onClickAudioRecord(v: View) {
        mAudioAttachmentView.setMediaAttachmentType(MediaAttachmentType.TYPE_AUDIO, 1)
        mAudioAttachmentView.openMediaSelector()
        hideKeyBoard()
    }


    private fun uploadMedia(
        mMediaAttachment: List<MediaAttachment>,
        isSubmitPressed: Boolean,
    ) {
        // Without connectivity, submitPressed and mediaAttachments keep their previous values, and
        // only the internet error dialog is shown.
        if (ConnectivityManager.isConnectedToInternet()) {
            submitPressed = isSubmitPressed
            // Builds a new ArrayList of the same references; the MediaAttachment objects
            // themselves are shared with the view model's list.
            mediaAttachments = ArrayList<MediaAttachment>().apply {
                addAll(mMediaAttachment)
            }
            if (submitPressed)
                // The loader is dismissed in the upload observer, whether the response succeeds or
                // fails.
                showLoader(activity, context?.resources?.getString(R.string.label_submission))

            addCommentViewModel.uploadMedia(mediaAttachments)
        } else {
            DialogService.showInternetError(activity as AppCompatActivity?)
        }
        hideKeyBoard()
    }

    fun hideKeyBoard() {
        KeyboardUtil.hideKeyboard(activity as Activity?)
    }

    private fun enableVideo() {
        layAddCommentBinding.ivAddVideo.isEnabled = true
    }

    private fun enableImage() {
        layAddCommentBinding.ivAddImage.isEnabled = true
    }

    private fun disableVideo() {
        layAddCommentBinding.ivAddVideo.isEnabled = false
    }

    private fun disableImage() {
        layAddCommentBinding.ivAddImage.isEnabled = false
    }

    private fun setImageSrc(drawable: Int) {
        layAddCommentBinding.ivAddImage.setImageResource(drawable)
    }

    private fun setPdfSrc(drawable: Int) {
        layAddCommentBinding.ivAddPdf.setImageResource(drawable)
    }

    private fun setVideoSrc(drawable: Int) {
        layAddCommentBinding.ivAddVideo.setImageResource(drawable)
    }

    private fun setAudioResources(resource: Int) {
        layAddCommentBinding.ivAddAudio.setImageResource(resource)
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing audio when the fragment leaves the foreground.
        MediaPlayerManager.stopMediaPlayer()
    }

    override fun onDestroyView() {
        // The view model lives longer than the view, and the callback reads the binding, so it has
        // to be detached before the view is gone.
        commentCallback?.let { addCommentViewModel.comment.removeOnPropertyChangedCallback(it) }
        commentCallback = null
        super.onDestroyView()
    }

    /**
     * One instance per AttachmentView. mediaAttachmentType is read when each callback runs, so it
     * reflects the last type set by a click handler.
     */
    private inner class AttachmentViewListener(var attachmentView: AttachmentView) :
        AttachmentView.AttachmentViewInterface {
        override fun requestPermission(permissions: Array<String>) {
            (activity as AppPermissionManager).requestMultiplePermission(
                permissions, attachmentView.mediaAttachmentType.requestCode
            )
        }

        override fun saveMedia(attachment: MediaAttachment) {
            addCommentListener.onAddMedia()
            // The shared image/video view falls into the else branch. There, the type set by the
            // last click decides the icons: a video disables the image button, and an image
            // disables the video button.
            when (attachmentView.mediaAttachmentType) {
                MediaAttachmentType.TYPE_PDF -> {
                    addCommentViewModel.pdfAttachments.add(attachment)
                    layAddCommentBinding.llPdfAttachment.visibility = View.VISIBLE
                    setPdfSrc(R.drawable.ic_added_pdf_attachment)
                }
                MediaAttachmentType.TYPE_AUDIO -> {
                    addCommentViewModel.audioAttachments.add(attachment)
                    layAddCommentBinding.llAudioAttachment.visibility = View.VISIBLE
                    setAudioResources(R.drawable.ic_audio_added)
                }
                else -> {
                    addCommentViewModel.attachments.add(attachment)
                    layAddCommentBinding.llAttachment.visibility = View.VISIBLE

                    if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_VIDEO) {
                        disableImage()
                        setImageSrc(R.drawable.ic_image_option_disabled)
                        setVideoSrc(R.drawable.ic_video_uploaded_icon)

                    } else {
                        setImageSrc(R.drawable.ic_added_image_attachment)
                        setVideoSrc(R.drawable.ic_add_video_disabled)
                        disableVideo()
                    }
                }
            }
        }

        /**
         * Removes the first entry whose mediaId matches, ignoring case. The break ends the loop
         * right after the removal, so iteration does not continue over the list it just changed.
         */
        override fun deleteMedia(imageId: String) {
            if (attachmentView.mediaAttachmentType == MediaAttachmentType.TYPE_PDF) {
                for (mMediaAttachment in addCommentViewModel.pdfAttachments) {
                    if (mMediaAttachment.mediaId.equals(imageId, ignoreCase = true)) {
                        addCommentViewModel.pdfAttachments.remove(mMediaAttachment)
                        break
                    }
                }

                // When the last PDF is removed, the section is hidden and the add icon returns.
                if (addCommentViewModel.pdfAttachments.size == 0) {
                    layAddCommentBinding.llPdfAttachment.visibility = View.GONE
                    setPdfSrc(R.drawable.ic_add_pdf_attachment)
                }
                return
            }
            if (attachmentView.mediaAttachmentType.isAudioAttachment) {
                for (mMediaAttachment in addCommentViewModel.audioAttachments) {
                    if (mMediaAttachment.mediaId.equals(imageId, ignoreCase = true)) {
                        addCommentViewModel.audioAttachments.remove(mMediaAttachment)
                        break
                    }
                }

                // When the last audio clip is removed, the audio section is hidden and the plain
                // audio icon returns.
                if (addCommentViewModel.audioAttachments.size == 0) {
                    layAddCommentBinding.llAudioAttachment.visibility = View.GONE
                    setAudioResources(R.drawable.ic_audio)
                }

                return
            }
            // Any other type is treated as the image/video list.
            for (mMediaAttachment in addCommentViewModel.attachments) {
                if (mMediaAttachment.mediaId.equals(imageId, ignoreCase = true)) {
                    addCommentViewModel.attachments.remove(mMediaAttachment)
                    break
                }
            }

            // Both buttons are re-enabled only when that list is empty, so a single remaining
            // image still keeps video blocked.
            if (addCommentViewModel.attachments.size == 0) {
                enableVideo()
                enableImage()
                setImageSrc(R.drawable.ic_add_image_attachment)
                setVideoSrc(R.drawable.ic_add_video_active)

                layAddCommentBinding.llAttachment.visibility = View.GONE
            }
        }

    }
}
