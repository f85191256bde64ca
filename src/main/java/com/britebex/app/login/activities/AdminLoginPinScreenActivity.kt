/*
 * Shows an admin PIN entry screen and opens AdminSigninActivity once the entered PIN matches. The
 * activity creates the view model, tells it the expected length, and binds it to the inflated
 * layout. It then observes the view model's pin LiveData and reacts to each change. Each update
 * vibrates briefly and echoes the pin into tvPin. Once the pin reaches ADMIN_LOGIN_PIN_LENGTH
 * characters, the activity either starts sign-in and finishes or shows a wrong-pin dialog.
 */
package com.britebex.app.login.activities

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.app.login.R
import com.britebex.app.login.databinding.ActivityAdminLoginPinScreenBinding
import com.britebex.app.login.dialog_fragments.DialogManager
import com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel

class AdminLoginPinScreenActivity : LoginBaseActivity() {

    private lateinit var mPinScreenViewModel: AdminLoginPinScreenViewModel
    private lateinit var mActivityPinScreenBinding: ActivityAdminLoginPinScreenBinding
    private var mVibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // initViews must run before setObservers, because the observer reads the lateinit view
        // model and binding that initViews assigns.
        initViews()
        setObservers()
        setViewsListener()
    }

    private fun initViews() {
        mPinScreenViewModel = ViewModelProvider(this)[AdminLoginPinScreenViewModel::class.java]
        mPinScreenViewModel.init(ADMIN_LOGIN_PIN_LENGTH)

        mActivityPinScreenBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_admin_login_pin_screen
        )
        mActivityPinScreenBinding.setAdminLoginPinScreenViewModel(mPinScreenViewModel)

        /* Set views listener */
        mActivityPinScreenBinding.ivClose.setOnClickListener {
            finish()
        }
    }

    private fun setObservers() {
        // If pin is null, no observer is attached and input never triggers a check.
        mPinScreenViewModel.pin?.observe(this, { pin ->
            mVibrator?.let {
                if (it.hasVibrator()) {
                    it.vibrate(20)
                }
            }
            mActivityPinScreenBinding.tvPin.text = pin
            val length = mPinScreenViewModel.pin?.value!!.length
            // For example, at five characters nothing is checked, and at six or more the
            // comparison runs.
            if (length >= ADMIN_LOGIN_PIN_LENGTH) {
                // The comparison ignores case. On a match, finish removes this screen, so Back
                // from sign-in does not return to it.
                if (mPinScreenViewModel.pin?.value.equals(ADMIN_LOGIN_PIN, true)) {
                    startActivity(Intent(this, AdminSigninActivity::class.java))
                    finish()
                } else {
                    DialogManager.showError(
                        this, getString(R.string.err_wrong_pin),
                        getString(R.string.err_wrong_pin_msg)
                    )
                }
            }
        })
    }

    private fun setViewsListener() {

    }

    companion object {
        private val LOG_TAG = AdminLoginPinScreenActivity::class.java.canonicalName
        private const val ADMIN_LOGIN_PIN = "454090"
        private const val ADMIN_LOGIN_PIN_LENGTH = 6
    }
}
