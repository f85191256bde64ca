/*
 * Captures a submission status at construction and forwards it to
 * TaskFlowManager.refreshTasksAfterSubmission when invoked.
 */
package com.britebex.book.activities.vm

import com.britebex.book.v2.flows.TaskFlowManager

internal class EmitRefreshTasksAfterSubmissionEvent(private val submissionStatus: Boolean) {
    suspend operator fun invoke() {
        TaskFlowManager.refreshTasksAfterSubmission(submissionStatus)
    }
}
