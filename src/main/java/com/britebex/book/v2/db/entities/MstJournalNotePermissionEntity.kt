/*
 * Stores one journal note permission row in Room. The row links an access id, a journal note id
 * and a title id under its own string id, and Gson maps the JSON keys col1 to col4 onto these
 * fields. The companion constants give the matching column names for queries.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstJournalNotePermissionTable")
class MstJournalNotePermissionEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "accessId")
    @SerializedName("col2")
    var accessId: String? = null

    /**
     * The note and title ids are nullable strings, so a row may carry either link, both, or
     * neither.
     */
    @ColumnInfo(name = "journalNoteId")
    @SerializedName("col3")
    var journalNoteId: String? = null

    @ColumnInfo(name = "titleId")
    @SerializedName("col4")
    var titleId: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_ACCESS_ID = "accessId"
        const val COL_JOURNAL_NOTE_ID = "journalNoteId"
        const val COL_TITLE_ID = "titleId"
    }
}
