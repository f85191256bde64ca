/*
 * Holds an id with a label and its description, which Gson fills from the positional JSON keys
 * col1 to col3, plus matching column-name constants.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName

class MstAppContentDetailEntity {

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var label: String? = null

    @SerializedName("col3")
    var labelDescription: String? = null

    companion object {
        const val COL_ID = "id"
        const val COL_LABEL = "label"
        const val COL_DESCRIPTION = "labelDescription"
    }
}
