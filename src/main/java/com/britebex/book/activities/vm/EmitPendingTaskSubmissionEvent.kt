/*
 * Wraps TaskFlowManager.submitPendingTasks in a suspending invoke, so it is called like a
 * function.
 */
package com.britebex.book.activities.vm

import com.britebex.book.v2.flows.TaskFlowManager

internal class EmitPendingTaskSubmissionEvent {
    suspend operator fun invoke() {
        TaskFlowManager.submitPendingTasks()
    }
}
