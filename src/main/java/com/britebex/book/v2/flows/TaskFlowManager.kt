/*
 * A process-wide event hub built on five MutableSharedFlows. Each private emitter is exposed to
 * collectors as a read-only SharedFlow, and each suspend function pushes one value into its flow.
 * The String flows only ever carry an empty string, so the event itself is the signal. The Boolean
 * flows carry a flag chosen by the caller.
 */
package com.britebex.book.v2.flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object TaskFlowManager {
    /**
     * These flows use default settings, so there is no replay and no buffer. emit suspends until
     * every current collector has taken the value. A value emitted while nothing is collecting is
     * lost.
     */
    private val taskSubmitEmitter = MutableSharedFlow<Boolean>()
    val taskSubmitCollector = taskSubmitEmitter.asSharedFlow()

    private val navSubmitEmitter = MutableSharedFlow<String>()
    val navSubmitCollector = navSubmitEmitter.asSharedFlow()

    private val submitPendingTasksEmitter = MutableSharedFlow<String>()
    val submitTasksPendingCollector = submitPendingTasksEmitter.asSharedFlow()

    private val refreshTasksEmitter = MutableSharedFlow<Boolean>()
    val refreshTasksCollector = refreshTasksEmitter.asSharedFlow()

    private val unloadQuestionFragmentEmitter = MutableSharedFlow<String>()
    val unloadQuestionFragmentCollector = unloadQuestionFragmentEmitter.asSharedFlow()

    suspend fun unloadQuestionFragment() {
        unloadQuestionFragmentEmitter.emit("")
    }

    suspend fun taskSubmitEvent(offlineSavedMsg: Boolean) {
        taskSubmitEmitter.emit(offlineSavedMsg)
    }

    suspend fun navSubmitTask() {
        navSubmitEmitter.emit("")
    }

    suspend fun submitPendingTasks() {
        submitPendingTasksEmitter.emit("")
    }

    suspend fun refreshTasksAfterSubmission(submissionStatus: Boolean){
        refreshTasksEmitter.emit(submissionStatus)
    }

}
