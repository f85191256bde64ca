package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.StateTabCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Computes the tab badge counts (open / overdue / all) for the current [taskType]
 * and posts the result to [stateTabCount].
 *
 * The three counts are queried concurrently on the IO dispatcher.
 */
internal suspend fun TaskListViewModel.updateTabCounts() {
    withContext(Dispatchers.IO) {
        // withContext still waits for this child, so the function returns only after the counts
        // are posted.
        launch {
            val openCount = async { taskDbRepo.getOpenCount(taskType) }
            val overdueCount = async { taskDbRepo.getOverdueCount(taskType) }
            val allCount = async { taskDbRepo.getAllCount(taskType) }
            val open = openCount.await()
            val ovrDue = overdueCount.await()
            val all = allCount.await()
            // postValue, not setValue, because this runs on an IO thread.
            stateTabCount.postValue(StateTabCount(open, ovrDue, all))
        }
    }
}
