/*
 * Dialog callback with one method, onTimerRemove, which takes no arguments.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface TimerDialogListener : ActionListener {
    fun onTimerRemove()
}
