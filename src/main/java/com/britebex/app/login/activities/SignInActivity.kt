/*
 * Runs the sign-in screen by binding the layout to a SignInViewModel and reacting to the LiveData
 * it exposes: validation results, login responses, forgot-password requests, network and
 * device-registration errors, and offline login. initViews must run before initIntentData, because
 * the intent path writes into the view model and starts login at once. Validation decides whether
 * a field error appears or the loader is shown. Every login response first dismisses the loader. A
 * 200 response then stores remember-me values and calls the shared login callback, and on mobile
 * builds it also writes credentials to the local database.
 */
package com.britebex.app.login.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.britebex.app.login.R
import com.britebex.app.login.database.repositories.LoginDbRepository
import com.britebex.app.login.databinding.ActivitySigninBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.models.CredentialData
import com.britebex.app.login.models.LoginManager
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.app.login.preferences.RememberPreference
import com.britebex.app.login.utils.ColorHelper
import com.britebex.app.login.utils.DeviceUtil
import com.britebex.app.login.viewmodels.SignInViewModel

import kotlin.system.exitProcess

class SignInActivity : LoginBaseActivity() {

    private lateinit var mActivitySigninBinding: ActivitySigninBinding
    /**
     * Stays null unless the launching intent's extras hold a CredentialData under that class's
     * canonical name.
     */
    private var mCredentialData : CredentialData ?= null




    companion object {
        // log tag
        val LOG_TAG: String = SignInActivity::class.java.canonicalName
    }

