/*
 * Turns failures into ApiResponse objects with no body and an Error holding a title and message,
 * so callers read failures through the same type as successes; status code 0 marks a failure with
 * no server status, which keeps isSuccessful false.
 */
package com.britebex.app.login.network_layer.model

class ApiErrorHandler {
    fun getError(e: Exception): ApiResponse {
        var response = ApiResponse()
        try {
            response.apply {
                statusCode = 0
                setBody(null)
                error = Error().apply {
                    error = "Error"
                    message = e.message
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return response
    }

    fun getError(statusCode: Int?, title: String?, message: String?): ApiResponse {
        var response = ApiResponse()
        try {
            response.apply {
                // A missing status falls back to 0, the same value the exception overload uses.
                this.statusCode = statusCode ?: 0
                setBody(null)
                error = Error().apply {
                    error = title
                    this.message = message
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return response
    }
}
