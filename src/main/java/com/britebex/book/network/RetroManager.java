/*
 * Builds a Retrofit client for a given API type by passing the shared RetrofitNetworkManager the
 * stored API base URL, the user's access id and auth token, and the device id.
 */
package com.britebex.book.network;

import com.britebex.app.login.network_layer.network.ApiType;
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager;
import com.britebex.app.login.preferences.LoggedInEmployeeInfo;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.book.preference.APIPreference;

import retrofit2.Retrofit;

public class RetroManager {

    private static final String LOG_TAG = RetrofitManager.class.getCanonicalName();
    private final RetrofitNetworkManager retrofitNetworkManager = new RetrofitNetworkManager();

    public Retrofit getRetrofitInstance(ApiType apiType) {
        // The values are read from new preference objects on every call, not cached, so a client
        // built after login picks up the current credentials.
        return retrofitNetworkManager.getRetrofitInstance(apiType,
                APIPreference.getAPIUrl(),
                new UserLoginPreference().getAccessId(),
                new UserLoginPreference().getAuthToken(),
                new LoggedInEmployeeInfo().getDeviceId());
    }
}