    private lateinit var mSigninViewModel: SignInViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Swapping these two calls would make initIntentData touch mSigninViewModel before it is
        // assigned and throw UninitializedPropertyAccessException.
        initViews()
        initIntentData()

    }

    private fun initIntentData() {
        val bundle = intent.extras
        if(bundle!=null){
             // The cast is nullable, so a missing entry leaves the field null and skips the
             // automatic login.
             mCredentialData = bundle.get(CredentialData::class.java.canonicalName) as CredentialData?

             if(mCredentialData!=null){

                 //set view data
                 mSigninViewModel.userId?.value = mCredentialData!!.userId
                 // Each write uses a safe call, so a null LiveData silently skips its field, yet
                 // the login below still runs.
                 mSigninViewModel.pwd?.value = mCredentialData!!.password
                 mSigninViewModel.accessId?.value = mCredentialData!!.accessId

                 //direct call for login
                 mSigninViewModel.onLoginBtnClicked(null)
             }
        }
    }

    private fun setLayoutWidth() {
        val width = DeviceUtil.getLoginBoxWidth(this)
        mActivitySigninBinding.layMain.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A width of 1 is treated as full width: the box gets MATCH_PARENT and the scroll view is
        // painted white below. Any other value, e.g. 600, becomes the box width in pixels.
        mActivitySigninBinding.layMain.layoutParams.width = if (width != 1) width else ViewGroup.LayoutParams.MATCH_PARENT
        mActivitySigninBinding.layMain.requestLayout()

        if (width == 1)
            mActivitySigninBinding.sv.setBackgroundColor(ColorHelper.getColor(R.color.colorWhite))
    }


    private fun initViews() {

        // inistantiate my view model
        mSigninViewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
        // Runs before the binding gets the view model, so the layout binds to already initialised
        // state.
        mSigninViewModel.init(false)

        //databinding
        mActivitySigninBinding = DataBindingUtil.setContentView(this, R.layout.activity_signin)
        //initialise data binding
        mActivitySigninBinding.lifecycleOwner = this
        //initialise databinding with viewmodel
        mActivitySigninBinding.signinViewModel = mSigninViewModel
        mActivitySigninBinding.rememberPreference = RememberPreference()
        mActivitySigninBinding.loginData = AppConfig.getInstance()
        mActivitySigninBinding.layHeader.loginData = AppConfig.getInstance() // headerview

        setLayoutWidth()
        setBackGroundToBtn(mActivitySigninBinding.tvLogin)


        mActivitySigninBinding.layHeader.tvHeaderTitle.text = resources.getString(R.string.txt_login)
        mActivitySigninBinding.layHeader.ivBack.setOnClickListener {
            finish()
        }


        // Returning true consumes the long press, so it does not also count as a normal click.
        mActivitySigninBinding.tvWelcome.setOnLongClickListener {
            val intent = Intent(this, AdminLoginPinScreenActivity::class.java)
            startActivity(intent)
            true
        }

        // set validation listener
        mSigninViewModel.validateLoginDetails()?.observe(this, SigninDetailsListener())

        // observer for signin call
        // on success save the remember-me data and notify the login callback, otherwise show the error
        mSigninViewModel.loginResponse.observe(this) { response ->
            dismissLoader()
            // Only status 200 counts as success. Any other code, e.g. 401, passes the whole
            // response to DialogManager.showError.
            if (response.statusCode == 200) {


                val remember_pres = RememberPreference()
                // The remember-me values come from the on-screen views at the moment the response
                // arrives, not from the view model.
                remember_pres.setRememberMe(mActivitySigninBinding.cbRememberMe.isChecked)
                remember_pres.userId = mActivitySigninBinding.etLoginUserId.text.toString()
                remember_pres.accessId = mActivitySigninBinding.etLoginAccessId.text.toString()

                //notify online login completion
                AppConfig.getInstance()?.loginCallback?.loginCompleted(false)

                // Save Credentials in Database on mobile devices

                if (resources.getBoolean(R.bool.isMobile)) {
                    try {
                        val loginDbRepository = LoginDbRepository()
                        // No arguments are passed, so what gets stored is decided inside
                        // LoginDbRepository. A failure is only logged, and the login callback has
                        // already fired.
                        val effectedRow: Long? = loginDbRepository.insertCredentials()
                        Log.d(LOG_TAG, "Credentials Inserted: $effectedRow")
                    } catch (e: Exception) {
                        // Concatenating with an empty string turns a null message into the text
                        // "null" instead of passing null to Log.e.
                        Log.e(LOG_TAG, "" + e.message)
                    }

                }

            } else {
                DialogManager.showError(this, response)
            }
        }

        // open forgot pwd screen
        mSigninViewModel.forgotPwd.observe(this) { openForgotPwd ->
            if (openForgotPwd)
                openForgotPwdActivity()
        }

        // show error when network is not avaiable
        mSigninViewModel.internetNotAvailable().observe(this) { internetErr ->
            if (internetErr)
                DialogManager.showInternetError(this)
        }


        // show error and exit when fcm token is not availble
        mSigninViewModel.fcmTokenNotAvailable().observe(this) { err ->
            if (err) {
                // The dialog's action ends the activity and then the whole process with status 0,
                // so the app cannot go on without device registration.
                DialogManager.showError(this, getString(R.string.err), getString(R.string.err_device_regi_failed), null) {
                    finish(); exitProcess(0)
                }
            }
        }

        mSigninViewModel.isOfflineLogin().observe(this) { isOfflineLogin ->
            if(isOfflineLogin) {
                // The offline path stores login type OFFLINE before the callback and passes true,
                // while the online path above passes false.
                LoginSessionPreference(this).setLoginType(LoginSessionPreference.loginType.OFFLINE)
                AppConfig.getInstance()?.loginCallback?.loginCompleted(true)
            }
        }

        // These observers recolour each field's start icon on every text change, so the icon state
        // always follows the current input.
        mSigninViewModel.userId?.observe(this) {
            setIconColor(mActivitySigninBinding.tilLoginUserId,it)
        }
        mSigninViewModel.pwd?.observe(this) {
            setIconColor(mActivitySigninBinding.tilLoginPwd,it)
        }
        mSigninViewModel.accessId?.observe(this) {
            setIconColor(mActivitySigninBinding.tilLoginAccessId,it)
        }
    }

        /**
         * A non-empty value tints the icon with colorPrimary. A null or empty value, e.g. "",
         * falls back to iconGray.
         */
        private fun setIconColor(til: TextInputLayout, s: String?) {
        if(s!=null && s.isNotEmpty())
                til.setStartIconTintList(ColorStateList.valueOf(resources.getColor(R.color.colorPrimary,null)))
            else
                til.setStartIconTintList(ColorStateList.valueOf(resources.getColor(R.color.iconGray)))
    }


    private fun openForgotPwdActivity() {
        val forgotPwdActivityIntent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(forgotPwdActivityIntent)
    }


    private inner class SigninDetailsListener : Observer<LoginManager> {
        /**
         * All three errors are cleared first so stale messages disappear. The checks then run in
         * the order user id, password, access id and stop at the first failure, so at most one
         * field shows an error and gets focus.
         */
        override fun onChanged(signinDetails: LoginManager) {
            val isValidUserId = signinDetails.isValidUserId
            (mActivitySigninBinding.tilLoginUserId).error = null
            (mActivitySigninBinding.tilLoginPwd).error = null
            (mActivitySigninBinding.tilLoginAccessId).error = null
            if (!isValidUserId) {
                (mActivitySigninBinding.tilLoginUserId).error = resources.getString(R.string.err_invalid_user_id)
                (mActivitySigninBinding.tilLoginUserId).requestFocus()
                return
            } else if (!signinDetails.isValidPassword) {
                (mActivitySigninBinding.tilLoginPwd).error = resources.getString(R.string.err_invalid_pwd)
                (mActivitySigninBinding.tilLoginPwd).requestFocus()
                return
            } else if (!signinDetails.isValidAccessId) {
                (mActivitySigninBinding.tilLoginAccessId).error = resources.getString(R.string.err_invalid_access_id)
                (mActivitySigninBinding.tilLoginAccessId).requestFocus()
                return
            }
            // Reached only when all three checks pass. The loader stays up until the loginResponse
            // observer dismisses it.
            showLoader(this@SignInActivity, getString(R.string.loader_txt_login))
        }
    }

}
