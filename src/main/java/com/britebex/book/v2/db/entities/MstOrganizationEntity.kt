/*
 * Holds one organization's settings row in Room, which Gson fills from JSON keys col1 to col14 and
 * col16. Beside the contact fields it carries display settings (date format, 12-hour clock, task
 * range) and limits (expire-soon minutes, maximum video and PDF sizes, missed-task editing).
 * Non-null fields have defaults that stay in place whenever the JSON leaves their keys out. The
 * companion constants mirror the column names for queries.
 */
package com.britebex.book.v2.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

@Entity(tableName = "mstOrganizationTable")
class MstOrganizationEntity : Serializable, DBConstants {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("col1")
    lateinit var id: String

    @ColumnInfo(name = "accessId")
    @SerializedName("col2")
    var accessId: String? = null

    @ColumnInfo(name = "orgName")
    @SerializedName("col3")
    var orgName: String? = null

    @ColumnInfo(name = "contactPerson")
    @SerializedName("col4")
    var contactPerson: String? = null

    /**
     * The column name begins with a capital W, unlike the property. COL_WORK_PHONE keeps that same
     * spelling, and SQL written against the column has to match it.
     */
    @ColumnInfo(name = "WorkPhone")
    @SerializedName("col5")
    var workPhone: String? = null

    @ColumnInfo(name = "contactEmail")
    @SerializedName("col6")
    var contactEmail: String? = null

    @ColumnInfo(name = "status")
    @SerializedName("col7")
    var status: String? = null

    @ColumnInfo(name = "editMissedTask")
    @SerializedName("col8")
    var editMissedTask: Int? = null

    /**
     * Gson uses the class's no-argument constructor, so 15 here and the 20480 size defaults below
     * remain whenever the JSON leaves out col9, col10 or col14.
     */
    @ColumnInfo(name = "expireSoonMinutes")
    @SerializedName("col9")
    var expireSoonMinutes: Int = 15

    @ColumnInfo(name = "maxVideoSize")
    @SerializedName("col10")
    var maxVideoSize: Long = 20480

    @ColumnInfo(name = "editMissedBookTaskLimit")
    @SerializedName("col11")
    var editMissedBookTaskLimit: Long = 0

    @ColumnInfo(name = "dateFormat")
    @SerializedName("col12")
    var dateFormat: String? = null

    @ColumnInfo(name = "twelveHoursFormat")
    @SerializedName("col13")
    var twelveHoursFormat: Boolean = false

    @ColumnInfo(name = "maxPdfSize")
    @SerializedName("col14")
    var maxPdfSize: Long = 20480

    /**
     * This field is read from col16. No field here uses col15, so any col15 value in the JSON is
     * ignored.
     */
    @ColumnInfo(name = "showTaskRange")
    @SerializedName("col16")
    var showTaskRange: Boolean = true

    companion object {
        const val COL_ID = "id"
        const val COL_ACCESS_ID = "accessId"
        const val COL_ORG_NAME = "orgName"
        const val COL_CONTACT_PERSON = "contactPerson"
        const val COL_WORK_PHONE = "WorkPhone"
        const val COL_CONTACT_EMAIL = "contactEmail"
        const val COL_STATUS = "status"
        const val COL_EXPIRE_SOON_MINUTES = "expireSoonMinutes"
        /**
         * The constant's name differs from its column: COL_BOOK_EDIT_MISSED refers to the
         * editMissedTask column.
         */
        const val COL_BOOK_EDIT_MISSED = "editMissedTask"
        const val COL_MAX_VIDEO_SIZE = "maxVideoSize"
        const val COL_MAX_PDF_SIZE = "maxPdfSize"
        const val COL_EDIT_MISSED_BOOK_TASK_LIMIT = "editMissedBookTaskLimit"
        const val COL_DATE_FORMAT = "dateFormat"
        const val COL_TWELVE_HOURS_FORMAT = "twelveHoursFormat"
        const val COL_BOOK_SHOW_TASK_RANGE = "showTaskRange"
    }
}
