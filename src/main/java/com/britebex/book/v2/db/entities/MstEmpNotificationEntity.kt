/*
 * Gson fills these fields from the positional keys col1 to col3; id is lateinit, so reading it
 * before it is set throws.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * A notification an employee receives (table MstEmpNotification).
 */
class MstEmpNotificationEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var empId: String? = null

    @SerializedName("col3")
    var notificationId: String? = null
}
