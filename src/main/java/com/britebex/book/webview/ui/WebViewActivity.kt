/*
 * Shows a header title and a WebViewFragment that loads a URL, both taken from the starting
 * intent's extras under KEY_URL and KEY_TITLE. onCreate reads the extras before building the views
 * because initViews passes the URL on to the fragment. It then sets the orientation to sensor
 * portrait on phones and sensor landscape on tablets, and makes the back button call
 * onBackPressed.
 */
package com.britebex.book.webview.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity

class WebViewActivity : BaseActivity() {

    private var mUrlToLoad: String? = null
    private var mHeaderTitle: String? = null

    companion object {
        const val KEY_URL = "URL"
        const val KEY_TITLE = "TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        getIntentData()
        initViews()
        setOrientation()
        setViewListeners()
    }

    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // If the extras are missing, both fields stay null, so the header is blank and the
            // fragment receives a null URL.
            mUrlToLoad = bundle.getString(KEY_URL)
            mHeaderTitle = bundle.getString(KEY_TITLE)
        }
    }

    private fun initViews() {
        (findViewById<View>(R.id.textView) as TextView).text = mHeaderTitle
        // After the activity is recreated, the fragment manager already holds the fragment under
        // this tag, so adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.canonicalName) != null) return
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString(KEY_URL, mUrlToLoad)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.webViewFragmentContainer, fragment, WebViewFragment::class.java.canonicalName)
            .commitAllowingStateLoss()
    }

    private fun setViewListeners() {
        findViewById<View>(R.id.backButtonLayout).setOnClickListener { onBackPressed() }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setOrientation() {
        requestedOrientation =
            if (!resources.getBoolean(R.bool.isTablet))
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}
