/*
 * Retrofit service for note endpoints, where each method returns a Call that has not been started
 * and the caller picks the target URL for each request.
 */
package com.britebex.book.notes.v2

import com.britebex.book.notes.model.MstJEmployee
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NoteApiInterface {
    @GET
    fun getNoteFilterList(@Url url: String?): Call<List<MstJEmployee>>

    @DELETE
    fun deleteNote(@Url url: String?): Call<String>

    /**
     * encoded = true stops Retrofit from escaping the slashes in the path, so a value like
     * /api/journalnote/add keeps its separate segments.
     */
    @POST("{url}")
    fun addNoteAndComment(@Path(value = "url", encoded = true) url: String?, @Body request: Any?): Call<String>

    @GET
    fun getJNotesAndDetail(
        @Url url: String?,
        @QueryMap data: Map<String?, String?>?
    ): Call<String>
}
