/*
 * Screen that shows a WebViewFragment below a header. The header's back button closes the
 * activity, and its title comes from EXTRA_TITLE. onCreate sets up the binding first, because both
 * the header and the fragment container are reached through it.
 */
package com.britebex.book.signoff

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.ActivitySignOffBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.webview.ui.WebViewFragment

class SignOffActivity : AppPermissionManager() {

    lateinit var binding: ActivitySignOffBinding
    private lateinit var webViewFragment: WebViewFragment

    companion object {
        const val EXTRA_TITLE = "extra_title"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_off)
        initHeader()
        openWebViewFragment()
    }

    private fun initHeader() {
        binding.layHeader.backButtonLayout.setOnClickListener { onBackPressed() }
        binding.layHeader.textView.text = intent.getStringExtra(EXTRA_TITLE)
    }


    private fun openWebViewFragment() {
        webViewFragment = WebViewFragment()
        // The activity's full intent extras become the fragment's arguments, so the fragment reads
        // the same keys the caller put on the intent.
        webViewFragment.arguments = intent.extras
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace puts the fragment into the flWebView container, tagged with its class's
        // canonical name.
        fragmentTransaction.replace(
            binding.flWebView.id,
            webViewFragment,
            WebViewFragment::class.java.canonicalName
        ).commit()

    }

    /**
     * Back finishes the activity directly instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
