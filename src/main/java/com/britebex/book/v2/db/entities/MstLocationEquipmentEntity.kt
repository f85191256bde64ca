/*
 * Records an equipment entry tied to a location in Room, with Gson mapping the JSON keys col1 to
 * col4. The location and equipment ids are nullable Ints, while the row's own primary key is a
 * separate string.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstLocationEquipmentTable")
class MstLocationEquipmentEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "locationId")
    @SerializedName("col2")
    var locationId: Int? = null

    @ColumnInfo(name = "equipmentId")
    @SerializedName("col3")
    var equipmentId: Int? = null

    /**
     * The property is named equipmentName but the column is equipmentNameOnLocation. Raw SQL must
     * use the column name, which is why COL_EQUIPMENT_NAME holds that name rather than the
     * property name.
     */
    @ColumnInfo(name = "equipmentNameOnLocation")
    @SerializedName("col4")
    var equipmentName: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_LOCATION_ID = "locationId"
        const val COL_EQUIPMENT_ID = "equipmentId"
        const val COL_EQUIPMENT_NAME = "equipmentNameOnLocation"
    }
}
