/*
 * Holds the apiUrl returned by the app-services call; toString renders
 * AppServiceResponse{apiUrl='…'}.
 */
package com.britebex.app.login.models.response

import java.io.Serializable

class AppServiceResponse : Serializable {
    var apiUrl: String? = null

    override fun toString(): String {
        return "AppServiceResponse{" +
                "apiUrl='" + apiUrl + '\'' +
                '}'
    }
}
