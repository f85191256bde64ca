/*
 * Chooses between a partial task load, a full load or a location resync by comparing the current
 * task type, location and end date with the locally stored sync summaries. When the network is not
 * ready, it shows only the local data. In both cases, it then asks any open question fragment to
 * unload.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import com.britebex.book.util.DateService
import com.britebex.book.util.NetworkDetector
import com.britebex.book.v2.db.entities.TaskSyncRecordSummary
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.task.constant.TaskType

internal class SyncTaskDataAction(private val viewModel: TaskListViewModel) {
    suspend fun run() {
        if (NetworkDetector(viewModel.app).isReadyToCallApi(false)) {
            val date: String = DateService.getDateString(viewModel.endDateCal)
            // A non-null record for this exact type, location and date leads straight to a partial
            // load.
            val taskSyncRecordSummary: TaskSyncRecordSummary? = viewModel.taskDbRepo.isDataAvailable(
                viewModel.taskType.getValue(), viewModel.locationId, date
            )
            // if record exist
            if (taskSyncRecordSummary != null) {
                viewModel.getTaskPartialData()
            } else {
                val summary: TaskSyncRecordSummary? = viewModel.taskDbRepo.getTaskSummary(
                    viewModel.taskType.getValue()
                )
                // If no summary exists for this task type, nothing is cached yet, so a full load
                // is needed.
                if (summary == null) {
                    viewModel.getTaskFullData()
                } else {
                    if (viewModel.locationId == summary.locationId) {
                        val d = DateService.getDateString(viewModel.endDateCal)
                        // With the same location but a different date, shift tasks wipe the
                        // transaction tables and reload fully, while other task types still load
                        // partially.
                        if (d == summary.date) {
                            viewModel.getTaskPartialData()
                        } else {
                            if (viewModel.taskType.getValue().equals(TaskType.SHIFT.getValue())) {
                                viewModel.taskDbRepo.deleteTrnTaskTables()
                                viewModel.getTaskFullData()
                            } else viewModel.getTaskPartialData()

                        }
                    } else {
                        // A different location clears the transaction tables and resyncs location
                        // data instead of loading tasks directly.
                        viewModel.taskDbRepo.deleteTrnTaskTables()
                        viewModel.syncLocationData()
                    }
                }
                Log.i(TaskListViewModel.TAG, "New task will be synced")
            }
        } else {
            viewModel.loadDataOnUi()
        }
        // If question fragment open, request to unload
        TaskFlowManager.unloadQuestionFragment()
    }
}
