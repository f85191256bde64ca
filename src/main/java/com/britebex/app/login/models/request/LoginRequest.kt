/*
 * Holds login credentials and tenant ids and renders them two ways for a password-grant token
 * call: request as one form-encoded string, and requestMap as a field map. Both read the client id
 * and secret from AppConfig at call time and build acr_values the same way.
 */
package com.britebex.app.login.models.request

import com.britebex.app.login.models.AppConfig

class LoginRequest(private val userId: String?, private val password: String?,
                   private val accessId: String?, private val intendedUserId: String?, private val intendedAccessId: String?) {
    val request: String
        get() {
            var addAcrVal = ""
            // The intended ids are appended only when both are non-null; for accessId "A1",
            // intendedAccessId "B2" and intendedUserId "u9", acr_values becomes "tenant:A1,B2,u9".
            if (intendedUserId != null && intendedAccessId != null) {
                addAcrVal = "," + intendedAccessId + "," + intendedUserId
            }
            return "grant_type=password&username=" + userId + "&password=" + password
                    .toString() + "&acr_values=tenant:" + accessId +
                    addAcrVal + "&scope=britebexApi&client_id=" +
                    AppConfig.getInstance()?.clientId +
                    "&client_secret=" + AppConfig.getInstance()?.clientSecret +
                    "&response_type=token"
        }

    fun requestMap(): MutableMap<String?, String?> {
        // HashMap keeps no field order, and null arguments are stored as null values.
        val requestJson: MutableMap<String?, String?> = HashMap()
        requestJson["grant_type"] = "password"
        requestJson["username"] = userId
        requestJson["password"] = password
        var addAcrVal = ""
        if (intendedUserId != null && intendedAccessId != null) {
            addAcrVal = "," + intendedAccessId + "," + intendedUserId
        }
        requestJson["acr_values"] = "tenant:$accessId$addAcrVal"
        requestJson["scope"] = "britebexApi"
        requestJson["client_id"] = AppConfig.getInstance()?.clientId
        requestJson["client_secret"] = AppConfig.getInstance()?.clientSecret
        requestJson["response_type"] = "token"
        return requestJson
    }
}
