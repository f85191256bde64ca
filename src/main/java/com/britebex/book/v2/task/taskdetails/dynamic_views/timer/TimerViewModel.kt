/*
 * Reads a timer question's stored chronometer state and its allowed range, which TimerView
 * compares against elapsed seconds to choose the chronometer text color.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.timer

import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question

class TimerViewModel(var mquestion: Question) : BaseViewModel(mquestion) {

    val chronometerValue: Long?
        get() = question.timerDetail.chronometerValue

    val runningChrono: Boolean
        get() = question.timerDetail.runningChrono

    /**
     * Both range getters assert that questionDetail is non-null, so they throw if it is missing.
     */
    val minRange: Long
        get() = questionDetail!!.minRange.toLong()

    val maxRang: Long
        get() = questionDetail!!.maxRange.toLong()
}
