/*
 * Links a device id to a location id and a device token, all filled by Gson from keys col1 to col4
 * and Serializable as one object.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstDeviceInfoEntity : Serializable, DBConstants {

    /**
     * lateinit: reading it before Gson sets it throws.
     */
    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var deviceId: String? = null

    @SerializedName("col3")
    var locationId: String? = null

    @SerializedName("col4")
    var deviceToken: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_DEVICE_ID = "deviceId"
        const val COL_LOCATION_ID = "locationId"
        const val COL_DEVICE_TOKEN = "deviceToken"
    }
}
