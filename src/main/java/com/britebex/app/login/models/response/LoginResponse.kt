package com.britebex.app.login.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The token endpoint's answer to a password grant: the bearer token, its type and its lifetime in
 * seconds.
 */
class LoginResponse : Serializable {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("expires_in")
    var expiresIn: Long? = null
}
