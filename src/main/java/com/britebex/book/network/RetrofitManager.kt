/*
 * Builds Retrofit clients by delegating to RetrofitNetworkManager with the stored API URL, the
 * login access id and auth token, and the logged-in device id, all read again on every call.
 */
package com.britebex.book.network

import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.app.login.preferences.LoggedInEmployeeInfo
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.book.preference.APIPreference

import retrofit2.Retrofit

class RetrofitManager {
    private var apiType: ApiType? = null
    private var retrofitNetworkManager: RetrofitNetworkManager? =
        RetrofitNetworkManager()

    fun getRetrofitInstance(apiType: ApiType?): Retrofit? {
        this.apiType = apiType
        // Throws if the type is null, or if the access id or device id has not been stored.
        return retrofitNetworkManager?.getRetrofitInstance(
            apiType!!,
            APIPreference.getAPIUrl(),
            UserLoginPreference().accessId!!,
            UserLoginPreference().authToken,
            LoggedInEmployeeInfo().deviceId!!
        )
    }

    fun getCallBack(responseListener: RetrofitNetworkManager.ResponseListener): RetrofitNetworkManager.ResponseCallback<*>? {
        return RetrofitNetworkManager.ResponseCallback<Any>(responseListener)
    }
}
