/*
 * Wraps the task endpoints of TaskApi as suspend calls that each return an ApiResponse. Every
 * method follows the same path: it gets the OTHER Retrofit instance from the shared RetroManager,
 * creates a TaskApi service, calls one endpoint, and passes that endpoint's result to
 * ApiResponseManager.handleError. The service is created again on every call, so the methods keep
 * no state between calls and need no call order. uploadMedia is the only method that changes its
 * input, turning attachments into multipart parts first.
 */
package com.britebex.book.v2.task.repo

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.book.network.RetroManager
import com.britebex.book.report_review.media.MediaAttachmentUtil
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.api.TaskApi
import com.britebex.book.v2.task.taskdetails.models.request.TaskSubmissionRequest
import com.britebex.book.v2.util.ApiResponseManager

class TaskApiRepo {
    /**
     * Created with the repo and used by every method; nothing reassigns it, so one RetroManager
     * serves all calls on this instance.
     */
    private var mRetrofitManager: RetroManager = RetroManager()

    /**
     * The map goes to TaskApi.taskSync unchanged; which keys the endpoint needs is set by the
     * caller.
     */
    suspend fun trnTaskSync(hashMap: Map<String, String>): ApiResponse {

        val retrofit =
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java)
        val response = ApiResponseManager<ApiResponse>()
        return response.handleError(retrofit.taskSync(hashMap))
    }

    suspend fun trnTaskStatus(hashMap: Map<String, String>): ApiResponse {

        val retrofit =
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java)
        val response = ApiResponseManager<ApiResponse>()
        return response.handleError(retrofit.taskTaskStatus(hashMap))
    }

    /**
     * Follows the same steps as the other methods, written as a single expression; the request
     * object is passed to submitTask as is.
     */
    suspend fun submit(taskSubmissionRequest: TaskSubmissionRequest): ApiResponse {

        return ApiResponseManager<ApiResponse>().handleError(
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java).submitTask(taskSubmissionRequest))
    }

    /**
     * The task id string is passed straight to getTaskDetail with no checks.
     */
    suspend fun getAnswerDetails(trnBookTaskId: String): ApiResponse {

        return ApiResponseManager<ApiResponse>().handleError(
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java).getTaskDetail(trnBookTaskId))
    }

    suspend fun taskTypeCount(hashMap: Map<String, String>): ApiResponse {

        val retrofit =
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java)
        val response = ApiResponseManager<ApiResponse>()
        return response.handleError(retrofit.getTaskTypeCount(hashMap))
    }

    suspend fun locationEmployeeAccess(hashMap: Map<String, String>): ApiResponse {

        val retrofit =
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java)
        val response = ApiResponseManager<ApiResponse>()
        return response.handleError(retrofit.locationEmployeeAccess(hashMap))
    }

    suspend fun uploadMedia(mediaAttachments: ArrayList<MediaAttachment>): ApiResponse {
        val retrofit =
            mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(TaskApi::class.java)
        val response = ApiResponseManager<ApiResponse>()
        // The conversion runs after the service is built and before the upload call, so
        // handleError receives only the result of uploadMedia.
        val multipartBodyParts = MediaAttachmentUtil.convertToMultiBodyPart(mediaAttachments)

        return response.handleError(retrofit.uploadMedia(multipartBodyParts))
    }


}
