/*
 * Each emitted string, whatever its value, triggers a log line and a call to the view model's
 * pendingTaskToBeSubmitted.
 */
package com.britebex.book.activities.vm

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class AutoSubmissionCollector(
    private val viewModel: MainActivityViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.i(viewModel.TAG, "## collect auto submission event")
        viewModel.pendingTaskToBeSubmitted()
    }
}
