/*
 * For each emitted string, asks the fragment's view model to save and submit the task, passing
 * true.
 */
package com.britebex.book.v2.task.taskdetails.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class SaveAndSubmitCollector<T>(
    private val fragment: TaskDetailFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Value is ignored and not used.
        fragment.vm.saveAndSubmitTask(true)
    }
}
