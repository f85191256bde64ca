/*
 * Turns an edit request on an answered question into a view model signal, chosen by the question's
 * input type: numeric, text or signature.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType
import com.britebex.book.v2.task.taskdetails.models.Question

internal class EditAnsOptionClickCallback(
    private val question: Question,
    private val model: TaskDetailViewModel
) : QuestionInputType.EditableTypeCallback {

    override fun onNumeric() {
        // Multi-reading questions only raise the multiReading flag; single readings call
        // editRecordings directly.
        if (question.readingType.isMultiReading) {
            model.multiReading.postValue(true)
        } else {
            model.editRecordings()
        }
    }

    override fun onText() {
        model.editAnswerComment.postValue(true)
    }

    override fun onSign() {
        model.retakeSignature.postValue(true)
    }

}
