/*
 * Describes one piece of equipment, with a numeric type id, a name and a sequence string, that
 * Gson fills from keys col1 to col4.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstBookEquipmentEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    /**
     * Nullable Int, so a missing col2 leaves null rather than 0.
     */
    @SerializedName("col2")
    var equipmentTypeId: Int? = null

    @SerializedName("col3")
    var equipmentName: String? = null

    @SerializedName("col4")
    var sequence: String? = null


    companion object {
        const val COL_ID = "id"
        const val COL_EQUIPMENT_TYPE_ID = "equipmentTypeId"
        const val COL_EQUIPMENT_NAME = "equipmentName"
        const val COL_SEQUENCE = "sequence"
    }
}
