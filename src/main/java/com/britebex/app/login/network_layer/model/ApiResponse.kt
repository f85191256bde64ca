/*
 * Holds one call's outcome; only a status of exactly 200 counts as success, so 201 or 204 do not.
 */
package com.britebex.app.login.network_layer.model

import java.io.Serializable

class ApiResponse: Serializable {
    var statusCode = 0
    var body: Any? = null
        private set
    var error: Error? = null

    val isSuccessful: Boolean
        get() = statusCode == 200

    fun <T> setBody(body: T) {
        this.body = body
    }
}
