/*
 * Describes one journal note with an access id, name, scope, access settings and status, filled by
 * Gson from keys col1 to col9. Unlike the other entities in this package it does not implement
 * Serializable, so it cannot go where java.io.Serializable is required.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants

class MstJNoteEntity : DBConstants {

    /**
     * An Int with default 0 rather than lateinit, so a missing col1 leaves 0 instead of throwing
     * on read.
     */
    @SerializedName("col1")
    var id: Int = 0

    @SerializedName("col2")
    var accessID: String? = null

    @SerializedName("col3")
    var noteName: String? = null

    /**
     * Int flag defaulting to 0 when col4 is absent.
     */
    @SerializedName("col4")
    var shiftEnabled: Int = 0

    @SerializedName("col5")
    var scopeId: String? = null

    @SerializedName("col6")
    var accessEmployee: String? = null

    @SerializedName("col7")
    var accessManagement: String? = null

    @SerializedName("col8")
    var accessEditable: String? = null

    @SerializedName("col9")
    var status: String? = null

    companion object {

        const val COL_ID = "id"
        const val COL_ACCESS_ID = "accessID"
        const val COL_NOTE_NAME = "noteName"
        const val COL_SHIFT_ENABLED = "shiftEnabled"
        const val COL_SCOPE_ID = "scopeId"
        const val COL_ACCESS_EMPLOYEE = "accessEmployee"
        const val COL_ACCESS_MANAGEMENT = "accessManagement"
        const val COL_ACCESS_EDITABLE = "accessEditable"
        const val COL_STATUS = "status"
    }
}
