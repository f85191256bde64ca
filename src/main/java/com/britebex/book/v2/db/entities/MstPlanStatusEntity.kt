/*
 * Stores one plan status in Room, with its name, color string and display sequence. Gson maps the
 * JSON keys col1, col2, col3 and col5 onto the fields, and the companion constants repeat the
 * column names.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstPlanStatusTable")
class MstPlanStatusEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "statusName")
    @SerializedName("col2")
    var statusName: String? = null

    @ColumnInfo(name = "statusColor")
    @SerializedName("col3")
    var statusColor: String? = null

    /**
     * sequence is read from col5, and no field takes col4. Because sequence is nullable, any
     * ordering by it must deal with rows where it is null.
     */
    @ColumnInfo(name = "sequence")
    @SerializedName("col5")
    var sequence: Int? = null

    companion object {
        const val COL_ID = "id"
        const val COL_STATUS_NAME = "statusName"
        const val COL_STATUS_COLOR = "statusColor"
        const val COL_SEQUENCE = "sequence"
    }
}
