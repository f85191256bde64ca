/*
 * Retrofit interface for the task endpoints. Count, status and sync calls send their parameters as
 * a query map, where each entry becomes one query parameter. Task details take a path id,
 * submission posts a JSON body, and media upload sends multipart parts. Every call is a suspend
 * function returning Response, so HTTP error codes come back inside the Response instead of as
 * exceptions, and callers must check isSuccessful.
 */
package com.britebex.book.v2.task.api

import com.britebex.book.model.SyncData
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.response.TrnTaskStatusResponse
import com.britebex.book.v2.task.taskdetails.models.TaskDetailResponse
import com.britebex.book.v2.task.taskdetails.models.request.TaskSubmissionRequest
import com.britebex.book.v2.task.tuple.TaskTypeCount
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TaskApi {
    @GET("api/trnbooktask/v2/openTaskCount")
    suspend fun getTaskTypeCount(@QueryMap hashMap: Map<String, String>): Response<TaskTypeCount>

    @POST("api/book/syncLocation")
    suspend fun locationEmployeeAccess(@Body hashMap: Map<String, String>): Response<List<SyncData>>

    /**
     * A path that starts with a slash resolves from the host root and drops any path part of the
     * base URL, unlike the relative paths above.
     */
    @GET("/api/trnbooktask/v2/status")
    suspend fun taskTaskStatus(@QueryMap hashMap: Map<String, String>): Response<TrnTaskStatusResponse>

    @GET("/api/trnbooktask/sync")
    suspend fun taskSync(@QueryMap hashMap: Map<String, String>): Response<List<SyncData>>

    @GET("/api/trnbooktask/details/{trnBookTaskId}")
    suspend fun getTaskDetail(@Path("trnBookTaskId") trnBookTaskId: String): Response<TaskDetailResponse>

    @POST("/api/trnbooktask/v2/saveTasks")
    suspend fun submitTask(@Body taskSubmissionRequest: TaskSubmissionRequest): Response<ResponseBody>

    @Multipart
    @POST("api/images")
    suspend fun uploadMedia(@Part files: List<MultipartBody.Part>?): Response<Array<MediaAttachment>>
}
