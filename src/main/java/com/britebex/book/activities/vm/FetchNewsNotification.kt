/*
 * Builds a notification-count URL from the stored API base URL and the current employee id,
 * fetches it through NewsRepository and posts successful responses to the view model's LiveData;
 * no exception leaves the call.
 */
package com.britebex.book.activities.vm

import android.util.Log

import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.book.preference.APIPreference
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.v2.critical_news.repository.NewsRepository

import java.util.concurrent.CancellationException

internal class FetchNewsNotification(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        try {
            val apiService = NewsRepository()
            val apiBaseUrl = APIPreference.getAPIUrl()
            val endPoint = "api/communication/notificationCounts"
            val additionalParams =
                String.format("?empId=%s&appId=%d", AppAccessUserPreference().empId, 6)
            // Plain concatenation, so the base URL must end with a slash; an empId of 12 yields
            // the suffix ?empId=12&appId=6.
            val apiUrl = apiBaseUrl + endPoint + additionalParams
            val apiResponse = apiService.getNewsNotifyCount(apiUrl)
            // Unsuccessful responses are dropped, so observers keep the last posted value.
            if (apiResponse.isSuccessful) {
                viewModel.newsNotificationResponse.postValue(apiResponse)
            }
        } catch (ne: NoConnectivityException) {
            // No connection: silently skip this refresh
        } catch (ce: CancellationException) {
            // Cancelled: silently skip this refresh
        } catch (e: Exception) {
            Log.e(viewModel.TAG, "fetchNewNotification: ${e.message}")
        }
    }
}
