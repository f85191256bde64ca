/*
 * Collects a typed comment and a drawn signature, uploads the signature, and returns both to the
 * calling activity. onCreate reads a SubmitReviewDto from the launching intent, fills the screen
 * from it, and starts observing the view model's uploaded media. Tapping submit checks the comment
 * and asks SignatureLayout to save the drawing, which answers through onSign. onSign builds a
 * MediaAttachment and uploads it through SubmitReviewViewModel. When the upload result arrives,
 * the observer puts the signature id and comment into the result intent and finishes.
 */
package com.britebex.book.report_review.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.britebex.libprogressbar.CustomProgress
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.ActivitySubmitReviewWithSignBinding
import com.britebex.book.report_review.media.MediaAttachmentType
import com.britebex.book.report_review.media.MediaAttachmentUtil
import com.britebex.book.report_review.model.SubmitReviewDto
import com.britebex.book.report_review.signature.SignatureLayout
import com.britebex.book.report_review.viewmodels.SubmitReviewViewModel
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.media_attachment.MediaAttachment
import java.util.Date

class SubmitReviewWithSignActivity : BaseActivity(), SignatureLayout.SignatureListener,
    View.OnClickListener {

    private lateinit var submitReviewViewModel: SubmitReviewViewModel
    private var binding: ActivitySubmitReviewWithSignBinding? = null
    private var signatureLayout: SignatureLayout? = null
    /**
     * Set by onSign when a signature is saved and reset to null when the drawing is rejected; the
     * observer reads its mediaUploadId after the upload.
     */
    private var mMediaAttachment: MediaAttachment? = null
    private var submitReviewDto: SubmitReviewDto? = null
    /**
     * Assigned only in uploadSignature, so the observer checks isInitialized before using it.
     */
    lateinit var mediaAttachments: ArrayList<MediaAttachment>
    private var customProgress: CustomProgress? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        submitReviewViewModel = ViewModelProvider(this).get(SubmitReviewViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_review_with_sign)
        setIntentData()
        initViews()
        setComment()
        setTitle()
        setHelperMsg()
        setListeners()
        setObserver()
    }

    private fun showLoader() {
        // Dismisses any loader still showing first, so repeated uploads never stack two progress
        // dialogs.
        hideLoader()
        customProgress = CustomProgress.show(
            this, "", false, true, null)
    }

    private fun hideLoader() {
        customProgress?.dismiss(this)
    }
    override fun setContentView(layoutResId: Int) {
        delegate.setContentView(layoutResId)
    }

    private fun setTitle() {
        val txtTitle = findViewById<TextView>(R.id.txt)
        txtTitle.text = this.submitReviewDto?.screenTitle
    }

    private fun setIntentData() {
        // The cast is non-null, so launching without this extra throws here, before any view is
        // filled.
        submitReviewDto =
            intent.getSerializableExtra("extra_submit_review_dto") as SubmitReviewDto
    }

    private fun initViews() {
        signatureLayout = SignatureLayout(this, null, this)
        binding?.container?.addView(signatureLayout)
    }

    private fun setComment() {
        binding?.etComment?.setText(submitReviewDto?.comment)
    }

    private fun setHelperMsg() {
        // Hides the helper text for both a null and an empty message, so no blank gap is left in
        // the layout.
        binding?.tvHelperMsg?.visibility =
            if (submitReviewDto?.reviewHelperMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.tvHelperMsg?.text = submitReviewDto?.reviewHelperMsg
    }

    private fun setListeners() {
        binding?.tvReset?.setOnClickListener(this)
        binding?.layHeader?.closeBTN?.setOnClickListener(this)
        binding?.tvSubmit?.setOnClickListener(this)

    }

    private fun setObserver() {
        submitReviewViewModel.uploadedMedia.observe(this, Observer { result ->
            hideLoader()
            result?.let {
                // An empty result is ignored: the loader is already hidden and the screen stays
                // open with its current input.
                if (result.isNotEmpty() && ::mediaAttachments.isInitialized) {
                    // The same list that was uploaded is passed here along with the result; the
                    // signature id is then read from mMediaAttachment, the item held in that list.
                    MediaAttachmentUtil.setUploadedData(it, mediaAttachments)
                    val intent = Intent()
                    intent.putExtra(
                        "extra_signature_id",
                        mMediaAttachment?.mediaUploadId
                    )
                    intent.putExtra(
                        "extra_comment",
                        binding?.etComment?.text.toString()
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                }
            }
        })
    }

    /**
     * Called back by SignatureLayout after saveSign; a null path means no usable signature was
     * produced.
     */
    override fun onSign(path: String?, contentType: String?) {
        if (path == null) {
            binding?.tvReset?.visibility = View.GONE
            mMediaAttachment = null
            ToastUtil.showCenterToast(
                this,
                getString(R.string.msg_signature_validation)
            )
        } else {
            mMediaAttachment = MediaAttachment()
            mMediaAttachment?.mediaUrl = path
            // The current time in milliseconds serves as a local id, for example "1700000000000".
            mMediaAttachment?.mediaId = Date().time.toString()
            // Falls back to the image media type when the layout gives no content type.
            mMediaAttachment?.contentType = contentType ?: MediaAttachmentType.TYPE_IMAGE.mediaType
            // An empty path builds the attachment but starts no upload.
            if (mMediaAttachment != null && path.isNotEmpty()) {
                uploadSignature()
            }
        }
    }

    override fun onClear() {
        binding?.tvReset?.visibility = View.GONE
    }

    override fun onDraw() {
        binding?.tvReset?.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBTN -> {
                // An empty intent with RESULT_CANCELED tells the caller nothing was submitted.
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
            R.id.tv_reset -> {
                signatureLayout?.clearSign()
            }
            R.id.tv_submit -> {
                // A comment made only of spaces fails this check, so the signature is never saved
                // or uploaded without real text.
                val isValid = binding?.etComment?.text.toString().isNotBlank()
                if (!isValid) {
                    ToastUtil.showCenterToast(
                        this@SubmitReviewWithSignActivity,
                        getString(R.string.comment_validation_msg)
                    )
                    return
                } else {
                    // The upload continues asynchronously through onSign rather than here.
                    signatureLayout?.saveSign()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenSizeRatioUtil.setActivityUI(this)
    }

    private fun uploadSignature() {
        // When offline, the attachment stays in mMediaAttachment and no loader is shown, so
        // tapping submit again retries the whole save and upload.
        if (!ConnectivityManager.isConnectedToInternet()) {
            ToastUtil.showCenterToast(this, getString(R.string.err_no_internet))
            return
        }
        showLoader()
        // A fresh list on each attempt, so a retry uploads one attachment rather than adding to
        // the earlier one.
        mediaAttachments = ArrayList()
        mediaAttachments.add(mMediaAttachment!!)
        submitReviewViewModel.uploadMedia(mediaAttachments)
    }
}
