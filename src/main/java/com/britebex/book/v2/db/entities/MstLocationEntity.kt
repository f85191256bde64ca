/*
 * Gson maps the positional keys col1 to col20 onto these fields, which the app reads as one
 * location's details.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

/**
 * A work location of the organization (table MstLocation): its name, abbreviation, address,
 * position and geofence settings.
 */
class MstLocationEntity : Serializable, DBConstants {

    /**
     * Because id is lateinit, reading it before Gson or code sets it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var locationName: String? = null

    @SerializedName("col3")
    var locationAbbr: String? = null

    @SerializedName("col4")
    var locationDesc: String? = null

    @SerializedName("col5")
    var pcNumber: String? = null

    @SerializedName("col6")
    var address1: String? = null

    @SerializedName("col7")
    var address2: String? = null

    @SerializedName("col8")
    var city: String? = null

    @SerializedName("col9")
    var state: String? = null

    @SerializedName("col10")
    var zip: String? = null

    @SerializedName("col11")
    var phone: String? = null

    @SerializedName("col12")
    var email: String? = null

    @SerializedName("col13")
    var status: String? = null

    /**
     * The position is a boxed Double, so a location sent without coordinates keeps null rather
     * than 0.0, which would be a real point.
     */
    @SerializedName("col14")
    var latitude: Double? = null

    @SerializedName("col15")
    var longitude: Double? = null

    @SerializedName("col16")
    var sequence: Int? = null

    /**
     * The geofence and edit settings are boxed Int, so a missing key stays null and is not
     * confused with 0.
     */
    @SerializedName("col17")
    var geoEnable: Int? = null

    @SerializedName("col18")
    var geoRadius: Int? = null

    @SerializedName("col19")
    var editMissedTask: Int? = null

    @SerializedName("col20")
    var regionName: String? = null
}
