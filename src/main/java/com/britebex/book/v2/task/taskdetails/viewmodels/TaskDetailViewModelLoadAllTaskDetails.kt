/*
 * Loads a task's group and questions from the local repository on the IO dispatcher, builds the
 * detail list and posts it, reports failures through apiError and hides the loader afterward.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TaskDetailViewModel.loadAllTaskDetails() {
    withContext(Dispatchers.IO) {
        try {
            showLoader.postValue(null)
            val taskGroup = mDbRepo.getTaskGroup(trnTaskId)
            val trnTaskQuestions = mDbRepo.getTrnTaskQuestions(taskTypeId, trnTaskId)
            val list = prepareTaskDetail(taskGroup, trnTaskQuestions, taskId)
            showData.postValue(list)
        } catch (e: Exception) {
            apiError.postValue(null)
        } finally {
            hideLoader.postValue(true)
        }
    }
}
