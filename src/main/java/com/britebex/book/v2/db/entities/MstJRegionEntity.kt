/*
 * Gson fills these fields from the positional keys col1 to col4; id is lateinit, so reading it
 * before Gson or code sets it throws.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * A region of the organization (table MstRegion).
 */
class MstJRegionEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var orgId: String? = null

    @SerializedName("col3")
    var accessId: String? = null

    @SerializedName("col4")
    var regionName: String? = null
}
