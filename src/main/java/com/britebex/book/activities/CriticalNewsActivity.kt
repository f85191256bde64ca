/*
 * Shows one critical news item in a WebView and keeps the user on this screen until they
 * acknowledge it. onCreate reads the news id from the intent, builds the content URL from the API
 * base, and loads it with auth and device headers. The "got it" button is enabled in one of two
 * ways: ten seconds after the page first becomes visible, if the whole page fits in the view, or
 * as soon as the user scrolls to the bottom. Tapping the button asks the view model to mark the
 * item read, and the screen finishes when readCriticalNews emits. The loader is shown and hidden
 * both by the page client and by the view model's showLoader.
 */
package com.britebex.book.activities

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.britebex.libprogressbar.CustomProgress
import com.britebex.app.login.network_layer.network.NetworkConfig
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.book.R
import com.britebex.book.activities.vm.CriticalNewsViewModel
import com.britebex.book.preference.APIPreference
import com.britebex.book.util.NetworkDetector

class CriticalNewsActivity : BaseActivity() {
    lateinit var criticalNewsViewModel: CriticalNewsViewModel
    private lateinit var mWebView: WebView
    private lateinit var mTvGotIt: TextView
    private lateinit var mTenSecHandler: Handler
    /**
     * Starts false, so back cannot close the screen. Any of the three error callbacks sets it
     * true, and nothing resets it.
     */
    private var mIsBackBtnEnabled = false
    /**
     * Stays 0 when the intent has no extras, and 0 is then used in the URL.
     */
    private var mCriticalNewsId = 0
    private var customProgress: CustomProgress? = null;

