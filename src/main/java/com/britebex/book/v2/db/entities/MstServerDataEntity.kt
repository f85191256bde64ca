/*
 * Stores server date information in Room. Gson maps the JSON keys col1, col3 and col5 to the id, a
 * device date setting and the server date text. currentDate has no @SerializedName, so it is read
 * from the JSON key currentDate if one is present. The companion constants repeat the column
 * names.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable
import java.util.Date

@Entity(tableName = "mstServerDataTable")
class MstServerDataEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    /**
     * The JSON keys col2 and col4 have no matching field. If col3 is absent, deviceDateSetting
     * stays 0.
     */
    @ColumnInfo(name = "deviceDateSetting")
    @SerializedName("col3")
    var deviceDateSetting: Int = 0

    @ColumnInfo(name = "serverDate")
    @SerializedName("col5")
    var serverDate: String? = null

    /**
     * Room cannot store java.util.Date by itself, so saving this column needs a TypeConverter
     * registered on the database.
     */
    @ColumnInfo(name = "currentDate")
    var currentDate: Date? = null

    companion object {
        const val COL_ID = "id"
        const val COL_DEVICE_DATE_SETTING = "deviceDateSetting"
        const val COL_SERVER_DATE = "serverDate"
        const val COL_CURRENT_DATE = "currentDate"
    }
}
