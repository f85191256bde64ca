package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * Gives an employee access to a location (table MstEmpLocationAccess, keyed by trn_id).
 */
class MstEmpLocationAccessEntity : Serializable, DBConstants {

    @SerializedName("col1")
    var trn_id: Int = 0

    @SerializedName("col2")
    var empId: String? = null

    @SerializedName("col3")
    var locationId: String? = null
}
