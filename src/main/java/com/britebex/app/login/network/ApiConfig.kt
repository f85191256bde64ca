/*
 * Process-wide accessId, null until set; RetrofitManager reads it per call.
 */
package com.britebex.app.login.network

object ApiConfig {
    var accessId: String? = null
}
