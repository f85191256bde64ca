/*
 * Starts the asynchronous employee-list request: it takes the ApiType.OTHER Retrofit instance from
 * the inherited manager, builds the call, logs its URL, enqueues it with a callback that wraps the
 * listener and returns the Call. Any failure during setup, including a missing instance, gives
 * null.
 */
package com.britebex.book.notes.v2.employee_list

import android.util.Log
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.notes.model.MstJEmployee
import com.britebex.book.signoff.repository.ApiRepository
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback

class EmployeeRepository : ApiRepository() {

    fun getEmployeeList(
        url: String?,
        responseListener: RetrofitNetworkManager.ResponseListener
    ): Call<ArrayList<MstJEmployee>>?{
        return try {
            val retrofit = mRetrofitManager.getRetrofitInstance(ApiType.OTHER)
            val employeeListCall = retrofit!!.create(EmployeeApiInterface::class.java)
                .getEmployeeList(url)
            // request() builds the HTTP request before the call is enqueued, so the log shows the
            // full URL resolved against the base.
            Log.d(EmployeeRepository::class.java.canonicalName, employeeListCall.request().url.toString())
            employeeListCall.enqueue(mRetrofitManager.getCallBack(responseListener) as Callback<ArrayList<MstJEmployee>>)
            employeeListCall
        } catch (ex: Exception) {
            null
        }
    }
}
