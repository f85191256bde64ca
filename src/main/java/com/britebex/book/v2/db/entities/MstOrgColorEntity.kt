/*
 * Stores one named color for an organization together with its percentages. Gson fills col1 to
 * col4 from JSON, while percentage is mapped by its own field name. The companion constants are
 * used directly in the @ColumnInfo annotations, so the SQL names and the column definitions cannot
 * drift apart.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * The bare string is Room's tableName parameter given by position, so the table is named exactly
 * mstorgColorTable.
 */
@Entity("mstorgColorTable")
class MstOrgColorEntity : Serializable, DBConstants {
    companion object {
        const val COL_ID: String = "id"
        const val COL_DECIMAL_PERCENTAGE: String = "decimalPercentage"
        const val COL_PERCENTAGE: String = "percentage"
        const val COL_COLOR_NAME: String = "colorName"
        const val COL_COLOR_CODE: String = "colorCode"
    }

    @PrimaryKey
    @ColumnInfo(name = COL_ID)
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = COL_DECIMAL_PERCENTAGE)
    @SerializedName("col2")
    var decimalPercentage: Double = 0.0

    @ColumnInfo(name = COL_COLOR_NAME)
    @SerializedName("col3")
    var colorName: String? = null

    /**
     * This default holds when the JSON omits col4, because the class's no-argument constructor
     * runs its initializers before Gson sets fields.
     */
    @ColumnInfo(name = COL_COLOR_CODE)
    @SerializedName("col4")
    var colorCode: String = "#7DC63A"

    @ColumnInfo(name = COL_PERCENTAGE)
    var percentage: Int = 0

}
