/*
 * Serializes the device id into the logout JSON body, re-serializing on each access of request.
 */
package com.britebex.app.login.models.request

import com.google.gson.Gson
import com.britebex.app.login.utils.DeviceUtil

class LogoutRequest() {
    private val deviceID: String

    init {
        this.deviceID = DeviceUtil.getDeviceId()
    }

    val request: String
        get() = Gson().toJson(this)
}
