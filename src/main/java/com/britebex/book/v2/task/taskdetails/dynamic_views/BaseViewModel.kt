/*
 * Exposes read-only answer and question data for one Question to the dynamic question views. Each
 * getter reads question live on every access, so assigning a new question changes every value at
 * once.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views

import com.britebex.book.preference.APIPreference
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.models.QuestionDetail
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper

open class BaseViewModel(var question: Question) {

    open val isNA: Boolean
        get() = question.answerDetail.isNA

    val questionDetail: QuestionDetail?
        get() = question.questionDetail

    val correctivePlanId: String?
        get() = question.answerDetail.correctivePlanId

    val correctivePlanStatus: Int
        get() = question.answerDetail.correctivePlanStatus

    val taskValue: String?
        get() = question.answerDetail.taskValue

    /**
     * True when RecordingHelper accepts the recorded taskValue, or when an answer image is present
     * even if no valid value was recorded.
     */
    val isAnswerValueAvailable: Boolean
        get() = (RecordingHelper.isValidValueRecorded(taskValue)
                || question.answerDetail.answerImage != null)

    val showInstruction: Boolean
        get() = questionDetail?.correctiveActionInsUrl.isNullOrBlank()

    val getInstructionWebViewUrl: String
        get() = APIPreference.getWebViewApiUrl() + questionDetail?.correctiveActionInsUrl

}
