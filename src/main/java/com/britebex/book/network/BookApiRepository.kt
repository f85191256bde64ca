/*
 * Wraps the PIN lookup call: it builds a Retrofit client for ApiType.OTHER, creates the service
 * and passes the raw Response to ApiResponseManager, whose ApiResponse carries the status code and
 * body back to the caller.
 */
package com.britebex.book.network

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.book.model.response.EmployeeByPinResponse
import com.britebex.book.v2.util.ApiResponseManager

class BookApiRepository {

    var mRetrofitManager: RetrofitManager = RetrofitManager()

    companion object {
        private val LOG_TAG: String? = BookApiRepository::class.java.canonicalName
    }

    suspend fun getEmployeePin(qm: Map<String, String>): ApiResponse {
        val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
        val bookApi = retrofit!!.create(BookApiInterface::class.java)
        return ApiResponseManager<EmployeeByPinResponse>().handleError(bookApi.getEmployeePin(qm))
    }

}
