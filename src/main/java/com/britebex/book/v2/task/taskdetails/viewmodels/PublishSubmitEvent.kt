/*
 * Forwards a task-submit event, with the offline-saved flag, to TaskFlowManager.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import com.britebex.book.v2.flows.TaskFlowManager

internal suspend fun publishSubmitEvent(offlineSavedMsg: Boolean) {
    TaskFlowManager.taskSubmitEvent(offlineSavedMsg = offlineSavedMsg)
}
