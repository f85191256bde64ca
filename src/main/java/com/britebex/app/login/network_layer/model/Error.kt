package com.britebex.app.login.network_layer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The error body of a failed call (or one made up by ApiErrorHandler): a title, a message and,
 * from the token endpoint, error_description.
 */
class Error : Serializable {
    var error: String? = null
    var message: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null
}
