/*
 * Retrofit endpoints for news that take the complete request URL via @Url. One sends a DELETE to
 * mark news read, the other fetches the notification count.
 */
package com.britebex.book.v2.critical_news.api_interface

import com.britebex.book.model.NewsNotificationCountResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url

interface NewsApiInterface {
    @DELETE
    suspend fun readMarkStatus(@Url url: String): Response<String>

    @GET()
    suspend fun getNewsNotifyCount(@Url url: String): Response<NewsNotificationCountResponse>
}
