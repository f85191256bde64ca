/*
 * Resolves the base URLs for the API, login and web hosts. Each getter reads the backend.url
 * system property on every call, so a change takes effect on the next lookup. Only when that
 * property is unset or empty does a getter pick a host by access id. The id checks run in a fixed
 * order (dev, ops-dev, staging, sprint), and an id that matches none, or a null id, gets the
 * production host.
 */
package com.britebex.app.login.network_layer.network

object ApiUrlConfig {

    /**
     * The one setting that points the login, API and web hosts at another machine (for example a
     * local stand-in of the backend): the JVM system property "backend.url", a base URL ending in
     * "/". Unset or empty, the hosts below stand.
     */
    const val HOST_SETTING = "backend.url"

    /**
     * Empty values become null so that the elvis fallbacks below treat an empty property the same
     * as an unset one.
     */
    private val hostSetting: String?
        get() = System.getProperty(HOST_SETTING)?.takeIf { it.isNotEmpty() }

    // ======================
    // BASE API URL
    // ======================
    @JvmStatic
    fun getApiUrl(api: String?, accessId: String?): String {

        var baseUrl = api

        if (baseUrl.isNullOrEmpty()) {
            baseUrl = hostSetting ?: when {
                isDevUser(accessId) -> "https://devapi.vendor.example/"
                isOpsDevUser(accessId) -> "https://opsapi.vendor.example/"
                isStagingUser(accessId) -> "https://api-staging.vendor.example/"
                isSprintUser(accessId) -> "https://sprintapi.vendor.example"
                else -> "https://api.vendor.example/"
            }
        }

        // Ensure base URL always ends with "/"
        return if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
    }

    // ======================
    // LOGIN API URL
    // ======================
    fun getLoginApiUrl(accessId: String?): String {
        // Unlike getApiUrl, there is no api override and no trailing-slash step here; the result
        // is returned as chosen.
        return hostSetting ?: when {
            isDevUser(accessId) -> "https://devlogin.vendor.example/"
            isOpsDevUser(accessId) -> "https://opslogin.vendor.example/"
            isStagingUser(accessId) -> "https://login-staging.vendor.example/"
            isSprintUser(accessId) -> "https://sprintlogin.vendor.example"
            else -> "https://login.vendor.example/"
        }
    }

    // ======================
    // WEBVIEW API URL
    // ======================
    @JvmStatic
    fun getWebViewApiUrl(accessId: String?): String {
        return hostSetting ?: when {
            isDevUser(accessId) -> "https://devsite.vendor.example/"
            isOpsDevUser(accessId) -> "https://opssite.vendor.example/"
            isStagingUser(accessId) -> "https://site-staging.vendor.example/"
            isSprintUser(accessId) -> "https://sprintsite.vendor.example/"
            else -> "https://site.vendor.example/"
        }
    }

    // ======================
    // USER CHECKS
    // ======================
    private fun isDevUser(accessId: String?) =
        accessId != null && (
                accessId.equals("2020", true) ||
                        accessId.equals("1111", true) ||
                        accessId.equals("2222", true)
                )

    /**
     * Like the other checks, this compares ignoring case, and a null id never matches.
     */
    private fun isOpsDevUser(accessId: String?) =
        accessId != null && (
                accessId.equals("5555", true) ||
                        accessId.equals("4444", true)
                )

    private fun isStagingUser(accessId: String?) =
        accessId != null && accessId.equals("0000", true)

    private fun isSprintUser(accessId: String?) =
        accessId != null && accessId.equals("3333", true)
}
