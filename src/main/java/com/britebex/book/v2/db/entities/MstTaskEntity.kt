/*
 * Holds one task row that Gson fills from the keys col1 to col7, and the companion constants name
 * the matching columns. Only id is lateinit and must be set before it is read; the other fields
 * default to null.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstTaskEntity : Serializable, DBConstants {

    companion object {
        const val COL_ID = "id"
        const val COL_TASK_NAME = "taskName"
        const val COL_EQUIPMENT_TYPE_ID = "equipmentTypeId"
        const val COL_FORM_TYPE = "formType"
        const val COL_FORM_ID = "formId"
        const val COL_STATUS = "status"
        const val COL_HELP_STRING = "helpString"
    }

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var taskName: String? = null

    /**
     * equipmentTypeId and formId are numeric, while formType and status are free strings.
     */
    @SerializedName("col3")
    var equipmentTypeId: Int? = null

    @SerializedName("col4")
    var formType: String? = null

    @SerializedName("col5")
    var formId: Int? = null

    @SerializedName("col6")
    var status: String? = null

    @SerializedName("col7")
    var helpString: String? = null


}
