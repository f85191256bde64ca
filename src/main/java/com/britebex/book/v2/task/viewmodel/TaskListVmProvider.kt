package com.britebex.book.v2.task.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating TaskListViewModel with application context and notification type.
 */
class TaskListVmProvider(
    private val app: Application,
    private val notificationType: String
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a TaskListViewModel is always built, so the cast holds only for
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaskListViewModel(app, notificationType) as T
}
