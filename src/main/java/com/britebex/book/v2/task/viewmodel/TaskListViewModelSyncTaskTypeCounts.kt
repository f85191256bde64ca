package com.britebex.book.v2.task.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the task type count sync on the IO dispatcher.
 */
suspend fun TaskListViewModel.syncTaskTypeCounts(newUpdate: Boolean) = coroutineScope {
    // The caller suspends until syncTaskTypeCountsOnIo finishes, then resumes on its own
    // dispatcher.
    withContext(Dispatchers.IO) {
        syncTaskTypeCountsOnIo(newUpdate)
    }
}
