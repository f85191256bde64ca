/*
 * Wraps three remote calls (login, data sync and permission lookup) as suspend functions that each
 * return an ApiResponse. Login hands stored credentials to LoginManager. Sync and
 * getAppPermissions each build a BookApiInterface from the shared RetroManager and pass the call
 * result through ApiResponseManager.handleError.
 */
package com.britebex.book.repo

import com.britebex.app.login.models.LoginManager
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ApiType
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.book.constant.Constant
import com.britebex.book.managers.BookAppManager
import com.britebex.book.network.BookApiInterface
import com.britebex.book.network.RetroManager
import com.britebex.book.network.SynRequest
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.v2.util.ApiResponseManager

class SyncApiRepository {
    private val mRetrofitManager: RetroManager = RetroManager()

    suspend fun login(): ApiResponse {
        return LoginManager(false).apply {
            // The !! assertions throw if a stored user ID, password or access ID is null, so
            // credentials must be saved before login is called.
            setUserId(UserLoginPreference().userId!!)
            setPassword(UserLoginPreference().password!!)
            setAccessId(UserLoginPreference().accessId!!)
        }.callLogInApi()
    }

    suspend fun sync(rowNo: String): ApiResponse {
        // A row number of "0" is logged as a full sync, any other value as a partial sync. The
        // same value is sent as lastRowNum.
        if ("0" == rowNo) {
            AnalyticsUtil.addEvent(Constant.EVENT_SYNC_FULL)
        } else {
            AnalyticsUtil.addEvent(Constant.EVENT_SYNC_PARTIAL)
        }
        val request = SynRequest()
        request.lastRowNum = rowNo
        val bai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            BookApiInterface::class.java
        )
        val manager = ApiResponseManager<Any>()
        return manager.handleError(bai.sync(request))
    }

    suspend fun getAppPermissions(): ApiResponse {
        val bai = mRetrofitManager.getRetrofitInstance(ApiType.OTHER).create(
            BookApiInterface::class.java
        )
        val manager = ApiResponseManager<Any>()
        // The employee ID is read from the access preference of the app instance and sent as a
        // string.
        return manager.handleError(
            bai.getAppPermissions(
                AppAccessUserPreference(BookAppManager.appInstance).empId.toString()
            )
        )
    }
}
