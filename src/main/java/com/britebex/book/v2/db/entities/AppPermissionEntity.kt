/*
 * Holds one employee's permission flags, filled by Gson from JSON through the SerializedName keys
 * and Serializable so the whole object can be passed as one value. Every flag defaults to false,
 * so a key missing from the JSON leaves that permission off. The companion strings are column
 * names kept beside the fields and are not read by this class itself. tabPermissionCount turns a
 * subset of the flags into a single number.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AppPermissionEntity : Serializable {
    /**
     * Has no default: reading it before Gson or a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var empId: String
    @SerializedName("deviceManagement")
    var deviceManagementPermission: Boolean = false
    @SerializedName("dashboard")
    var dashboardPermission: Boolean = false
    @SerializedName("shiftTask")
    var shiftTaskPermission: Boolean = false
    @SerializedName("generalTask")
    var generalTaskPermission: Boolean = false
    @SerializedName("managementTask")
    var managementTaskPermission: Boolean = false
    @SerializedName("bookAppAccess")
    var appPermission: Boolean = false
    @SerializedName("basicCA")
    var basicCaPermission: Boolean = false
    @SerializedName("advanceCA")
    var advanceCaPermission: Boolean = false
    @SerializedName("ioTPermission")
    var iotPermission: Boolean = false
    @SerializedName("ioTPermissionVisible")
    var iotSettings: Boolean = false
    @SerializedName("noteAppAccess")
    var journalNotePermission: Boolean = false
    @SerializedName("geoFencePermission")
    var geofencePermission: Boolean = false
    @SerializedName("verificationPermission")
    var verificationPermission: Boolean = false

    @SerializedName("signOffPermission")
    var signOffPermission: Boolean = false

    /**
     * This field and the two below carry no SerializedName, so Gson matches them by their own
     * property names.
     */
    var appUserManagement : Boolean = false

    var formsPermission = false

    var reportPermission = false

    companion object {
        const val COL_EMP_ID = "empId"
        const val COL_DashboardPermission = "DashboardPermission"
        const val COL_ShiftTaskPermission = "ShiftTaskPermission"
        const val COL_GeneralTaskPermission = "GeneralTaskPermission"
        const val COL_isManagementTaskPermission = "isManagementTaskPermission"
        const val COL_appPermission = "appPermission"
        const val COL_isBasicCaPermission = "iisBasicCaPermission"
        const val COL_isAdvanceCaPermission = "isAdvanceCaPermission"
        const val COL_isIotPermission = "iisIotPermission"
        const val COL_isJournalNotePermission = "isJournalNotePermission"
        const val COL_isGeofencePermission = "isGeofencePermission"
        const val COL_isReportPermission = "isisReportPermission"
        const val COL_isFormsPermission = "isFormsPermission"
        const val COL_isAppUserManagement = "isAppUserManagement"
    }

    /**
     * Recomputed on every read, ranging 0 to 6; the three task flags add only one between them,
     * and flags outside this sum, such as iotPermission, never change it. Example: dashboard,
     * shiftTask, generalTask and report set gives 1 + 1 + 1 = 3.
     */
    val tabPermissionCount: Int get() {

        var count = 0
        if (dashboardPermission) count++

        if (shiftTaskPermission || generalTaskPermission || managementTaskPermission) count++

        if (basicCaPermission)  count++

        if (journalNotePermission) count++

        if (reportPermission) count++

        if (formsPermission) count++


        return count
    }
}
