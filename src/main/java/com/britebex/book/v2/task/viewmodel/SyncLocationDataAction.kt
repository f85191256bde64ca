/*
 * Fetches location access data from the API, stores it in the local task database and then starts
 * a full task load on the view model, with the loader shown for the duration.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.book.model.SyncData
import com.britebex.book.v2.util.ApiErrorHandler
import java.util.concurrent.CancellationException

internal class SyncLocationDataAction(private val viewModel: TaskListViewModel) {

    suspend fun run() {
        try {
            viewModel.showLoader.postValue(true)
            val response =
                viewModel.apiRepo.locationEmployeeAccess(viewModel.getLocationUpdateRequest())
            // Only a successful response with a body is stored; any other response changes nothing
            // and only hides the loader.
            if (response.isSuccessful && response.body != null) {
                @Suppress("UNCHECKED_CAST")
                val empLocCombinedAccessList = response.body as List<SyncData>
                viewModel.taskDbRepo.restoreEmployeeLocationAccess(empLocCombinedAccessList)
                viewModel.getTaskFullData()
            }
        } catch (e: NoConnectivityException) {
            viewModel.internetAvailability.postValue(false)
            Log.e(TaskListViewModel.TAG, "## " + e.message)
        }catch (e: CancellationException){
            Log.e(TaskListViewModel.TAG, "## " + e.message)
        } catch (e: Exception) {
            viewModel.apiError.postValue(ApiErrorHandler().getError(e))
            Log.e(TaskListViewModel.TAG, "## " + e.message)
        } finally {
            // This runs on every exit path, including cancellation, so the loader is hidden after
            // each outcome.
            viewModel.showLoader.postValue(false)
        }
    }


}
