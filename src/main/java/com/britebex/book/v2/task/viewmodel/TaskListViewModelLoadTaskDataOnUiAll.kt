/*
 * Loads every task of the view model's task type on the IO dispatcher, marks those still waiting
 * for offline submission, sorts them and posts the list to taskList.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.britebex.book.v2.task.tuple.AllTaskItem
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun TaskListViewModel.loadTaskDataOnUiAll() = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        Log.i(TaskListViewModel.TAG, "Get All tasks and sort")
        val list = taskDbRepo.getAllTasks(taskType)

        /*start date (descending), end date, task sequence, task name*/
        if (!list.isNullOrEmpty()) {
            /* mark tasks that are waiting for offline submission */
            val taskIdsToSubmit = taskDbRepo.getTaskIdPendingSubmission()

            if (!taskIdsToSubmit.isNullOrEmpty()) {
                // Nested scan: each task is compared against every pending id, and the flag is set
                // in place before sorting.
                for (task in list) {
                    for (ids in taskIdsToSubmit) {
                        if (task.id.equals(ids)) {
                            task.offlineSubmitted = true
                        }
                    }
                }
            }

            // Example: two tasks with the same start date are ordered by the earlier end date,
            // then sequence, then name. Names are lowercased with Locale.ROOT so the order does
            // not depend on the device locale.
            taskList.postValue(list.sortedWith(
                compareByDescending<AllTaskItem> { it.startDate }
                    .thenBy { it.endDate }
                    .thenBy { it.sequence }
                    .thenBy { it.taskName?.lowercase(Locale.ROOT) }))
        } else {
            // An empty list is posted instead of null, so observers still receive a value.
            taskList.postValue(ArrayList())
        }
    }
}
