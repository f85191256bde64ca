/*
 * Holds one task detail row that Gson reads from the positional JSON keys col1 to col14, not from
 * the property names. The companion constants hold column names that match the property names and
 * are kept apart from those JSON keys. The numeric flags such as generateCorrAction, attachImage,
 * active and allowNA are nullable Ints, so each can be absent on its own.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstTaskDetailEntity : Serializable, DBConstants {

    companion object {
        const val colId = "id"
        const val COL_TASK_ID = "taskId"
        const val COL_QUESTION_ID = "questionId"
        const val COL_READING_TYPE_ID = "readingTypeId"
        const val COL_MIN_RANGE = "minRange"
        const val COL_MAX_RANGE = "maxRange"
        const val COL_GENERATE_CORR_ACTION = "generateCorrAction"
        const val COL_INPUT_TYPE_ID = "inputTypeId"
        const val COL_TARGET = "target"
        const val COL_SEQUENCE = "sequence"
        const val COL_ATTACH_IMAGE = "attachImage"
        const val COL_ACTIVE = "active"
        const val COL_BOOK_TASK_GROUP_ID = "bookTaskGroupId"
        const val COL_ALLOW_NA = "allowNA"
    }

    /**
     * id is lateinit, so reading it before Gson or a caller sets it throws
     * UninitializedPropertyAccessException; every other property starts as null.
     */
    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var taskId: Int? = null

    @SerializedName("col3")
    var questionId: Int? = null

    @SerializedName("col4")
    var readingTypeId: Int? = null

    /**
     * minRange and maxRange are each nullable, so a detail can have one bound, both or neither.
     */
    @SerializedName("col5")
    var minRange: Double? = null

    @SerializedName("col6")
    var maxRange: Double? = null

    @SerializedName("col7")
    var generateCorrAction: Int? = null

    @SerializedName("col8")
    var inputTypeId: Int? = null

    @SerializedName("col9")
    var target: String? = null

    @SerializedName("col10")
    var sequence: Int? = null

    @SerializedName("col11")
    var attachImage: Int? = null

    @SerializedName("col12")
    var active: Int? = null

    @SerializedName("col13")
    var bookTaskGroupId: String? = null

    @SerializedName("col14")
    var allowNA: Int? = null


}
