/*
 * Refreshes the task counts per type. It can first clear the stored counts, asks the view model
 * which of three count types are needed, requests only those from the API and stores the reply.
 * Failures are only logged, and the open-task count is shown afterwards in every case.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.v2.task.tuple.TaskTypeCount
import java.util.concurrent.CancellationException

internal class SyncTaskTypeCountsAction(
    private val newUpdate: Boolean,
    private val viewModel: TaskListViewModel
) {

    suspend fun run() {
        Log.i(TaskListViewModel.TAG, "# Task type count API triggered async")
        try {
            // Clearing happens before the request, so if the call fails no counts are left rather
            // than stale ones.
            if (newUpdate) viewModel.taskDbRepo.deleteTaskCount()
            val (required1, required2, required3) = viewModel.getRequiredCountTypes()
            // If none of the three flags is set, no request is made and only the finally block
            // runs.
            if (required1 || required2 || required3) {
                val map = viewModel.getTaskTypeCountRequest(
                    required1,
                    required2,
                    required3
                )
                val response: ApiResponse =
                    viewModel.apiRepo.taskTypeCount(map)
                if (response.isSuccessful && response.body != null) {
                    Log.i(TaskListViewModel.TAG, "# Task count received ")
                    val taskTypeCount: TaskTypeCount = response.body as TaskTypeCount
                    viewModel.taskDbRepo.insertTaskCount(taskTypeCount)
                }
            }
        } catch (e: CancellationException) {
            Log.e(TaskListViewModel.TAG, "## " + e.message)
        } catch (e: Exception) {
            Log.e(TaskListViewModel.TAG, "## " + e.message)
        } finally {
            viewModel.showOpenTasksCount()
        }
    }

}
