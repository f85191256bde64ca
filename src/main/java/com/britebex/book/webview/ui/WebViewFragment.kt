/*
 * Hosts a WebView that loads the address or HTML passed in the fragment arguments and links the
 * page to native screens. Page scripts call the "ok" bridge to open a temperature number dialog, a
 * PDF report viewer or the signature screen, and results go back into the page as javascript:
 * URLs. The view model holds the URL, request headers and DTO builders, while the fragment owns
 * the WebView, the loader flag and the pending file chooser callback. onViewCreated must copy
 * KEY_URL into the view model before initWebView reads it. For file uploads, onShowFileChooser
 * stores the callback and either requests camera permission or launches the chooser, and
 * onActivityResult answers and clears the callback.
 */
package com.britebex.book.webview.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.microsoft.appcenter.utils.HandlerUtils
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.pin.PinLib
import com.britebex.book.R
import com.britebex.book.constant.Constant
import com.britebex.book.databinding.FragmentWebViewBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.model.AnswerReadings
import com.britebex.book.pdfViewer.PdfViewActivity
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.recordtemp.webview_support.TemperatureRecordListener
import com.britebex.book.recordtemp.webview_support.TemperatureRecordingManager
import com.britebex.book.recordtemp.webview_support.dialog.NumberDialog
import com.britebex.book.report_review.activities.SubmitReviewWithSignActivity
import com.britebex.book.signoff.constants.SignOffType
import com.britebex.book.signoff.model.response.PdfInfo
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.NetworkDetector
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.fragment.BaseFragment
import com.britebex.book.webview.viewmodel.WebViewFragmentViewModel
import org.json.JSONObject
import java.io.Serializable

class WebViewFragment : BaseFragment() {

    private val LOG_TAG = WebViewFragment::class.java.name

    private lateinit var mContext: Context
    private lateinit var fragmentWebViewBinding: FragmentWebViewBinding
    private lateinit var webViewFragmentViewModel: WebViewFragmentViewModel

