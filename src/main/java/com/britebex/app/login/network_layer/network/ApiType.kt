/*
 * Chooses a base URL per kind of call; only OTHER and DOWNLOAD_FILE pass the api override through,
 * while LOGIN and WEBVIEW ignore it.
 */
package com.britebex.app.login.network_layer.network

enum class ApiType {
    LOGIN, WEBVIEW, OTHER, DOWNLOAD_FILE;
    fun getBaseUrl(api: String?, accessId: String?): String {
        return when (this@ApiType) {
            LOGIN -> ApiUrlConfig.getLoginApiUrl(accessId)
            WEBVIEW -> ApiUrlConfig.getWebViewApiUrl(accessId)
            OTHER, DOWNLOAD_FILE -> ApiUrlConfig.getApiUrl(api, accessId)
        }
    }
}
