/*
 * Runs the forgot-password screen: it creates a ForgotPasswordViewModel, inflates the data-bound
 * layout, and wires the header, send button and login box size. The flow runs through LiveData
 * that the activity observes. Email validation and server errors are shown under the email field.
 * A 200 response opens a confirmation dialog. Loader and connectivity signals show or hide
 * overlays. initViews must finish before anything touches binding, because binding is assigned
 * there.
 */
package com.britebex.app.login.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.R
import com.britebex.app.login.databinding.ActivityForgotPasswordBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.utils.ColorHelper
import com.britebex.app.login.utils.DeviceUtil
import com.britebex.app.login.viewmodels.ForgotPasswordViewModel

class ForgotPasswordActivity : LoginBaseActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewModel: ForgotPasswordViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Sizes the main box from DeviceUtil. The box height always wraps its content. In full-width
     * mode the scroll view behind it is painted white.
     */
    private fun setLayoutWidth() {
        val loginBoxType = DeviceUtil.getLoginBoxWidth(this)

        binding.layMain.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A value of 1 marks a full-width box; anything else is the width itself
        binding.layMain.layoutParams.width =
            if (loginBoxType == 1) ViewGroup.LayoutParams.MATCH_PARENT else loginBoxType
        // Changing layoutParams in place does not trigger a new layout pass on its own, so the new
        // size is only applied after this request.
        binding.layMain.requestLayout()

        if (loginBoxType == 1) {
            binding.sv.setBackgroundColor(ColorHelper.getColor(R.color.colorWhite))
        }
    }

    fun initViews() {
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        // Must come before setLayoutWidth and every binding access below, since binding is a
        // lateinit assigned here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        binding.lifecycleOwner = this
        binding.forgotPasswordViewModel = viewModel
        binding.loginData = AppConfig.getInstance()

        binding.layHeader.setLoginData(AppConfig.getInstance())

        setLayoutWidth()

        setBackGroundToBtn(binding.btnSend)

        binding.layHeader.tvHeaderTitle.text = resources.getString(R.string.txt_title_forgot_password)
        binding.layHeader.ivBack.setOnClickListener{
            finish()
        }

        // Runs on each emission: an invalid address sets the error text, and a valid one sets
        // null, which clears any earlier error.
        viewModel.getForgotPasswordDetails().observe(this, { forgotPasswordDetails ->
            binding.tilEmail.error = if (!forgotPasswordDetails.isValidEmailId()) getString(R.string.err_invalid_email_id) else null
        })

        // Only a true value shows the dialog; false emissions are ignored.
        viewModel.internetNotAvailable().observe(this, { aBoolean ->

            if (aBoolean) {
                DialogManager.showInternetError(this)
            }

        })

        // A 200 status shows a dialog with the email the user typed, and closing it returns via
        // onBackPressed. Any other response that carries an error object puts its description
        // under the email field. A null response, or one without an error, changes nothing.
        viewModel.getForgotPwdResponse().observe(this, { apiResponse ->
            if (apiResponse != null && apiResponse.statusCode == 200) {
                DialogManager.showError(this, "",
                        getString(R.string.txt_email_sent, binding.etEmail.text),
                        {
                            onBackPressed()
                        }
                )
            } else if (apiResponse?.error != null) {
                binding.tilEmail.error = apiResponse?.error?.errorDescription
            }
        })

        // The start icon is tinted primary while the email is non-empty, and gray when it is null
        // or empty.
        viewModel.getEmailId().observe(this, Observer { s ->

            binding.tilEmail.setStartIconTintList(
                if (s != null && s.isNotEmpty())
                    ColorStateList.valueOf(resources.getColor(R.color.colorPrimary, null))
                else
                    ColorStateList.valueOf(ColorHelper.getColor(R.color.iconGray))
            )

        })

        viewModel.showLoader.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                showLoader(this, null)
            } else {
                dismissLoader()
            }
        })

        // Unlike internetNotAvailable, every emission here shows the dialog, whatever its value.
        viewModel.noInterNetConnection.observe(this, {
            DialogManager.showInternetError(this)
        })
    }

    companion object {
        private const val LOG_TAG = "ForgotPasswordActivity"
    }
}
