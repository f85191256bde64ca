/*
 * Wraps a single id that Gson reads from the JSON key col1.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName

class LastSyncRecNumber {

    @SerializedName("col1")
    lateinit var id: String

    companion object {
        const val COL_NO = "no"
    }

}
