/*
 * Declares Retrofit calls: two GETs whose address comes wholly from the argument, one parsed into
 * PdfInfo and one left as a raw body, plus a multipart upload to api/images.
 */
package com.britebex.book.signoff.api_interfaces

import com.britebex.book.signoff.model.response.PdfInfo
import com.britebex.book.v2.media_attachment.MediaAttachment
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FileApiInterface {

    @GET
    fun getPdfUrl(@Url url: String): Call<PdfInfo>

    @GET
    fun getPdfToDownload(@Url url: String): Call<ResponseBody>

    @Multipart
    @POST("api/images")
    fun uploadMedia(@Part files: MutableList<MultipartBody.Part>): Call<Array<MediaAttachment>>
}
