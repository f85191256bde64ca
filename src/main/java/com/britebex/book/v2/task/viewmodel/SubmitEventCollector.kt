/*
 * Reacts to each Boolean emitted on a submit flow by calling syncTaskData on the view model and
 * then posting the value to showTaskSavedMsg, in that order.
 */
package com.britebex.book.v2.task.viewmodel

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class SubmitEventCollector(private val viewModel: TaskListViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(TaskListViewModel.TAG, "## collect submit event")
        viewModel.syncTaskData()
        viewModel.showTaskSavedMsg.postValue(value)
    }
}
