/*
 * Turns a Retrofit response into an ApiResponse holding the status code, the body and the error
 * body parsed by Gson into Error. Any parsing failure is logged, and the partly filled model is
 * still returned.
 */
package com.britebex.app.login.utils

import android.util.Log

import com.google.gson.Gson
import com.britebex.app.login.network_layer.model.ApiResponse

import retrofit2.Response

class ApiResponseManager {
    private val tag = javaClass.canonicalName
    fun handleError(response: Response<*>): ApiResponse {
        val responseModel = ApiResponse()
        try {
            responseModel.statusCode = response.code()
            responseModel.setBody(response.body())


            val gson = Gson()
            // On a successful call errorBody() is null, so Gson gets a null reader; anything it
            // throws is caught below, after statusCode and body are already set.
            val error = gson
                .fromJson(
                    response.errorBody()?.charStream(),
                    com.britebex.app.login.network_layer.model.Error::class.java
                )
            responseModel.error = error
        } catch (ex: Exception) {
            Log.e(tag, "Response parsing ex : " + ex.message)
        }
        return responseModel
    }
}
