/*
 * Builds a Retrofit instance for an ApiType, passing the stored app service URL, the auth token
 * and ApiConfig.accessId, with a null URL or access id replaced by an empty string.
 */
package com.britebex.app.login.network

import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.app.login.preferences.UserLoginPreference
import retrofit2.Retrofit

class RetrofitManager {
    private val retrofitNetworkManager = RetrofitNetworkManager()
    private var apiType: ApiType? = null
    fun getRetrofitInstance(apiType: ApiType?): Retrofit {
        this.apiType = apiType
        // apiType must not be null, since !! throws otherwise.
        return retrofitNetworkManager.getRetrofitInstance(
                apiType!!,
                UserLoginPreference().appServiceUrl ?: "",
                ApiConfig.accessId ?: "",
                UserLoginPreference().authToken)
    }
}
