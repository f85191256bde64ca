package com.britebex.book.v2.task.taskdetails.viewmodelfactory

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.britebex.book.v2.task.taskdetails.viewmodels.TaskDetailViewModel

/**
 * Factory for the task detail screen's TaskDetailViewModel, handing it the application and the
 * screen's arguments (task type, state, ids and title).
 */
class TaskDetailViewModelFactory(
    private val app: Application,
    private val bundle: Bundle?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaskDetailViewModel(app, bundle) as T
}
