/*
 * Both paths end in showPages, which appends one ImageView per PDF page to binding.pdfLayout; a
 * missing URL, a response without a body or an unreadable file ends in the centred no-PDF toast
 * instead. The binding is set in onCreate first, because showPages adds the pages through it.
 */
package com.britebex.book.pdfViewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.ActivityViewPdfBinding
import com.britebex.book.signoff.repository.ApiRepository
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.ToastUtil
import okhttp3.ResponseBody
import java.io.File

/**
 * Shows a PDF: downloads the file at the "pdf_url" extra into the app's temp folder, or with
 * "pdf_local" set takes that extra as the path of a local file, and lays out its pages, drawn by
 * the framework's PdfRenderer, one image under another below a header titled with the "pdf_title"
 * extra.
 */
class PdfViewActivity : BaseActivity() {

    private lateinit var binding: ActivityViewPdfBinding

    companion object {
        const val EXTRA_PDF_URL = "pdf_url"
        const val EXTRA_PDF_TITLE = "pdf_title"
        const val EXTRA_PDF_LOCAL = "pdf_local"
        private val LOG_TAG = PdfViewActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pdf)
        binding.header.textView.text = intent.getStringExtra(EXTRA_PDF_TITLE)
        binding.header.backButtonLayout.setOnClickListener { finish() }
        val url = intent.getStringExtra(EXTRA_PDF_URL)
        // The local path needs both the flag and the extra; flagged but without a path, it goes to
        // downloadPdf, which sees a null URL and shows the toast.
        if (intent.getBooleanExtra(EXTRA_PDF_LOCAL, false) && url != null) showPages(File(url)) else downloadPdf(url)
    }

    private fun downloadPdf(url: String?) {
        if (url.isNullOrEmpty()) {
            showNoPdf()
            return
        }
        showLoader(this, null)
        ApiRepository().getPdfToDownload(url) { response ->
            dismissLoader(this)
            val body = response?.body as? ResponseBody
            if (body == null) {
                showNoPdf()
            } else {
                // Every download overwrites the same report.pdf, so the temp folder keeps only the
                // latest one.
                val file = File(FolderUtil.getAppTempFolder(), "report.pdf")
                file.writeBytes(body.bytes())
                showPages(file)
            }
        }
    }

    private fun showPages(file: File) {
        try {
            // use closes the renderer, and with it the file descriptor, after the last page; pages
            // are closed one by one too, because PdfRenderer allows only one open page at a time.
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    // A 612 x 792 point page becomes a 1224 x 1584 ARGB bitmap, about 7.8 MB, kept
                    // by its ImageView.
                    renderer.openPage(index).use { page ->
                        // Twice the page's point size keeps the text sharp on the screen.
                        val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                        // The renderer draws no page background, so without the white fill blank
                        // areas stay transparent.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        val imageView = ImageView(this)
                        // With WRAP_CONTENT height, each image fills the width and keeps the
                        // page's aspect ratio.
                        imageView.adjustViewBounds = true
                        imageView.setImageBitmap(bitmap)
                        binding.pdfLayout.addView(
                            imageView, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Pages drawn before the failure stay on screen.
            Log.e(LOG_TAG, "Cannot show ${file.path}", e)
            showNoPdf()
        }
    }

    private fun showNoPdf() {
        ToastUtil.showCenterToast(this, getString(R.string.err_no_pdf_available))
    }
}
