/*
 * Turns the stored answer into a checkbox state: it is checked when RecordingHelper reads
 * taskValue as a yes answer, and it is always unchecked when the answer is NA.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.checkbox

import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper

class CheckBoxViewModel(var mquestion: Question) : BaseViewModel(mquestion) {
    val checked: Boolean
        get() {
            var value = RecordingHelper.isAnsweredYes(mquestion.answerDetail.taskValue)
            if (isNA) value = false
            return value
        }

}
