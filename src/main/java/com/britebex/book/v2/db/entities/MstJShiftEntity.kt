/*
 * Holds one shift record for a Room table, and Gson fills it from server JSON whose keys col1 to
 * col5 map to the id, access id, shift name and start and end times. The companion constants
 * repeat the column names so query strings can use them instead of literals.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstJshiftTable")
class MstJShiftEntity : Serializable, DBConstants {

    /**
     * id is lateinit because Room needs a non-null primary key. If the JSON has no col1, the field
     * stays unset, and any read of it throws UninitializedPropertyAccessException.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "accessId")
    @SerializedName("col2")
    var accessId: String? = null

    @ColumnInfo(name = "shiftName")
    @SerializedName("col3")
    var shiftName: String? = null

    /**
     * Start and end times are stored as plain strings, so any sorting or comparing in SQL follows
     * the text of whatever format the server sends.
     */
    @ColumnInfo(name = "startTime")
    @SerializedName("col4")
    var startTime: String? = null

    @ColumnInfo(name = "endTime")
    @SerializedName("col5")
    var endTime: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_ACCESS_ID = "accessId"
        const val COL_SHIFT_NAME = "shiftName"
        const val COL_START_TIME = "startTime"
        const val COL_END_TIME = "endTime"
    }
}
