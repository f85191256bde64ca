/*
 * Fetches the task data and syncs task statuses in parallel on the IO dispatcher, then saves the
 * statuses through taskDbRepo, refreshes the UI and triggers the shift-task notification. The
 * loader is shown first and hidden on every exit; other exceptions post null to apiError.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.v2.task.response.TrnTaskStatusResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun TaskListViewModel.loadTaskFullData() {
    withContext(Dispatchers.IO) {
        try {
            showLoader.postValue(true)
            // If either async job throws, this scope cancels the other job and rethrows into the
            // catches below.
            coroutineScope {
            val trnTaskJob: Deferred<Boolean> = async {
                Log.i(TaskListViewModel.TAG, "# Trn task data and status API async triggered")
                getTrnTask()
            }

            val statusJob: Deferred<ApiResponse?> = async {
                Log.i(TaskListViewModel.TAG, "# Trn task status API async triggered")
                syncTaskStatus()
            }

            // The Boolean is ignored; awaiting makes sure the task fetch has finished before
            // statuses are saved and the UI loads.
            trnTaskJob.await()
            val statusApiResponse : ApiResponse? = statusJob.await()

            // Save and load data
            Log.i(TaskListViewModel.TAG, "# Save task status to Room...")
            // A null response passes null; a body of another type throws ClassCastException.
            taskDbRepo.storeTaskStatusData(
                statusApiResponse?.body as TrnTaskStatusResponse?, taskType
            )

            Log.i(TaskListViewModel.TAG, "Task sync, count and status API's work finished")
            loadDataOnUi()

            // Trigger notification for shift task
            triggerLocalNotificationForShiftTask()
            }
        }catch (ne : NoConnectivityException){
            Log.e(TaskListViewModel.TAG, "## "+ ne.message)
        }catch (ce : CancellationException){
            Log.e(TaskListViewModel.TAG, "## "+ ce.message)
        }
        catch (e : Exception){
            apiError.postValue(null)
            Log.e(TaskListViewModel.TAG, "Tasks parsing exception ## :"+e.message)
        }
        finally {
            showLoader.postValue(false)
        }
    }
}
