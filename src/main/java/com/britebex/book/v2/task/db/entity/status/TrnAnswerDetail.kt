package com.britebex.book.v2.task.db.entity.status

import com.google.gson.Gson

/**
 * Being a data class, equals, hashCode, toString and copy() cover only the constructor parameters;
 * the properties declared in the class body below are left out of all four.
 */
data class TrnAnswerDetail(
    var taskValue: String? = null,
    var recordDateTime: String? = null,
    var comment: String? = null,
    var recordedBy: String? = null,
    var isNA: Boolean = false,
    var raisedTicketChecked: Boolean = true,
    var correctivePlanId: String? = null,
    var taskType: String? = null,
    var empId: String? = null,
    var recordByDevice: Boolean = false,
    var correctivePlanStatus: Int = 0,
    var itemValue: String? = null,
    var firstReading: String? = null,
    var secondReading: String? = null,
    var thirdReading: String? = null,
    var attachmentImages: List<AttachmentImage> = arrayListOf(),
    var answerImage: AttachmentImage? = null,
    var ticket: RaiseTicket? = null
) {
    /**
     * String keys for the stored fields; most share the spelling of the property they name.
     */
    companion object {
        const val COL_TASK_VALUE = "taskValue"
        const val COL_RECORDED_DATE_TIME = "recordedDateTime"
        const val COL_COMMENT = "comment"
        const val COL_RECORDED_BY = "recordedBy"
        const val COL_IS_NA = "isNA"
        const val COL_RAISE_TICKET_CHECKED = "raisedTicketChecked"
        const val COL_CORRECTIVE_PLAN_ID = "correctivePlanId"
        const val COL_TASK_TYPE = "taskType"
        const val COL_EMP_ID = "empID"
        const val COL_RECORD_BY_DEVICE = "recordByDevice"
        const val COL_CORRECTIVE_PLAN_STATUS = "correctivePlanStatus"
        const val COL_ITEM_VALUE = "itemValue"
        const val COL_FIRST_READING = "firstReading"
        const val COL_SECOND_READING = "secondReading"
        const val COL_THIRD_READING = "thirdReading"
        const val COL_ATTACHMENT_IMAGES = "attachmentImages"
        const val COL_ANSWER_IMAGE = "answerImage"
        const val COL_TICKET_DETAILS = "ticketDetails"
        const val COL_HAS_IMAGE = "hasImage"
        const val COL_BOOK_TASK_GROUP_ID = "bookTaskGroupId"
        const val COL_PENDING_SUBMISSION = "pendingSubmission"

        const val COL_TRN_BOOK_TASK_GROUP_ID = "trnBookTaskGroupId"
        const val COL_TRN_BOOK_TASK_ID = "trnBookTaskId"
        const val COL_TRN_BOOK_TASK_DETAIL_ID = "trnBookTaskDetailId"

        const val COL_RECORDING_START_DATE_TIME = "recordingStartDateTime"
        const val COL_RECORDING_END_DATE_TIME = "recordingEndDateTime"

        const val COL_READING_TYPE_ID = "readingTypeId"
    }

    /**
     * Body properties: two instances that differ only here still compare equal, and copy() gives
     * the new instance these initial values rather than the source's.
     */
    var trnBookTaskGroupId: String? = null

    var bookTaskGroupId: String? = null

    var trnBookTaskId: String = ""

    var trnBookTaskDetailId: String = ""

    var recordingStartDateTime: String = ""

    var recordingEndDateTime: String = ""

    var pendingSubmission: Int = 0


    /**
     * Returns an independent copy by serializing to JSON and parsing it back, so the list, images
     * and ticket become fresh objects and the body properties carry over, unlike copy(), which
     * shares nested references.
     */
    fun deepCopy(): TrnAnswerDetail {
        // A new Gson instance with default settings is created on every call.
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, TrnAnswerDetail::class.java)
    }
}
