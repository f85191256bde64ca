/*
 * Timer callbacks; stop and reset pass the timer value as a nullable String, and all three accept
 * a null Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Timer Listeners
interface TimerViewActionListener : ActionListener{
    fun onStopTimer(timerValue: String?, question: Question?)
    fun onResetTimer(timerValue: String?, question: Question?)
    fun onCorrectiveActionClick(question: Question?)
}
