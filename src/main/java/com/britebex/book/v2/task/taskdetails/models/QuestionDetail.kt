package com.britebex.book.v2.task.taskdetails.models

import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType

class QuestionDetail {
    var questionId: String? = null
    var bookTaskGroupId: String? = null
    var taskId: String? = null

    var unitName: String? = null

    var instructions: String? = null

    var target: String? = null
    var id = 0
    var active = 0
    var decimalValue = 0
    var sequence = 0
    /**
     * Stored as Int rather than Boolean, defaulting to 0.
     */
    var generateCorrAction = 0
    var equipmentId = 0.0
    var isImageAttached = false

    var correctiveActionInsUrl: String? = null

    var isAllowNA // flag -> true if question is allowed to enter NA value, false if it is not
            = false
    var raisedTicketPermission // flag -> true  if user has allowed to generate ticket and false
            = false // if user does not have permission to generate ticket
    /**
     * Both bounds default to 0.0, so an unset range has equal min and max; nothing here checks
     * that minRange is at most maxRange.
     */
    var minRange = 0.0
    var maxRange = 0.0
    var questionInputType = QuestionInputType.DEFAULT
}
