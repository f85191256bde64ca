/*
 * Declares a Retrofit endpoint that posts a list of multipart parts to api/images and returns the
 * raw response body as a call.
 */
package com.britebex.book.util;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitInterface {


    @Multipart
    @POST("api/images")
    Call<ResponseBody> uploadMultipleFilesDynamic(@Part List<MultipartBody.Part> file
    );
}
