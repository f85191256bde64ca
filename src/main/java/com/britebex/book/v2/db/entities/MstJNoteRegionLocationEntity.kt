package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * Links a location to a region for journal notes (table MstRegionLocation).
 */
class MstJNoteRegionLocationEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var regionId: String? = null

    @SerializedName("col3")
    var locationId: String? = null

    @SerializedName("col4")
    var accessId: String? = null
}