    /**
     * Assigned only when the host activity implements AppPermissionManager. onShowFileChooser uses
     * it without a check, so such a host is a precondition, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appPermissionManager: AppPermissionManager

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the file chooser result from the
         * signature result. WEBVIEW_CALL tags the camera permission request.
         */
        private const val FILECHOOSER_RESULTCODE = 2888
        const val EXTRA_SIGNATURE_ID = "extra_signature_id"
        const val EXTRA_COMMENT = "extra_comment"
        const val EXTRA_SUBMIT_REVIEW_DTO = "extra_submit_review_dto"
        /**
         * Required argument: setBundleData uses !!, so a missing value throws when the view is
         * created.
         */
        const val KEY_URL = "URL"
        const val WEBVIEW_CALL = 101
        private const val REQUEST_CODE_SIGN = 1002
    }

    /**
     * The WebView's pending upload callback. It must be answered once per chooser request, so
     * postImageCallback nulls it after delivering.
     */
    private var mUriValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Filled from the view model's LiveData and used as the result when a successful chooser
     * return carries no data Uri.
     */
    private var cameraImageUri: Uri? = null

    private var numberDialog: NumberDialog? = null

    /**
     * onProgressChanged fires many times per load, so this flag keeps repeated show calls from
     * showing the loader more than once.
     */
    private var progressLoaderVisible: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        if (context is AppPermissionManager) {
            appPermissionManager = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        fragmentWebViewBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container,
                        false)

        return fragmentWebViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewFragmentViewModel = ViewModelProvider(this).get(
            WebViewFragmentViewModel::class.java
        )
        fragmentWebViewBinding.webViewFragmentViewModel = webViewFragmentViewModel

        // Must run before initWebView, which reads urlToLoad to decide how to load.
        setBundleData()

        initWebView()
        // getPdfFromAPi posts its result here, which completes the request that proceedToViewPdf
        // started.
        webViewFragmentViewModel.pdfInfo.observe(viewLifecycleOwner) { pdfInfo ->
            setPdfInfoResponse(pdfInfo)
        }

        webViewFragmentViewModel.savedImageUri.observe(viewLifecycleOwner) { uri ->
            cameraImageUri = uri
        }
    }

    /**
     * Hides the loader that proceedToViewPdf showed. A null or empty reportUrl gives a toast
     * instead of opening the viewer.
     */
    private fun setPdfInfoResponse(pdfInfo: PdfInfo) {
        showLoader(false)
        if (!pdfInfo.reportUrl.isNullOrEmpty()) {
            val intent = Intent(requireActivity(), PdfViewActivity::class.java)
            intent.putExtra(
                "pdf_url", pdfInfo.reportUrl
            )
            intent.putExtra(
                "pdf_title", getString(R.string.title_report)
            )
            requireActivity().startActivity(intent)
        } else {
            Toast.makeText(requireContext(), requireContext().getString(R.string.err_no_pdf_available), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setBundleData() {
        webViewFragmentViewModel.urlToLoad = requireArguments().getString(KEY_URL)!!
    }

    private fun initWebView() {
        val webView = fragmentWebViewBinding.webView
        webView.webViewClient = BookWebViewClient()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // true also clears disk cache files, so each time the fragment opens, the page is fetched
        // again.
        webView.clearCache(true)
        webView.webChromeClient = WebViewChromeClient()
        // Registered before the first load, because an added interface becomes visible to pages
        // loaded after it.
        addJavaScriptFunctions()

        // Chooses one of three cases. A valid URL gets the employee id appended unless "empId=" is
        // already present, matched case-insensitively, so "...?EMPID=5" is left as is. A help link
        // is rewritten by the view model. Anything else is treated as HTML markup and rendered
        // with an empty base URL.
        if (webViewFragmentViewModel.isValidUrl()) {
            if (!webViewFragmentViewModel.urlToLoad.contains("empId=", true)) {
                webViewFragmentViewModel.appendEmployeeId()
            }
            loadUrl()
        } else if (webViewFragmentViewModel.urlToLoad.contains(Constant.WB_HELPLINK)) {
            webViewFragmentViewModel.prepareHelpLinkUrl()
            loadUrl()
        } else {
            fragmentWebViewBinding.webView.loadDataWithBaseURL(
                    "", webViewFragmentViewModel.urlToLoad,
                Constant.WB_MEDIA_TYPE, null, "")
        }
    }

    /**
     * Loads the stored URL with the view model's headers. When the detector reports not ready,
     * nothing is loaded and the loader is left as it was.
     */
    private fun loadUrl() {
        val networkDetector = NetworkDetector(mContext)
        if (networkDetector.isReadyToCallApi(false)) {
            fragmentWebViewBinding.webView.loadUrl(webViewFragmentViewModel.urlToLoad,
                webViewFragmentViewModel.getWebViewHeaders())
        }
    }

    /**
     * Used by shouldOverrideUrlLoading for same-host links, so each in-app navigation also carries
     * the headers.
     */
    fun loadUrl(url: String) {
        Log.d(LOG_TAG, "Loading: " + url)
        val networkDetector = NetworkDetector(mContext)
        if (networkDetector.isReadyToCallApi(false)) {
            fragmentWebViewBinding.webView.loadUrl(url,
                webViewFragmentViewModel.getWebViewHeaders())
        }
    }

    /**
     * Returns false when the back press was used to go back in WebView history, and true when the
     * history is empty and the host should handle it.
     */
    fun onBackPressed(): Boolean {
        if (fragmentWebViewBinding.webView.canGoBack()) {
            fragmentWebViewBinding.webView.goBack()
            return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Closes any number dialog opened from the page so it does not stay up while the fragment
        // is paused.
        numberDialog?.dismissDialogs()
    }

    override fun onDetach() {
        super.onDetach()
    }

    private inner class WebViewChromeClient : WebChromeClient() {
        /**
         * Turns off the PIN screen while the external chooser runs. If the launch throws, it turns
         * the PIN screen back on and answers the callback with null, which lets the page open
         * another chooser later.
         */
        private fun openFileChooser() {
            try {
                val instance = PinLib.getInstance()
                instance?.isEnablePinScreen = false

                startActivityForResult(
                    webViewFragmentViewModel.getImageChooserIntent(),
                    FILECHOOSER_RESULTCODE
                )
            } catch (e: Exception) {
                PinLib.getInstance()?.isEnablePinScreen = true
                postImageCallback(null)
                Toast.makeText(mContext, "Exception:$e", Toast.LENGTH_LONG)
                        .show()
            }
        }

        /**
         * Every value below 100 asks for the loader, and the flag in showLoader turns those
         * repeats into one show.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                showLoader(false)
            } else {
                showLoader(true)
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * Returning true means the app owns the callback. Without camera permission, the callback
         * is answered with null at once, so the page's pick is cancelled, and the user must try
         * again after the permission is granted.
         */
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            mUriValueCallback = filePathCallback
            if (!AppPermissionManager.hasAllPermission(
                    mContext as Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                postImageCallback(null)
                appPermissionManager.requestMultiplePermission(
                    arrayOf(Manifest.permission.CAMERA),
                    WEBVIEW_CALL
                )
            } else {
                openFileChooser()
            }
            return true
        }
    }

    /**
     * Shows the loader only on the first show request while hidden. Hiding always calls
     * dismissLoader and resets the flag.
     */
    private fun showLoader(shouldShow: Boolean) {
        if (shouldShow) {
            if (!progressLoaderVisible) {
                showLoader(mContext as Activity?, null)
                progressLoaderVisible = true
            }
        } else {
            dismissLoader(mContext as Activity)
            progressLoaderVisible = false
        }
    }

    /**
     * Bridge methods run on a WebView background thread, so each one moves its work to the UI
     * thread with post or HandlerUtils.
     */
    private fun addJavaScriptFunctions() {
        fragmentWebViewBinding.webView.settings.javaScriptEnabled = true
        fragmentWebViewBinding.webView.addJavascriptInterface(object : Any() {

            @JavascriptInterface
            fun performClick(
                recordedValue: String, title: String, unit: String,
                minRange: String, maxRange: String
            ) {
                fragmentWebViewBinding.webView.post {
                    val temperatureDto: TemperatureDto = webViewFragmentViewModel.getTemperatureDto(
                        recordedValue, title, unit, minRange, maxRange
                    )
                    // The dialog is kept so onPause can dismiss it. A recorded value is sent back
                    // to the page with the wand flag.
                    numberDialog = TemperatureRecordingManager().webViewRecordTemp(
                        temperatureDto, TempRecordBy.WAND,
                        object : TemperatureRecordListener {
                            override fun onRecordTemp(temp: String, isWand: TempRecordBy) {
                                pushDataToWebView(temp, isWand.isWAND)
                            }

                            override fun onMultipleRecordTemp(
                                record: String,
                                mTemp: AnswerReadings,
                                isWand: TempRecordBy
                            ) {
                            }
                        }
                    )
                }
            }

            /**
             * Called from the JavaScript inside webview
             * @param id - if type is VIEW_REPORT then it will be record_id
             *              else it will be status_id
             * @param type - the type of type it can be VIEW_REPORT, SIGN_OFF or VERIFICATION
             */
            @JavascriptInterface
            fun performClick(id: String, type: String) {
                // A type matching none of the three SignOffType values is ignored.
                fragmentWebViewBinding.webView.post {
                    if (type == SignOffType.VIEW_REPORT.value) {
                        proceedToViewPdf(id)
                    } else if (type == SignOffType.SIGN_OFF.value) {
                        proceedToSignOffOrVerification(SignOffType.SIGN_OFF)
                    } else if (type == SignOffType.VERIFICATION.value) {
                        proceedToSignOffOrVerification(SignOffType.VERIFICATION)
                    }
                }
            }

            // Sets result code 2 and finishes the host activity whatever isRegistered is. The flag
            // is only logged.
            @JavascriptInterface
            fun locationRegisterClick(isRegistered: Boolean) {
                Log.d(LOG_TAG, "locationRegisterClick: $isRegistered")
                HandlerUtils.runOnUiThread {
                    requireActivity().setResult(2)
                    requireActivity().finish()
                }
            }
        }, "ok")
    }

    /**
     * Both values arrive in JavaScript as quoted strings. For example, "36.5" and true become
     * setTempValue('36.5','true'). The analytics event is added only for wand readings.
     */
    fun pushDataToWebView(record: String, tempRecordBy: Boolean) {
        fragmentWebViewBinding.webView.loadUrl("javascript:setTempValue('$record','$tempRecordBy');")
        if (tempRecordBy) {
            AnalyticsUtil.addEvent(TempRecordBy.WAND.name)
        }
    }

    /**
     * imageId must parse as an Int, or toInt throws NumberFormatException. For example, "42" and
     * "ok" become setSignOffValue(42,"ok").
     */
    private fun pushDataToWebView(imageId: String, comment: String) {
        // The comment is user text, so it is passed as an escaped JavaScript string literal
        fragmentWebViewBinding.webView.loadUrl("javascript:setSignOffValue("+imageId.toInt()+","+JSONObject.quote(comment)+");")
    }

    /**
     * This function will proceed to view pdf document for input record id
     * @param id : Pass a record id you want to get the document for it
     */
    fun proceedToViewPdf(id: String) {
        // Connectivity is checked before the loader is shown, so an offline tap does not leave a
        // loader up with no request behind it.
        if (!ConnectivityManager.isConnectedToInternet()) {
            ToastUtil.showCenterToast(requireActivity() as Activity?, getString(R.string.err_no_internet))
            return
        }

        showLoader(true)
        webViewFragmentViewModel.getPdfFromAPi(webViewFragmentViewModel.getPdfUrl(id))
    }

    fun proceedToSignOffOrVerification(type: SignOffType) {
        if (!ConnectivityManager.isConnectedToInternet()) {
            ToastUtil.showCenterToast(requireActivity() as Activity?, getString(R.string.err_no_internet))
            return
        }
        // The DTO is built from the type's title, and the signed result comes back through
        // onActivityResult under REQUEST_CODE_SIGN.
        val intent = Intent(context, SubmitReviewWithSignActivity::class.java)
        intent.putExtra(EXTRA_SUBMIT_REVIEW_DTO, webViewFragmentViewModel.getSubmitReviewDto(type.title) as Serializable?)
        startActivityForResult(intent, REQUEST_CODE_SIGN)
    }

    /**
     * For the chooser, a cancelled result delivers null. On RESULT_OK it uses the intent's data
     * Uri, or else the camera Uri. If both are null, the !! throws, the inner catch shows a toast,
     * and null is delivered. Throwables that are not Exceptions answer the callback and are
     * rethrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUriValueCallback) {
                return
            }
            var results: Array<Uri>? = null
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                try {
                    try {
                        val data = intent?.data ?: cameraImageUri!!
                        results = arrayOf(data)
                    } catch (e: Exception) {
                        Toast.makeText(mContext, "activity :$e", Toast.LENGTH_LONG)
                                .show()
                    }
                } catch (e: Throwable) {
                    postImageCallback(null)
                    throw e
                }
            }
            postImageCallback(results)
        }
        // Nothing is pushed when no signature id is returned. When one is, the comment extra is
        // required by !!.
        if (requestCode == REQUEST_CODE_SIGN && resultCode == Activity.RESULT_OK && intent != null) {
            val signatureId = intent.getStringExtra(EXTRA_SIGNATURE_ID)
            if (signatureId != null) {
                val comment = intent.getStringExtra(EXTRA_COMMENT)!!
                pushDataToWebView(signatureId, comment)
            }
        }
    }

    fun multiPermissionGranted(requestCode: Int) {
        // Only shows a toast. The chooser is not reopened, so the page must request it again.
        ToastUtil.showCenterToast(mContext as Activity, "Permission Granted")
    }

    private inner class BookWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * A second path that hides the loader, in addition to progress reaching 100.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showLoader(false)
        }

        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return super.shouldOverrideKeyEvent(view, event)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isAppHost(url)) {
                loadUrl(url)
            } else {
                openExternally(url)
            }
            return true
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

    }

    /**
     * Requires a pending callback, because of !!. Clearing it afterwards means a second delivery
     * for the same request would throw.
     */
    private fun postImageCallback(results: Array<Uri>?) {
        mUriValueCallback!!.onReceiveValue(results)
        mUriValueCallback = null
    }

    /**
     * When urlToLoad has no host, as with inline HTML, this returns false for every link, so every
     * link opens externally. Non-http(s) schemes are never treated as app links.
     */
    private fun isAppHost(url: String): Boolean {
        val appUri = Uri.parse(webViewFragmentViewModel.urlToLoad)
        val appHost = appUri.host ?: return false
        val target = Uri.parse(url)
        val scheme = target.scheme ?: return false
        if (!scheme.equals("https", true) && !scheme.equals("http", true)) {
            return false
        }
        return appHost.equals(target.host, ignoreCase = true)
    }

    /**
     * When no installed activity handles the URL, the failure is only logged and the user sees
     * nothing.
     */
    private fun openExternally(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w(LOG_TAG, "No application can open: $url", e)
        }
    }
}
