/*
 * Runs one master-data sync for MainActivityViewModel: it shows the loader and, when online,
 * either syncs directly with a usable auth token or first logs in again through
 * syncDataRepository, posting logOut if that login fails. After a short delay it cancels and waits
 * for refreshMasterDataJob while the given scope is still active. Whatever the outcome, the
 * finally block hides the loader and posts syncRefreshData so observers refresh their lists.
 */
package com.britebex.book.activities.vm

import android.util.Log
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.app.login.preferences.UserLoginPreference
import com.britebex.book.constant.Constant
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.DateService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun MainActivityViewModel.runMasterDataSync(scope: CoroutineScope) {
    try {
        Log.i(TAG, "Sync Job started ...")
        showLoader.postValue(true)
        // When offline this whole branch is skipped, so only the posts in the finally block
        // happen.
        if (ConnectivityManager.isConnectedToInternet()) {
            if (!DateService.isAuthTokenExpired() && UserLoginPreference().isAuthTokenAvailable) {
                Log.i(TAG, "AuthToken not Expired")
                dataSync()
            } else {
                Log.i(TAG, "Session recreation started ...")
                AnalyticsUtil.addEvent(Constant.EVENT_SESSION_RECREATE)
                val response = syncDataRepository.getLoginData()
                // A null response, an unsuccessful status or an empty body all count as a failed
                // login, which ends the session instead of syncing.
                if ((response != null) && response.isSuccessful && (response.body != null)) {
                    Log.i(TAG, "Login response ${response.statusCode}")
                    dataSync()
                } else {
                    logOut.postValue(true)
                }
                Log.i(TAG, "AuthTokenExpired")
            }
        }

        //Check current Job is Active
        delay(100L)

        if (scope.isActive) {
            Log.i(TAG, "Job cancelled  ...")
            refreshMasterDataJob?.cancelAndJoin()
        }
    } catch (e: NoConnectivityException) {
        // No network: skip the sync silently
    } catch (ce: CancellationException) {
        ce.printStackTrace()
    } catch (ex: Exception) {
        Log.e(TAG, "Sync Job Exception ..." + ex.message)
    } finally {
        Log.e(TAG, "Sync Job Finally ...")
        // Runs on success, caught exceptions and cancellation alike, so the loader is never left
        // showing.
        showLoader.postValue(false)
        //Update the refresh list
        Log.e(TAG, "Main activity Refresh data observer called ...")
        syncRefreshData.postValue(true)
    }
}