    /**
     * Delay in milliseconds between the page becoming visible and the fits-on-screen check.
     */
    private val TIME_GOT_IT_ENABLE = 10 * 1000L // 10 sec
    private val LOG_TAG = this::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_critical_news)
        // Provider scoped to this activity, so the same view model survives configuration changes.
        criticalNewsViewModel=ViewModelProvider(this)[CriticalNewsViewModel::class.java]
        mTenSecHandler = Handler()
        setOrientation()
        // Must run before initWebView, because the URL uses the id. initViews must run before the
        // listener and WebView setup, which read the lateinit views.
        getIntentData()
        initViews()
        setViewListeners()
        initWebView()
        setObserve()
    }

    private fun setObserve(){
        // Any emission finishes the activity, and the emitted value is ignored.
        criticalNewsViewModel.readCriticalNews.observe(this,{
            finish()
        })

        criticalNewsViewModel.showLoader.observe(this,{
            showProgress(it)
        })
    }

    private fun setOrientation() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        requestedOrientation =
            if (!isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    private fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            mCriticalNewsId = extras.getInt(KEY_CRITICAL_NEWS_ID)
        }
    }

    private fun initViews() {
        mTvGotIt = findViewById(R.id.tv_got_it)
        mWebView = findViewById(R.id.webView)
    }

    private fun setViewListeners() {
        mTvGotIt.setOnClickListener {
            val netWorkDetector = NetworkDetector(this)
            // The mark-read call is made only when the detector allows it. Otherwise the tap does
            // nothing here.
            if (netWorkDetector.isReadyToCallApi(false)) {
                criticalNewsViewModel.callReadMarkCriticalNews(mCriticalNewsId)
            }
        }
    }

    private fun initWebView() {
        mWebView.webViewClient = BookWebViewClient()
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.allowContentAccess = true
        mWebView.settings.domStorageEnabled = true
        mWebView.setOnScrollChangeListener(WebViewScrollListener());
        val apiBaseUrl: String = APIPreference.getWebViewApiUrl().toString()
        val middleUrl: String = String.format("news/content/%s", mCriticalNewsId)
        val url: String = apiBaseUrl + middleUrl
        showHtmlData(url)
    }

    private fun showHtmlData(url: String) {
        Log.d(LOG_TAG, "Loading: $url")
        val userLoginPreference = UserLoginPreference()
        val loginInfo = LoggedInEmployeeInfo()
        // Every load, including same-origin links rerouted by shouldOverrideUrlLoading, sends the
        // current auth token and device id.
        mWebView.loadUrl(url, getWebViewHeader(userLoginPreference.authToken, loginInfo.deviceId))
    }

    private fun isApiUrl(url: String): Boolean {
        val base = Uri.parse(APIPreference.getWebViewApiUrl().toString())
        val target = Uri.parse(url)
        return base.host != null &&
                base.scheme.equals(target.scheme, ignoreCase = true) &&
                base.host.equals(target.host, ignoreCase = true) &&
                base.port == target.port
    }

    private fun getWebViewHeader(
        authString: String,
        deviceId: String?
    ): Map<String, String> {
        // Copies the shared header map before adding deviceId, which becomes an empty string when
        // the id is null.
        return NetworkConfig.getWebViewHeader(authString).toMutableMap().apply {
            val stringValue: String = deviceId ?: ""
            put("deviceId", stringValue)
        }
    }

    private inner class BookWebViewClient : WebViewClient(){
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every page start shows a loader, which onPageCommitVisible hides.
            showProgress(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            mIsBackBtnEnabled = true
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            mIsBackBtnEnabled = true
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
            mIsBackBtnEnabled = true
        }

        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return super.shouldOverrideKeyEvent(view, event)
        }

        /**
         * Same-origin links are reloaded through showHtmlData so they carry the headers. Returning
         * true stops the WebView's own load, while other URLs return false and load without these
         * headers.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isApiUrl(url)) {
                showHtmlData(url)
                return true
            }
            return false
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            showProgress(false)
            // Each commit posts the check again. removeCallbacks later clears every pending copy
            // of this runnable.
            mTenSecHandler.postDelayed(gotItBtnRunnable, TIME_GOT_IT_ENABLE)
        }
    }

    /**
     * Enables the button only when the content fits inside the view (cutoff ≤ 0). Longer pages
     * wait for a scroll.
     */
    private val gotItBtnRunnable =
        Runnable { if (getPageCutoff() <= 0) { enableGotItBtn() } }

    private fun enableGotItBtn() {
        mTvGotIt.isEnabled = true
        mTvGotIt.alpha = 1.0f
    }

    private fun getPageCutoff(): Int {
        // We are unable to get the space from top of the webView image to bottom of the complete page
        // So we can subtract the webView height from the complete page height
        // and then subtract extra 10 as offset
        val webViewHeight: Int = mWebView.height
        val density = resources.displayMetrics.density
        // contentHeight is in CSS pixels and is scaled to screen pixels. For example, 1000 ×
        // density 2 = 2000, and with a view height of 1500 the cutoff is 2000 − 1500 − 10 = 490.
        val webViewContentHeight = Math.round(mWebView.contentHeight * density)
        return webViewContentHeight - webViewHeight - 10
    }

    private inner class WebViewScrollListener : View.OnScrollChangeListener {
        override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

            // Position 0 is skipped, so a page that fits is left to the timed check instead.
            if (scrollY != 0) {
                // Reaching the cutoff (for example scrollY ≥ 490) cancels the pending timed check
                // and enables the button at once.
                if (scrollY >= getPageCutoff()) {
                    mTenSecHandler.removeCallbacks(gotItBtnRunnable)
                    enableGotItBtn()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first moves through WebView history. It closes the screen only after a load error
        // has set the flag, and otherwise does nothing.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else if (mIsBackBtnEnabled) {
            super.onBackPressed()
        }
    }

    private fun showProgress(show: Boolean) {
        try {
            if (show) {
                // Each show replaces the stored reference, so a later dismiss acts on the most
                // recent loader.
                customProgress =CustomProgress.show(this,"",false,false,null);
            } else {
                if (customProgress != null) customProgress!!.dismiss(this);
            }
        }
        catch (ex:Exception){
            ex.printStackTrace();
        }
    }

    override fun onDestroy() {
        // Clears the pending check so it cannot touch the views after the activity is destroyed.
        mTenSecHandler.removeCallbacks(gotItBtnRunnable)
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the news id as an Int.
         */
        const val KEY_CRITICAL_NEWS_ID = "CRITICAL_NEWS_ID"
    }
}
