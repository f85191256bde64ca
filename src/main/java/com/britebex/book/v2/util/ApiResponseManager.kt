/*
 * Copies a Retrofit response's status code and body into an ApiResponse. When an error body is
 * present, it also parses that body with Gson into an Error and reports the code, request URL and
 * message to analytics.
 */
package com.britebex.book.v2.util

import android.util.Log
import com.google.gson.Gson
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.model.Error
import com.britebex.book.constant.Constant
import com.britebex.book.util.AnalyticsUtil
import okhttp3.HttpUrl
import retrofit2.Response

class ApiResponseManager<T> {
    private val tag = this.javaClass.canonicalName as String

    fun handleError(response: Response<*>): ApiResponse {
        val network = ApiResponse()

        try {
            network.statusCode = response.code()
            network.setBody(response.body())

            // Any failure here, including a Gson parse error, is only logged, so the ApiResponse
            // is still returned with whichever fields were set before the failure.
            if (response.errorBody() != null) {
                network.error = Gson().fromJson(response.errorBody()?.charStream(), Error::class.java)
                logApiError(response.raw().code,
                        response.raw().request.url,
                        response.raw().message)
            }
        } catch (e: Exception) {
            Log.e(tag, "Response parsing ex : ${e.message}")
        }

        return network
    }

    private fun logApiError(code: Int?, url: HttpUrl?, message: String?) {
        try {
            // The event text puts the code directly before the URL with no separator and then a
            // colon before the message, e.g. code 404 and message Not Found give 404, then the
            // URL, then :Not Found.
            AnalyticsUtil.apiError(Constant.EVENT_API_ERROR, "$code$url:$message")
        } catch (e: Exception) {
            Log.e(tag, "logApiError : ${e.message}")
        }
    }
}
