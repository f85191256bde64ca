/*
 * Holds shared timeout values, header names and header values for requests, and builds the header
 * map for web view loads.
 */
package com.britebex.app.login.network_layer.network

import android.os.Build
import com.britebex.app.login.models.AppConfig

object NetworkConfig {
    const val CONNECTION_TIMEOUT: Int = 10

    const val READ_TIMEOUT: Int = 20

    const val WRITE_TIMEOUT: Int = 20

    const val KEY_ACCEPT: String = "Accept"

    const val KEY_AUTHORIZATION: String = "Authorization"

    const val KEY_CONTENT_TYPE: String = "Content-Type"

    const val KEY_CONTENT_LANGUAGE = "Content-Language"

    const val VALUE_ACCEPT_TYPE = "application/json"

    const val VALUE_CONTENT_TYPE_FOR_LOGIN = "application/x-www-form-urlencoded"

    const val VALUE_CONTENT_LANGUAGE = "en-US"

    const val KEY_OS = "OS"

    const val VALUE_OS = "Android: "

    const val KEY_API_VERSION = "x-wp-version"

    const val KEY_APP_VERSION = "x-wp-appversion"

    const val DEVICE_ID = "deviceId"

    /**
     * Every header is always present: a null auth string or missing AppConfig fields become empty
     * strings, and the OS value joins the prefix with the Android release, for example "Android:
     * 13".
     */
    fun getWebViewHeader(authString: String?): Map<String, String> {
        var headers = HashMap<String, String>()
        headers.put(KEY_AUTHORIZATION, authString ?: "")
        headers.put(KEY_API_VERSION, AppConfig.getInstance()?.apiVersion ?: "")
        headers.put(KEY_APP_VERSION, AppConfig.getInstance()?.versionName ?: "")
        headers.put(KEY_OS, VALUE_OS + Build.VERSION.RELEASE)
        return headers
    }
}
