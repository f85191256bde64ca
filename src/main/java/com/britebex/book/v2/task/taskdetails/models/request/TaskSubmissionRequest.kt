/*
 * Bundles the per-question answers with the task's start and end time strings into one submission.
 */
package com.britebex.book.v2.task.taskdetails.models.request

data class TaskSubmissionRequest(
    var taskDetails: List<QuestionSubmissionRequest>,
    var startDateTime: String,
    var endDateTime: String,
)
