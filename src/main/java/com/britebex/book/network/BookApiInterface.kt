/*
 * Retrofit endpoints for PIN lookup, sync and app permissions, each a suspend call returning the
 * raw Response with its status code.
 */
package com.britebex.book.network

import com.britebex.book.model.SyncData
import com.britebex.book.model.response.EmployeeByPinResponse
import com.britebex.book.v2.db.entities.AppPermissionEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BookApiInterface {
    @GET("api/employee/pin")
    suspend fun getEmployeePin(@QueryMap options: Map<String, String>): Response<EmployeeByPinResponse>

    @POST("api/book/sync")
    suspend fun sync(@Body synRequest: SynRequest): Response<List<SyncData>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root rather than under
     * any path in the base URL.
     */
    @GET("/api/book/appPermissions")
    suspend fun getAppPermissions(@Query("empId")  empId: String?): Response<AppPermissionEntity>

}
