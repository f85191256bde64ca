/*
 * Reads the open task's group and its questions from the local repository on the IO dispatcher. It
 * then builds the detail model with prepareTaskDetail and posts it, showing a loader while this
 * runs.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TaskDetailViewModel.loadOpenTaskDetails(
    currentDate: String
) = withContext(Dispatchers.IO) {
    try {
        showLoader.postValue(null)
        val data = mDbRepo.getOpenTaskGroup(
            trnTaskId = trnTaskId,
            currentDate = currentDate
        )
        val questions = mDbRepo.getOpenTrnTaskQuestions(
            taskTypeId = taskTypeId,
            trnTaskId = trnTaskId,
            currentDate = currentDate
        )
        val taskDetailData = prepareTaskDetail(data, questions, taskId)
        showData.postValue(taskDetailData)
    } catch (e: Exception) {
        // Any failure posts only a null error signal; the finally block still hides the loader.
        apiError.postValue(null)
    } finally {
        hideLoader.postValue(true)

    }
}
