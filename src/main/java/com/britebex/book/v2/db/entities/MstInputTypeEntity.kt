package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * An input type of a task question and its unit (table MstBookInputType).
 */
class MstInputTypeEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var unitId: String? = null

    @SerializedName("col3")
    var inputName: String? = null

    @SerializedName("col4")
    var inputType: String? = null

    @SerializedName("col5")
    var decimalValue: String? = null
}
