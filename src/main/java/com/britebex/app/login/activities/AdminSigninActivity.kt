/*
 * Runs the admin sign-in screen: it binds the layout to a SignInViewModel, then reacts to that
 * model's live data for field validation, the login result, the forgot-password request, lost
 * connectivity and field contents. initViews must run before initIntentData, because the intent
 * step writes into the view model's fields and submits the login at once. A valid form shows a
 * loader, and the login response observer dismisses it, whatever the status.
 */
package com.britebex.app.login.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.britebex.app.login.R
import com.britebex.app.login.database.repositories.LoginDbRepository
import com.britebex.app.login.databinding.ActivityAdminSigninBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.models.CredentialData
import com.britebex.app.login.models.LoginManager
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.app.login.viewmodels.SignInViewModel

class AdminSigninActivity : LoginBaseActivity() {

    private lateinit var mActivitySigninBinding : ActivityAdminSigninBinding

    private lateinit var mSigninViewModel: SignInViewModel

    /**
     * Holds credentials passed in the launching intent's extras, if any; it stays null when none
     * were sent.
     */
    private var mCredentialData:CredentialData?=null

    companion object{
        val LOG_TAG = AdminSigninActivity::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initIntentData()
    }

    private fun initIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // The extra is looked up under the CredentialData canonical class name, and the cast
            // yields null when that key is absent.
            mCredentialData =
                bundle[CredentialData::class.java.canonicalName] as CredentialData?


            // Credentials passed in the intent are filled in and submitted right away
            mCredentialData?.let {
                mSigninViewModel.userId?.value = it.userId
                mSigninViewModel.pwd?.value = it.password
                mSigninViewModel.accessId?.value = it.accessId
                mSigninViewModel.onLoginBtnClicked(null)
            }
        }
    }

    private fun initViews(){
        // The view model comes from ViewModelProvider and is created before the binding, so the
        // binding gets an initialised model.
        mSigninViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        mSigninViewModel.init(true)
        // setContentView inflates the layout and returns the binding; every later binding access
        // depends on this call.
        mActivitySigninBinding = DataBindingUtil.setContentView(this,R.layout.activity_admin_signin)
        mActivitySigninBinding.lifecycleOwner = this
        mActivitySigninBinding.signinViewModel  = mSigninViewModel
        mActivitySigninBinding.userLoginPreference =  UserLoginPreference()
        mActivitySigninBinding.loginData = AppConfig.getInstance()
        mActivitySigninBinding.layHeader.setLoginData(AppConfig.getInstance())

        setBackGroundToBtn(mActivitySigninBinding.tvLogin)

        mActivitySigninBinding.layHeader.tvHeaderTitle.text = resources.getString(R.string.txt_admin_login)


        mActivitySigninBinding.layHeader.ivBack.setOnClickListener { finish() }

        // Long press on the welcome text opens the PIN login screen
        mActivitySigninBinding.tvWelcome.setOnLongClickListener {
            startActivity(Intent(this,AdminLoginPinScreenActivity::class.java))
            true
        }

        // The validation results are observed only when validateLoginDetails returns non-null.
        mSigninViewModel.validateLoginDetails()?.observe(this,SigninDetailsListener())

        mSigninViewModel.loginResponse.observe(this){

            dismissLoader()

            // Only status code 200 counts as success; it reports completion to the app-wide login
            // callback, stores credentials through the repository and logs the insert result. Any
            // other code goes to the error dialog.
            if(it.statusCode == 200){
                AppConfig.getInstance()?.loginCallback?.loginCompleted(false)
                val credentialResult = LoginDbRepository().insertCredentials()
                Log.d(LOG_TAG, "Credentials Inserted: $credentialResult")
            }else {
                DialogManager.showError(this, it)
            }
        }

        mSigninViewModel.forgotPwd.observe(this){
            if(it) {openForgotPwdActivity()}
        }

        mSigninViewModel.internetNotAvailable().observe(this){
            if(it) DialogManager.showInternetError(this)
        }

        // Each field observer recolours its start icon as text is entered or cleared, including
        // the two intended fields, which have no validation errors here.
        mSigninViewModel.userId?.observe(this){
            setIconColor(mActivitySigninBinding.tilLoginUserId,it)
        }

        mSigninViewModel.pwd?.observe(this){
            setIconColor(mActivitySigninBinding.tilLoginPwd,it)
        }
        mSigninViewModel.accessId?.observe(this){
            setIconColor(mActivitySigninBinding.tilLoginAccessId,it)
        }


        mSigninViewModel.intendedAccessId?.observe(this){
            setIconColor(mActivitySigninBinding.tilIntendedAccessId,it)
        }
        mSigninViewModel.intendedUserId?.observe(this){
            setIconColor(mActivitySigninBinding.tilIntendedUserId,it)
        }
    }

    private fun setIconColor(til:TextInputLayout,s: String?){
        // The length is compared after the null fallback, so null or empty text gives 0 and the
        // gray tint, while "ab" gives 2 and the primary tint.
        if(s?.length?:0 > 0){
            til.setStartIconTintList(ColorStateList.valueOf(resources.getColor(R.color.colorPrimary,null)))
        }else{
            til.setStartIconTintList(ColorStateList.valueOf(resources.getColor(R.color.iconGray)))
        }
    }

    private fun openForgotPwdActivity(){
        startActivity(Intent(this,ForgotPasswordActivity::class.java))
    }

    private inner class SigninDetailsListener : Observer<LoginManager>{
        /**
         * Handles one validation result and marks at most one field in error.
         */
        override fun onChanged(signinDetails: LoginManager) {
            val isValidUserId = signinDetails.isValidUserId
            // All three errors are cleared first, so a field fixed since the last attempt no
            // longer shows its old message.
            mActivitySigninBinding.tilLoginUserId.error = null
            mActivitySigninBinding.tilLoginPwd.error = null
            mActivitySigninBinding.tilLoginAccessId.error = null
            // Checks run in order user id, password, access id, and the first failure wins. With a
            // valid user id but a bad password and access id, only the password field gets an
            // error and the focus.
            if(!isValidUserId){
                mActivitySigninBinding.tilLoginUserId.error = resources.getString(R.string.err_invalid_user_id)
                mActivitySigninBinding.tilLoginUserId.requestFocus()
            }else if(!signinDetails.isValidPassword){
                mActivitySigninBinding.tilLoginPwd.error = resources.getString(R.string.err_invalid_pwd)
                mActivitySigninBinding.tilLoginPwd.requestFocus()
            }else if(!signinDetails.isValidAccessId){
                mActivitySigninBinding.tilLoginAccessId.error = resources.getString(R.string.err_invalid_access_id)
                mActivitySigninBinding.tilLoginAccessId.requestFocus()
            }else{

                // Reached only when all three checks pass; the loader stays up until the login
                // response observer dismisses it.
                showLoader(this@AdminSigninActivity,getString(R.string.loader_txt_login))

            }
        }

    }


}
