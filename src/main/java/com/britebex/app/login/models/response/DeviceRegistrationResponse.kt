/*
 * Maps the JSON key deviceId of a registration response, null if absent.
 */
package com.britebex.app.login.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeviceRegistrationResponse : Serializable {
    @SerializedName("deviceId")
    var deviceId: String? = null
}
