package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * A report the app offers (table MstAppDynaReports): its name, the path it opens and the form
 * factor and app it is meant for.
 */
class MstAppDynaReportsEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var appId: String? = null

    @SerializedName("col3")
    var reportName: String? = null

    @SerializedName("col4")
    var reportPath: String? = null

    @SerializedName("col5")
    var mobileOS: String? = null

    @SerializedName("col6")
    var reportFormFactor: String? = null

    @SerializedName("col7")
    var sequence: String? = null

    @SerializedName("col8")
    var status: String? = null
}
