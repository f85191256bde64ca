package com.britebex.app.login.models.request

import com.google.gson.Gson
import com.britebex.app.login.models.AppConfig
import java.util.TimeZone

/**
 * Gson sends email, timeZone and appVersion under those field names.
 */
class ForgotPasswordRequest(private val email: String) {
    private val timeZone: String
    private val appVersion: String

    init {
        this.timeZone = getDeviceTimeZone()
        this.appVersion = AppConfig.getInstance()?.versionName.toString()
    }

    // Short name such as "GMT+05:30"; the "GMT" prefix is dropped.
    private fun getDeviceTimeZone(): String {
        val zoneOffset = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        // Needs at least three characters; a shorter display name throws.
        return zoneOffset.substring(3)
    }

    fun getRequest(): String {
        return Gson().toJson(this)
    }
}
