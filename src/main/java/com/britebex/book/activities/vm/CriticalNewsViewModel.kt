/*
 * Marks one critical news item as read for the stored employee by calling a remote endpoint off
 * the main thread, exposing progress and result through LiveData. The loader flag is posted true
 * before the request and false afterwards, even when the call throws; readCriticalNews only
 * receives successful responses.
 */
package com.britebex.book.activities.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.preference.APIPreference
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.v2.critical_news.repository.NewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CriticalNewsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Read once at construction, so every request from this instance uses the same employee id.
     */
    val empId = AppAccessUserPreference(application).empId

    val showLoader = MutableLiveData<Boolean>()
    val readCriticalNews: MutableLiveData<ApiResponse> = MutableLiveData<ApiResponse>()

    fun callReadMarkCriticalNews(
        mCriticalNewsId: Int
    ) {
        viewModelScope.launch {
            // Work runs on an IO thread, which is why postValue is used rather than setValue.
            withContext(Dispatchers.IO) {
                try {
                    showLoader.postValue(true)
                    val newsRepository = NewsRepository()
                    val apiUrl = APIPreference.getAPIUrl()
                    // For example, empId "E7" and id 42 give
                    // "api/communication/readNotifications?empId=E7&communicationid=42", appended
                    // directly to the base URL.
                    val finalUrl = String.format(
                        "api/communication/readNotifications?empId=%s&communicationid=%d",
                        empId,
                        mCriticalNewsId,
                    )
                    val newsReadStatus = newsRepository.getNewsReadMarkStatus(
                        apiUrl + finalUrl
                    )
                    readCriticalNews.postValue(newsReadStatus)
                } catch (e: Exception) {
                    // Failures are ignored; the loader is hidden in finally
                } finally {
                    showLoader.postValue(false)
                }
            }
        }
    }
}
