/*
 * Adds to the single-reading numeric view model a multi-reading flag and three reading values.
 * Each of these is read again from the question on every access, so it always reflects the current
 * answer detail.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.multiReading

import android.view.Gravity
import com.britebex.book.v2.task.taskdetails.dynamic_views.singleReading.SingleReadingNumberViewModel
import com.britebex.book.v2.task.taskdetails.models.Question

class MultiReadingVm(override var mquestion: Question) : SingleReadingNumberViewModel(mquestion) {

    val isMultiReading: Boolean get() = question.readingType.isMultiReading

    val firstReading: String? get() = question.answerDetail.firstReading
    val secondReading: String? get() = question.answerDetail.secondReading
    val thirdReading: String? get() = question.answerDetail.thirdReading

    /**
     * Multi-reading answers are centred horizontally; single readings are aligned to the end.
     */
    val gravity: Int get() = if (isMultiReading) Gravity.CENTER_HORIZONTAL else Gravity.END

}
