/*
 * Stores one question in Room as a string id, a name and instruction text, which Gson maps from
 * the JSON keys col1 to col3. The companion constants repeat the column names for use in queries.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstQuestionTable")
class MstQuestionEntity : Serializable, DBConstants {

    /**
     * Room needs a non-null primary key, so id is lateinit. It must be set, by Gson or by the
     * caller, before the entity is read or inserted.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "questionName")
    @SerializedName("col2")
    var questionName: String? = null

    @ColumnInfo(name = "instructions")
    @SerializedName("col3")
    var instructions: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_QUESTION_NAME = "questionName"
        const val COL_INSTRUCTIONS = "instructions"
    }
}
