/*
 * Loads the overdue tasks of the current taskType on the IO dispatcher, sorts them and posts them
 * to taskList, or posts an empty list when none come back.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log

import com.britebex.book.v2.task.tuple.OpenTaskItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskListViewModel.loadOverdueTaskData() {
    val task = this
    withContext(Dispatchers.IO) {
        task.loadOverdueTasksAndSort()
    }
}

suspend fun TaskListViewModel.loadOverdueTasksAndSort() {
    Log.i(TaskListViewModel.TAG, "Get overdue tasks and sort")
    val overdueTasks = taskDbRepo.getOverdueTasks(taskType)
    if (!overdueTasks.isNullOrEmpty()) {
        appendOfflineSubmittedTaskFlag(overdueTasks)
        // The chain yields latest end first, then earliest start, then higher sequence, then
        // taskName in reverse order; each wrapper only decides ties left by the one inside it.
        val compareByDescending = OverdueCompareByEndDateTimeDescending<OpenTaskItem>()
        val thenByStartDateTime = OverdueThenByStartDateTime(compareByDescending)
        val thenBySequence = OverdueThenBySequenceDescending(thenByStartDateTime)
        val finalSorting = OverdueThenByTaskNameDescending(thenBySequence)
        val sortedTasks = overdueTasks.sortedWith(finalSorting)
        taskList.postValue(sortedTasks)
    } else {
        taskList.postValue(arrayListOf())
    }
}
