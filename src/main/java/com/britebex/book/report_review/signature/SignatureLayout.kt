/*
 * Hosts a freehand signature pad inside an inflated container, can preload an existing signature
 * from a URL, and reports events to a SignatureListener. The Activity constructor builds the views
 * first and then starts LoadSignature with the new SignatureView and progress bar. SignatureView
 * calls back into onDraw and onClear here, and those calls are passed on to the listener. saveSign
 * renders the container to a bitmap on the calling thread and writes a JPEG to the app temp folder
 * on an AsyncTask. It then reports the file path and MIME type through onSign, or onSign(null,
 * null) when there is nothing to save or the write fails.
 */
package com.britebex.book.report_review.signature

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.britebex.book.R
import com.britebex.book.report_review.media.MediaAttachmentType
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.MediaAttachmentUtility
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Acts as the SignatureView's callback, so touch events on the pad reach the overrides below.
 */
class SignatureLayout : LinearLayout, SignatureView.SignatureCallback {

    private lateinit var mLinearLayout: LinearLayout
    private var mProgressBar: ProgressBar? = null
    private var signatureView: SignatureView? = null
    private var mActivity: Activity? = null
    private var url: String? = null

    var signatureListener: SignatureListener? = null

    interface SignatureListener {
        fun onClear()
        fun onDraw()
        fun onSign(path: String?, contentType: String?)
    }

    /**
     * Builds a bare layout: nothing is inflated, no SignatureView is created and no signature is
     * loaded.
     */
    constructor(context: Context?) : super(context)

    constructor(
        activity: Activity?,
        url: String?,
        signatureListener: SignatureListener?
    ) : super(activity) {
        mActivity = activity
        this.url = url
        this.signatureListener = signatureListener
        // initViews must come first because populateSignature hands signatureView and mProgressBar
        // to LoadSignature, and both are null until initViews assigns them.
        initViews()
        populateSignature()
    }

    private fun populateSignature() {
        val signatureUrl =
            url
        // A null url means there is nothing to preload, so the pad starts blank.
        if (signatureUrl != null) {
            val loadSignature =
                LoadSignature(
                    context,
                    signatureUrl,
                    signatureView,
                    mProgressBar
                )
            loadSignature.execute()
        }
    }

    private fun initViews() {
        inflate(context, R.layout.layout_signature, this)
        this.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        mProgressBar = findViewById(R.id.pb)
        mLinearLayout = findViewById(R.id.lay_signature)
        // Passing this as the callback routes the view's draw and clear events to onDraw and
        // onClear here.
        signatureView =
            SignatureView(mActivity, null, this)
        mLinearLayout.addView(signatureView)
    }

    fun saveSign() {
        // An empty path means nothing was drawn, so the else branch reports onSign(null, null)
        // without creating a file.
        if (!signatureView?.path?.isEmpty!!) {
            // Uses the container's current laid-out size, so this works only after layout has
            // measured it.
            val bitmap = Bitmap.createBitmap(
                mLinearLayout.width,
                mLinearLayout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The background colour is set just before it is read, so bgDrawable is normally
            // non-null, and the white fill is only a fallback.
            mLinearLayout.setBackgroundColor(resources.getColor(R.color.signature_bg))
            val bgDrawable: Drawable? = mLinearLayout.background
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            // Draws the container and its SignatureView child over the background already painted
            // on the canvas.
            mLinearLayout.draw(canvas)
            val fileName =
                MediaAttachmentUtility.getFileName(
                    FolderUtil.getAppTempFolder(),
                    MediaAttachmentType.TYPE_IMAGE
                )
            // File I/O runs in doInBackground. onPostExecute runs on the main thread, so listener
            // callbacks arrive there.
            object : AsyncTask<Boolean?, Void?, Boolean>() {
                override fun doInBackground(vararg voids: Boolean?): Boolean {
                    var retValue = false
                    try {
                        val fos = FileOutputStream(fileName)
                        // use closes the stream even if compress throws. The image is saved as
                        // JPEG at quality 80.
                        fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                        retValue = true
                    } catch (ex: FileNotFoundException) {
                        Log.i(TAG, "${ex.message}")
                    } catch (ex: Exception) {
                        Log.i(TAG, "${ex.message}")
                    }
                    return retValue
                }

                override fun onPostExecute(aBoolean: Boolean) {
                    super.onPostExecute(aBoolean)
                    if (aBoolean) {
                        signatureListener?.onSign(
                            fileName.absolutePath,
                            MediaAttachmentUtility.getMediaMimeType(fileName.absolutePath)
                        )
                    } else {
                        signatureListener?.onSign(null, null)
                    }
                }
            }.execute()
        } else {
            signatureListener?.onSign(null, null)
        }
    }

    /**
     * Notifies the listener only when the stroke's bounds have area. A horizontal line from
     * (10,50) to (90,50) has top == bottom, so RectF.isEmpty is true and no onDraw is sent.
     */
    override fun onDraw(path: Path) {
        if (!path.isEmpty) {
            val area = getAreaFromPath(path)
            if (!area.isEmpty) {
                signatureListener?.onDraw()
            }
        }
    }

    private fun getAreaFromPath(sourcePath: Path): RectF {
        val area = RectF()
        // computeBounds fills area with the path's bounding box.
        sourcePath.computeBounds(area, true)
        Log.e(TAG, "getAreaFromPath: ${area.isEmpty}")
        return area
    }

    override fun onClear() {
        signatureListener?.onClear()
    }

    /**
     * Clearing is delegated to the SignatureView.
     */
    fun clearSign() {
        signatureView?.clear()
    }

    companion object {
        /**
         * Tag used by this class's log calls.
         */
        var TAG: String? = SignatureLayout::class.java.canonicalName
    }
}
