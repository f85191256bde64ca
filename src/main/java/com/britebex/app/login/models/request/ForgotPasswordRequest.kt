/*
 * Builds the JSON body for a forgot-password call from the given email plus the device's current
 * UTC offset and the app version, both read once at construction.
 */
package com.britebex.app.login.models.request

import com.google.gson.Gson
import com.britebex.app.login.models.AppConfig
import java.util.Locale
import java.util.TimeZone

class ForgotPasswordRequest(private val email: String) {
    private val timeZone: String
    private val appVersion: String

    init {
        this.timeZone = getDeviceTimeZone()
        this.appVersion = AppConfig.getInstance()?.versionName.toString()
    }

    // Current offset such as "+05:30", daylight saving included.
    private fun getDeviceTimeZone(): String {
        val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        // Formatted as sign, hours and minutes.
        val sign = if (offsetMinutes < 0) "-" else "+"
        // For example, an offset of -210 minutes gives sign "-", 210 / 60 = 3 and 210 % 60 = 30,
        // so "-03:30".
        val absMinutes = Math.abs(offsetMinutes)
        return String.format(Locale.US, "%s%02d:%02d", sign, absMinutes / 60, absMinutes % 60)
    }

    fun getRequest(): String {
        return Gson().toJson(this)
    }
}
