/*
 * Chooses the drawable for the yes and no buttons from the recorded answer and the question's
 * target.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.toggle

import com.britebex.book.R
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper

class ToggleViewModel(var mQuestion: Question) : BaseViewModel(mQuestion) {
    /**
     * Grey unless the question is not NA and was answered yes. Then it is red if a target exists
     * that is not a yes, so answer yes with target no gives red; with no target it is green.
     * Requires a non-null questionDetail.
     */
    val yesOptionIcon: Int
        get() {
            val target = question.questionDetail!!.target
            return if (!isNA && RecordingHelper.isAnsweredYes(question.answerDetail.taskValue)) {
                if (target != null && !RecordingHelper.isAnsweredYes(target))
                    R.drawable.ic_yes_btn_red else R.drawable.ic_yes_btn_green
            } else R.drawable.ic_yes_btn_grey
        }
    /**
     * Same rule for a no answer, but a null questionDetail yields green.
     */
    val noOptionIcon: Int
        get() = if (!isNA && RecordingHelper.isAnsweredNo(question.answerDetail.taskValue)) {
            if (questionDetail?.target != null && !RecordingHelper.isAnsweredNo(questionDetail?.target!!))
                R.drawable.ic_no_btn_red else R.drawable.ic_no_btn_green
        } else R.drawable.ic_no_btn_grey
}
