/*
 * Shares a CA item by email. It reads the item id from the intent, keeps the header's share button
 * enabled only while the email field has text, and trims a doubled comma as the user types. On
 * submit, the comma-separated addresses are validated one by one. Valid input becomes a
 * ShareCARequest that is sent through the view model once connectivity is confirmed, and the
 * observed response either finishes with RESULT_OK or shows an error. mIncorrectEmailId carries
 * the first rejected address from validation to the toast.
 */
package com.britebex.book.v2.ca.ca_option_menu.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.ActivityShareCaBinding
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.util.DialogService
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.v2.ca.ca_option_menu.models.request.ShareCARequest
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.ShareCAViewModel
import com.britebex.book.v2.interfaces.HeaderActionListener
import com.britebex.book.v2.util.EmailValidationUtil
import com.britebex.book.util.KeyboardUtil

class ShareCAActivity : BaseActivity(), HeaderActionListener {
    private lateinit var activityShareCaBinding: ActivityShareCaBinding
    private lateinit var shareCAViewModel: ShareCAViewModel
    private lateinit var mCAId: String
    private lateinit var mIncorrectEmailId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initIntentData()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        ScreenSizeRatioUtil.setActivityUI(this)
    }

    private fun initBinding() {
        activityShareCaBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_ca)
        shareCAViewModel = ViewModelProvider(this)[ShareCAViewModel::class.java]
        activityShareCaBinding.header.setViewListener(this)
        activityShareCaBinding.header.tvTitle.text = getString(R.string.label_ca_header_title)
        activityShareCaBinding.header.tvAdd.text = getString(R.string.label_share_title)
        activityShareCaBinding.etEmails.addTextChangedListener(
            EditTextChangeListener(
                activityShareCaBinding.etEmails
            )
        )
        // Runs once at start so the share button begins disabled when the field is empty.
        setSubmitBtnStatus()
    }

    /**
     * Every text change re-checks for a doubled comma and then refreshes the share button's state.
     * In this activity it is attached only to etEmails.
     */
    inner class EditTextChangeListener(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            if (view.id == R.id.et_emails) {
                validateEditTextMails()
            }
            setSubmitBtnStatus()
        }
    }

    private fun initIntentData() {
        if (intent != null) {
            // The extra "extra_ca_id" must be present, and shareCA later requires it to parse as
            // an integer.
            mCAId = intent.extras?.getString("extra_ca_id")!!
        }
    }

    private fun setObserver() {
        shareCAViewModel.shareCAResponse.observe(this) { it ->
            dismissLoader(this)
            // Unlike the ticket screen, success here checks only for a non-null response with
            // status 200, not a body.
            if (it != null && it.statusCode == 200) {
                Toast.makeText(
                    this,
                    getString(R.string.label_ca_shared_successfully),
                    Toast.LENGTH_SHORT
                )
                    .show()
                setResult(RESULT_OK)
                finish()
            } else {
                DialogService.showError(this, it)
            }
        }
    }

    override fun onClose(v: View) {
        KeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onApplyClick(v: View) {
        val emails =
            activityShareCaBinding.etEmails.text.toString().split(",".toRegex()).toTypedArray()
        if (isAllEmailsValidated(emails)) {
            shareCA(activityShareCaBinding.etEmails.text.toString())
        } else {
            val errMsg = String.format(
                getString(R.string.err_invalid_email),
                mIncorrectEmailId
            )
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareCA(toMails: String) {
        // When offline, no loader is shown and no request is sent; only the internet error dialog
        // appears.
        if (ConnectivityManager.isConnectedToInternet()) {
            showLoader(this, null)
            val request = ShareCARequest().apply {
                taskId = mCAId.toInt()
                empId = "${AppAccessUserPreference(this@ShareCAActivity).empId}"
                toEmails = getTrimmedArray(toMails.split(",").toTypedArray())
                message = activityShareCaBinding.edtComment.text.toString().trim()
            }
            shareCAViewModel.shareCA(request)
        } else {
            DialogService.showInternetError(this)
        }
    }

    /**
     * Returns an array of the same length with each entry trimmed, so blank entries stay as empty
     * strings. An empty input gives an empty array.
     */
    private fun getTrimmedArray(strArr: Array<String>): Array<String> {
        return if (strArr.isNotEmpty()) {
            Array(strArr.size) { i ->
                strArr[i].trim()
            }
        } else arrayOf()
    }

    private fun setSubmitBtnStatus() {
        val tvDone = activityShareCaBinding.header.tvAdd
        tvDone.apply {
            isEnabled = activityShareCaBinding.etEmails.text.toString().trim()
                .isNotEmpty()
            alpha = if (activityShareCaBinding.etEmails.text.toString().trim()
                    .isNotEmpty()
            ) 1.0f else 0.3f
        }
    }

    // Drops the second comma when two are typed in a row
    private fun validateEditTextMails() {
        if (activityShareCaBinding.etEmails.text.toString()
                .endsWith(",,")
        ) removeLastChar()
    }

    private fun isAllEmailsValidated(emails: Array<String>): Boolean {
        if (emails.isNotEmpty()) {
            for (email in emails) {
                if (!EmailValidationUtil.isValidEmail(email)) {
                    // Stops at the first failing address, so only that one is reported.
                    mIncorrectEmailId = email
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun removeLastChar() {
        // setText fires the TextWatcher again. The text then ends with at most one fewer comma, so
        // a run such as ",,," is trimmed one comma per pass until no ",," remains at the end.
        activityShareCaBinding.etEmails.setText(
            activityShareCaBinding.etEmails.text.toString().subSequence(
                0, activityShareCaBinding.etEmails.text.toString().length - 1
            )
        )
        // setText moves the cursor to the start, so it is put back at the end to let typing
        // continue.
        activityShareCaBinding.etEmails.setSelection(activityShareCaBinding.etEmails.text.toString().length)
    }
}
