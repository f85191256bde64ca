/*
 * Exposes a text question's saved answer, which is empty when none is available or its value is
 * null, and hides the action button once the question is answered or marked NA.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.textInput

import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question

open class TextInputViewModel(var mquestion: Question) : BaseViewModel(mquestion) {
    val answerString: String
        get() = if (isAnswerValueAvailable) question.answerDetail.taskValue ?: "" else ""

    fun showButton(): Boolean = !(isAnswerValueAvailable
            || question.answerDetail.isNA)
}
