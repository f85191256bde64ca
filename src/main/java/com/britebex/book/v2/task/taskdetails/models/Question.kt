package com.britebex.book.v2.task.taskdetails.models

import com.britebex.book.v2.task.constant.ReadingType
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.taskdetails.dynamic_views.timer.TimerDetail
import java.util.Date

class Question {
    //region getter setter
     var isAllowItemSelection = false
     var queSubItems: ArrayList<String>? = null
    var sequence = 0
    var questionDetail: QuestionDetail? = null
    /**
     * answerDetail starts as an empty TrnAnswerDetail, so it is never null, while answerCopy stays
     * null until something assigns it.
     */
    var answerDetail = TrnAnswerDetail()
    var answerCopy: TrnAnswerDetail? = null
    var timerDetail = TimerDetail()

    //endregion
     var questionId: String? = null
     var bookTaskGroupId: String? = null
     var bookTaskDetailId: String? = null
     var name: String? = null
     var isListening = false
    var startDateTime: Date? = null
    var endDateTime: Date? = null
     var readingType = ReadingType.DEFAULT
    // ui
    var showScheduleHeader = false // on UI flag to display schedule Header
    var canEditOverdueTask = false // on UI flag to enable edit option when task is overdue
    /**
     * Both EquipmentInfo fields start as null until real equipment data is set.
     */
    var equipmentInfo = EquipmentInfo(null, null)

    // flag to check whether the reading was captured away from the location or not
     var isOutOfLocation = false
//region task collection table fields

     var trnBookTaskGroupId: String? = null
     var trnBookTaskId: String? = null
     var trnBookTaskDetailId: String? = null

    //endregion
}
