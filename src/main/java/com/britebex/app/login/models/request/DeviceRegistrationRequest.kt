/*
 * Builds the JSON body for device registration. Construction reads the model name, device id, push
 * token, OS label and app version once, and getRequest uses Gson to serialize those private fields
 * under their field names; Gson leaves out null fields by default.
 */
package com.britebex.app.login.models.request

import android.os.Build
import com.google.gson.Gson
import com.britebex.app.login.models.AppConfig
import com.britebex.app.login.utils.DeviceUtil

class DeviceRegistrationRequest() {

    private val deviceName: String
    private val deviceID: String?
    private val token: String?
    private val deviceOS: String
    private val appVersion: String

    /**
     * Values are captured here, so a later token or version change needs a new instance.
     */
    init {
        this.deviceName = getDeviceModelName()
        this.deviceID = DeviceUtil.getDeviceId()
        this.token = AppConfig.getInstance()?.fcmToken
        this.deviceOS = AppConfig.getInstance().getDevice()
        this.appVersion = AppConfig.getInstance()?.versionName.toString()
    }

    fun getRequest(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * For manufacturer "acme" and model "X1" this gives "Acme X1"; for model "acme X1" the
         * model already starts with the manufacturer, so the result is "Acme X1" without repeating
         * it.
         */
        private fun getDeviceModelName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

        /**
         * Only the first character is raised; null or empty input gives "".
         */
        private fun capitalize(s: String?): String {
            if (s == null || s.isEmpty()) {
                return ""
            }
            val first = s[0]
            return if (Character.isUpperCase(first)) {
                s
            } else {
                Character.toUpperCase(first).toString() + s.substring(1)
            }
        }
    }
}
