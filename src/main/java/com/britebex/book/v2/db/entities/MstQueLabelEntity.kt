/*
 * Stores one question label row in Room, tying a label's description and type to a question id and
 * a form id, with a sequence for placement. Gson maps the JSON keys col1 to col6 in the order the
 * fields are declared. The companion constants repeat each column name for queries.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstQueLabelTable")
class MstQueLabelEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    /**
     * The question and form ids are nullable Ints, while the label's own primary key is a string.
     * Joins to other tables therefore compare values of different types.
     */
    @ColumnInfo(name = "questionId")
    @SerializedName("col2")
    var questionId: Int? = null

    @ColumnInfo(name = "formId")
    @SerializedName("col3")
    var formId: Int? = null

    @ColumnInfo(name = "queLabelDesc")
    @SerializedName("col4")
    var queLabelDesc: String? = null

    @ColumnInfo(name = "queLabelType")
    @SerializedName("col5")
    var queLabelType: String? = null

    /**
     * sequence is nullable, so ordering labels by it has to allow for rows that have no value.
     */
    @ColumnInfo(name = "sequence")
    @SerializedName("col6")
    var sequence: Int? = null

    companion object {
        const val COL_ID = "id"
        const val COL_QUESTION_ID = "questionId"
        const val COL_FORM_ID = "formId"
        const val COL_QUE_LABEL_DESC = "queLabelDesc"
        const val COL_QUE_LABEL_TYPE = "queLabelType"
        const val COL_SEQUENCE = "sequence"
    }
}
