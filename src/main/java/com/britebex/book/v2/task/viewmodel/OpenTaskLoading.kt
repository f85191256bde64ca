/*
 * Loads the open tasks of the current taskType from taskDbRepo on the IO dispatcher, orders them
 * with a chain of comparator wrappers and publishes the result to taskList. Each wrapper consults
 * the one it wraps first, so the innermost comparator is the primary key.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskListViewModel.loadOpenTaskData() {
    val task = this
    withContext(Dispatchers.IO) {
        task.loadOpenTasksAndSort()
    }
}

suspend fun TaskListViewModel.loadOpenTasksAndSort() {
    Log.i(TaskListViewModel.TAG, "Get open tasks and sort")
    val openTasks = taskDbRepo.getOpenTasks(taskType)
    if (!openTasks.isNullOrEmpty()) {
        appendOfflineSubmittedTaskFlag(openTasks)
        // Resulting order: earliest end first, then earliest start, then lower sequence, then
        // task name.
        val thenByStartDateTime = OpenThenByStartDateTime(openTaskEndDateComparator)
        val thenBySequence = OpenThenBySequence(thenByStartDateTime)
        val finalSorting = OpenThenByTaskName(thenBySequence)
        val sortedList = openTasks.sortedWith(finalSorting)
        taskList.postValue(sortedList)
    } else {
        // An empty list, not null, is posted so observers clear stale rows.
        taskList.postValue(arrayListOf())
    }
}
