/*
 * Reads the overdue task's group and questions for the given date on the IO dispatcher. It then
 * builds them into the detail model and posts it between the loader show and hide signals.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TaskDetailViewModel.loadOverdueTaskDetails(
    currentDate: String
) = withContext(Dispatchers.IO) {
    try {
        showLoader.postValue(null)
        val data = mDbRepo.getOverdueTaskGroup(
            trnTaskId = trnTaskId,
            currentDate = currentDate
        )

        val questions = mDbRepo.getOverdueTrnTaskQuestions(
            taskTypeId = taskTypeId,
            trnTaskId = trnTaskId,
            currentDate = currentDate
        )
        val taskDetailData = prepareTaskDetail(data, questions, taskId)
        showData.postValue(taskDetailData)
    } catch (e: Exception) {
        // A failure in either query or the build posts a null error, and the loader is hidden
        // either way.
        apiError.postValue(null)
    } finally {
        hideLoader.postValue(true)
    }
}
