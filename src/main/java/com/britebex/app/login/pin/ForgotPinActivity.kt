/*
 * Lets a user request a PIN by entering a user id and password, then choosing either a new PIN or
 * the old one. Clicks are checked in onClick and passed through resetGetPn to ForgotPinVm as a
 * ForgotPinRequest. The view model's response LiveData drives what happens next: success opens
 * PinSummaryActivity, and failure shows an error dialog. A second LiveData shows or hides the
 * loader. dataBinding must run before any listener or observer is attached, because they all read
 * the binding and the view model it sets up.
 */
package com.britebex.app.login.pin

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.britebex.app.login.R
import com.britebex.app.login.activities.LoginBaseActivity
import com.britebex.app.login.databinding.ActivityForgotPinBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.pin.request.ForgotPinRequest
import com.britebex.app.login.pin.response.ForgotPinResponse
import com.britebex.app.login.pin.viewmodel.ForgotPinVm
import com.britebex.app.login.utils.ColorHelper
import com.britebex.app.login.utils.DeviceUtil

class ForgotPinActivity : LoginBaseActivity() {

    /**
     * Both lateinit fields are assigned only in dataBinding, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityMainBinding: ActivityForgotPinBinding
    private lateinit var mForgotPinVm: ForgotPinVm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding()

        activityMainBinding.etLoginUserId.addTextChangedListener(
                EditTextErrorListener(
                        activityMainBinding.tilLoginUserId,
                )
        )
        activityMainBinding.etLoginPwd.addTextChangedListener(
                EditTextErrorListener(
                        activityMainBinding.tilLoginPwd,
                )
        )

        activityMainBinding.header.tvTitle.text =
            resources.getString(R.string.txt_pin_btn_text)

        // Because of the safe call, a null LiveData means no observer is attached and no response
        // is ever handled.
        mForgotPinVm.forgotPinResponse()?.observe(
                this as LifecycleOwner,
                { forgotPinResponse ->
                    dismissLoader()

                    // Success needs all three checks: a non-null wrapper, status 200 and a
                    // non-null body; anything else goes to the error dialog.
                    if (forgotPinResponse != null
                            && forgotPinResponse.statusCode == 200
                            && forgotPinResponse.body != null) {
                        val response = forgotPinResponse.body as ForgotPinResponse?
                        val intent =
                                Intent(this, PinSummaryActivity::class.java)
                        intent.putExtra(
                                "pin", response?.pin
                        )
                        startActivity(intent)
                        finish()
                        // getPinScreenActionListener calls Objects.requireNonNull, so this throws
                        // if setPinScreenActionListener was never called; the ?. only guards a
                        // null PinLib instance.
                        PinLib.getInstance()?.getPinScreenActionListener()?.onResetPassword(
                                this,
                                response?.empId,
                                response?.pin,
                        )
                    } else {
                        DialogManager.showError(this, forgotPinResponse)
                    }
                }
        )

        mForgotPinVm.showLoader().observe(this, { showLoader ->
            if (showLoader == true) {
                // The loader is shown with an empty message.
                showLoader(this, "")
            } else {
                dismissLoader()
            }
        }
        )
    }

    private fun dataBinding() {
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin)
        mForgotPinVm = ViewModelProvider(this)[ForgotPinVm::class.java]
        activityMainBinding.viewModel = mForgotPinVm
        activityMainBinding.executePendingBindings()

        setLayoutWidth()
    }

    fun onHeaderBackPress(view: View?) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sizes the login box from DeviceUtil.
     */
    private fun setLayoutWidth() {
        val widthOfBox = DeviceUtil.getLoginBoxWidth(this)
        activityMainBinding.layMain.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A value of 1 makes the box fill its parent and turns the scroll view white. Any other
        // value is used as the width itself, for example 600 becomes a width of 600.
        activityMainBinding.layMain.layoutParams.width =
            if (widthOfBox == 1) ViewGroup.LayoutParams.MATCH_PARENT else widthOfBox
        activityMainBinding.layMain.requestLayout()
        if (widthOfBox == 1) {
            activityMainBinding.sv.setBackgroundColor(
                ColorHelper.getColor(
                    R.color.colorWhite
                )
            )
        }
    }

    /**
     * A request is sent only when connected; otherwise the internet error dialog appears and the
     * view model is not called.
     */
    private fun resetGetPn(
        userId: String,
        password: String,
        newPin: Boolean
    ) {
        if (ConnectivityManager.isConnectedToInternet()) {
            mForgotPinVm.forgotPin(
                    ForgotPinRequest(
                            userId,
                            password,
                            newPin,
                    )
            )
        } else {
            DialogManager.showInternetError(this)
        }
    }

    /**
     * Checks run in order, so an empty user id is reported before the password and only one error
     * shows per click. Text made only of spaces counts as filled in. With both fields filled, a
     * click from any view other than newPin or oldPin does nothing.
     */
    fun onClick(view: View) {
        when {
            activityMainBinding.etLoginUserId.text.toString().isEmpty() -> {
                activityMainBinding.tilLoginUserId.error =
                    resources.getString(R.string.err_invalid_user_id)
                activityMainBinding.tilLoginUserId.requestFocus()
            }
            activityMainBinding.etLoginPwd.text.toString().isEmpty() -> {
                activityMainBinding.tilLoginPwd.error =
                    resources.getString(R.string.err_invalid_pwd)
                activityMainBinding.tilLoginPwd.requestFocus()
            }
            view === activityMainBinding.newPin -> {
                resetGetPn(
                        activityMainBinding.etLoginUserId.text.toString(),
                        activityMainBinding.etLoginPwd.text.toString(), true,
                )
            }
            view === activityMainBinding.oldPin -> {
                resetGetPn(
                        activityMainBinding.etLoginUserId.text.toString(),
                        activityMainBinding.etLoginPwd.text.toString(), false,
                )
            }
        }
    }

    /**
     * Attached to each input in onCreate; it updates the TextInputLayout that wraps that field.
     */
    private inner class EditTextErrorListener(private val til: TextInputLayout) :
            TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // The error is cleared as soon as there is text; emptying the field again does not
            // bring the error back until the next click.
            if (s.toString().isNotEmpty()) {
                til.error = null
            }

            // The start icon is tinted dark grey while the field is empty and the primary colour
            // once it has text.
            til.setStartIconTintList(ColorStateList.valueOf(
                    if (s.toString().isEmpty()) getColor(R.color.app_dark_grey) else getColor(R.color.colorPrimary)
            ))
        }
    }
}
