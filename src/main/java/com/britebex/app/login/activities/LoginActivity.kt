/*
 * Acts as the entry screen of the login flow. It shows the configured app icon and sends the
 * sign-in button to either the login history or the sign-in screen. On creation it also records in
 * the shared AppConfig whether an offline login is allowed. That decision rests on connectivity,
 * install state and stored credentials.
 */
package com.britebex.app.login.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.britebex.app.login.R
import com.britebex.app.login.databinding.ActivityLoginBinding
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.preferences.LoginSessionPreference
import com.britebex.app.login.preferences.UserLoginPreference

class LoginActivity : LoginBaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        // Eligibility is written only when offline mode is enabled. Otherwise isOfflineEligible
        // keeps whatever value AppConfig already held.
        if(AppConfig.getInstance()?.isOfflineEnable == true){
            AppConfig.getInstance()?.isOfflineEligible = isOfflineLoginEligible
        }
    }

    private val isOfflineLoginEligible: Boolean
        get() {
            return !ConnectivityManager.isConnectedToInternet()
                    && !LoginSessionPreference(this).isFreshInstalled
                    && UserLoginPreference().isCredentialAvailable()
        }

    private fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.viewListener = ViewListener()
        val data = AppConfig.getInstance()
        // With no config the layout's default icon stays in place.
        if (data != null) {
            binding.ivAppIcon.setImageResource(data.appIcon)
        }

        setBackGroundToBtn(binding.btnSignin)
    }

    inner class ViewListener {
        fun onClick(view: View?) {

            // Login history opens only on mobile devices, with non-empty credentials, while
            // online. If any of these fails, the plain sign-in screen opens instead.
            if (resources.getBoolean(R.bool.isMobile)
                && credentials.isNotEmpty()
                && ConnectivityManager.isConnectedToInternet()
            ) {
                startActivity(Intent(this@LoginActivity, LoginHistoryActivity::class.java))
            } else {
                startActivity(Intent(this@LoginActivity, SignInActivity::class.java))
            }
        }
    }


    companion object {
        val LOG_TAG = LoginActivity::class.java.canonicalName
    }
}
