/*
 * Turns a caught exception, or a status code with a title and message, into an ApiResponse with no
 * body that carries an Error object, so callers can handle local failures the same way as server
 * errors.
 */
package com.britebex.book.v2.util

import com.britebex.app.login.network_layer.model.ApiResponse

class ApiErrorHandler {
    fun getError(e: Exception): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // An exception has no HTTP status, so the code is set to 0 and the error title is
            // always the literal Error.
            apiResponse.statusCode = 0
            apiResponse.setBody(null)
            val error = com.britebex.app.login.network_layer.model.Error()
            error.error = "Error"
            error.message = e.message
            apiResponse.error = error
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return apiResponse
    }

    fun getError(statusCode: Int?, title: String?, message: String?): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // A null status code falls back to 0, the same value the exception overload uses.
            apiResponse.statusCode = statusCode ?: 0
            apiResponse.setBody(null)
            val error = com.britebex.app.login.network_layer.model.Error()
            error.error = title
            error.message = message
            apiResponse.error = error
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return apiResponse
    }
}
