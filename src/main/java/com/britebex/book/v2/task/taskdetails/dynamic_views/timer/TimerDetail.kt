/*
 * Holds a timer question's elapsed chronometer time in milliseconds and whether the timer is
 * running.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.timer

class TimerDetail {
    var chronometerValue: Long? = 0L
    var runningChrono = false
}
