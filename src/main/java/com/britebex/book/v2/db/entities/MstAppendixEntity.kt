/*
 * Describes one appendix entry tied to an app id, with name, url, sequence and status all kept as
 * nullable strings. Gson fills it from the positional keys col1 to col6, and it is Serializable so
 * it can be handed on whole.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstAppendixEntity : Serializable, DBConstants {

    /**
     * lateinit: Gson assigns it by reflection, and reading it before any assignment throws.
     */
    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var appId: String? = null

    @SerializedName("col3")
    var appendixName: String? = null

    @SerializedName("col4")
    var url: String? = null

    /**
     * Kept as text, so Gson copies a JSON string here unchanged.
     */
    @SerializedName("col5")
    var sequence: String? = null

    @SerializedName("col6")
    var status: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_APP_ID = "appId"
        const val COL_APPENDIX_NAME = "appendixName"
        const val COL_URL = "url"
        const val COL_SEQUENCE = "sequence"
        const val COL_STATUS = "status"
    }
}
