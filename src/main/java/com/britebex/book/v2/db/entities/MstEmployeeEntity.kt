/*
 * Carries one employee's profile as Gson reads it from positional JSON keys. The keys skip some
 * numbers, such as col12 and col15, which Gson ignores by default when they appear. Nullable
 * fields stay null when their key is absent, while guestUserOnRegisterLocation falls back to
 * false. fullName is built on demand from the two name parts.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstEmployeeEntity : Serializable, DBConstants {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var firstName: String? = null

    @SerializedName("col3")
    var lastName: String? = null

    @SerializedName("col4")
    var managerId: String? = null

    @SerializedName("col5")
    var address: String? = null

    @SerializedName("col6")
    var city: String? = null

    @SerializedName("col7")
    var state: String? = null

    @SerializedName("col8")
    var zip: String? = null

    @SerializedName("col9")
    var contactNumber: String? = null

    @SerializedName("col10")
    var title: String? = null

    @SerializedName("col11")
    var pinNumber: String? = null

    @SerializedName("col13")
    var homeLocationId : String? = null

    /**
     * Nullable Int: a missing col14 gives null, not 0, so callers must handle both.
     */
    @SerializedName("col14")
    var status : Int? = null

    @SerializedName("col16")
    var titleId : String? = null

    /**
     * Also nullable, so an absent badge count is null rather than zero.
     */
    @SerializedName("col18")
    var noteBadgeCount : Int? = null

    @SerializedName("col26")
    var emailId : String? = null

    @SerializedName("col27")
    var guestUserOnRegisterLocation: Boolean = false


    /**
     * Replaces each missing part with an empty string and always inserts one space: firstName
     * "Ann" with a null lastName gives "Ann ", and both null gives a single space.
     */
    val fullName : String
        get() =  "${firstName.orEmpty()} ${lastName.orEmpty()}"


    companion object {
        const val COL_ID = "id"
        const val COL_FIRST_NAME = "firstName"
        const val COL_LAST_NAME = "lastName"
        const val COL_MANAGER_ID = "managerId"
        const val COL_ADDRESS = "address"
        const val COL_CITY = "city"
        const val COL_STATE = "state"
        const val COL_ZIP = "zip"
        const val COL_CONTACT_NUMBER = "contactNumber"
        const val COL_TITLE = "title"
        const val COL_PIN_NUMBER = "pinNumber"
        const val COL_HOME_LOCATION_ID = "homeLocationId"
        const val COL_STATUS = "status"
        const val COL_TITLE_ID = "titleId"
        const val COL_NOTE_BADGE_COUNT = "noteBadgeCount"
        const val COL_EMAIL_ID = "emailId"
        const val COL_GUEST_USER = "guestUserOnRegisterLocation"
    }
}
