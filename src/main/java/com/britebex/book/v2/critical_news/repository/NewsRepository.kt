/*
 * Wraps the news endpoints for callers. Each call builds a NewsApiInterface from the Retrofit
 * instance for ApiType.OTHER, runs the request and passes the raw Response through
 * ApiResponseManager.handleError, so callers receive an ApiResponse rather than a Retrofit
 * Response.
 */
package com.britebex.book.v2.critical_news.repository

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.book.v2.util.ApiResponseManager
import com.britebex.book.signoff.repository.ApiRepository
import com.britebex.book.v2.critical_news.api_interface.NewsApiInterface

class NewsRepository : ApiRepository() {

    suspend fun getNewsReadMarkStatus(url: String): ApiResponse {
        val retrofitInstance = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
        // The !! throws NullPointerException if no Retrofit instance is returned for
        // ApiType.OTHER.
        val nai = retrofitInstance!!.create(NewsApiInterface::class.java)
        return ApiResponseManager<Any>().handleError(nai.readMarkStatus(url))
    }

    suspend fun getNewsNotifyCount(url: String): ApiResponse {
        val retrofitInstance = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
        val nai = retrofitInstance!!.create(NewsApiInterface::class.java)
        return ApiResponseManager<Any>().handleError(nai.getNewsNotifyCount(url))
    }

}
