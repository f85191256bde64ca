/*
 * Launches a background refresh that fetches task status from the network, stores it locally for
 * the view model's task type, and then reloads the screen data. The loader flag is raised at the
 * start and cleared in the finally block, whatever the outcome. LiveData is updated with postValue
 * because the work runs on the IO dispatcher, off the main thread.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.v2.task.response.TrnTaskStatusResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun TaskListViewModel.getTaskPartialData() = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        try {
            showLoader.postValue(true)

            Log.i(TaskListViewModel.TAG, "Trn task status API async triggered")
            val trnTaskStatusResponse: ApiResponse? = syncTaskStatus()
            // A null response or body reaches the store call as null; a body of another type
            // throws and lands in the generic catch.
            taskDbRepo.storeTaskStatusData(trnTaskStatusResponse?.body as TrnTaskStatusResponse?, taskType)
            Log.i(TaskListViewModel.TAG, "Task sync, count and status API's work finished")

            loadDataOnUi()

        } catch (ex: NoConnectivityException) {
            // Lost connectivity is only logged, with no error posted.
            Log.e(TaskListViewModel.TAG, "## ${ex.message}")
        } catch (ex: CancellationException) {
            Log.e(TaskListViewModel.TAG, "## ${ex.message}")
        } catch (ex: Exception) {
            // Other failures post null to apiError, so observers are notified without any error
            // details.
            apiError.postValue(null)
            Log.e(TaskListViewModel.TAG, "## ${ex.message}")
        } finally {
            showLoader.postValue(false)
        }
    }
}
