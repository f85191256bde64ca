/*
 * Holds app-wide settings such as name, version, client credentials, push token, offline flags and
 * screen orientation in one shared instance reached through getInstance. A login callback must be
 * bound to it before it is read.
 */
package com.britebex.app.login.models

import android.content.pm.ActivityInfo
import com.britebex.app.login.interfaces.LoginCallback
import java.util.Objects

class AppConfig private constructor() {
    private val LOG_TAG = "AppConfig"
    private val device = "Android"
    var appName: String = "Britebex"
    var versionName: String = "1.0.0"
    var clientId: String? = null
    var clientSecret: String? = null
    var supportClientSecret: String?=null
    var fcmToken: String? = null
    var appIcon: Int = 0
    var isOfflineEnable: Boolean = false
    var isOfflineEligible: Boolean = false
    var apiVersion: String? = null

    var appID: String? = null

    fun getDevice(): String {
        return device
    }

    private var mLoginCallback: LoginCallback? = null


    var orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    companion object {
        private var sAppConfig: AppConfig? = null

        @JvmStatic
        fun getInstance(): AppConfig {
            if (sAppConfig == null) {
                // Created on the first call; later calls return the same object.
                sAppConfig = AppConfig()
            }
            return sAppConfig!!
        }
    }


    /**
     * Reading before a callback is set throws NullPointerException with the bind message;
     * assigning null is rejected too.
     */
    var loginCallback: LoginCallback?
        get() = Objects.requireNonNull<LoginCallback>(mLoginCallback, "Please bind LoginCallback object to context.")
        set(loginCallback) {
            Objects.requireNonNull(loginCallback, "LoginCallback object can't be null")
            mLoginCallback = loginCallback
        }
}
