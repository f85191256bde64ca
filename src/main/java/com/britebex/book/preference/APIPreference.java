/*
 * Static helpers that read the access id, and for the API URL also the app service URL, from a new
 * UserLoginPreference on each call and pass them to ApiUrlConfig to build the web-view and API
 * URLs.
 */
package com.britebex.book.preference;

import com.britebex.app.login.network_layer.network.ApiUrlConfig;
import com.britebex.app.login.preferences.UserLoginPreference;

public class APIPreference{
    public static String getWebViewApiUrl() {
        String accessId = new UserLoginPreference().getAccessId();
        return ApiUrlConfig.getWebViewApiUrl(accessId);
    }

    public static String getAPIUrl() {
        String appServiceUrl = new UserLoginPreference().getAppServiceUrl();
        String accessId = new UserLoginPreference().getAccessId();
        return ApiUrlConfig.getApiUrl(appServiceUrl, accessId);
    }

}
