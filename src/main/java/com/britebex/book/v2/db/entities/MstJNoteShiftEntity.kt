/*
 * Ties a journal note id to a shift id under an access id, one row per pairing, filled by Gson
 * from keys col1 to col4.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstJNoteShiftEntity : Serializable, DBConstants {

    /**
     * lateinit: reading it before assignment throws.
     */
    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var accessId: String? = null

    @SerializedName("col3")
    var journalNoteId: String? = null

    @SerializedName("col4")
    var shiftId: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_ACCESS_ID = "accessId"
        const val COL_JOURNAL_NOTE_ID = "journalNoteId"
        const val COL_SHIFT_ID = "shiftId"
    }
}
