/*
 * Holds a unit's id and name, which Gson fills from col1 and col2; id is lateinit and throws if it
 * is read before it is set.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName
import com.britebex.book.db.constant.DBConstants
import java.io.Serializable

class MstUnitEntity : Serializable, DBConstants {

    companion object {
        const val COL_ID = "id"
        const val COL_UNIT_NAME = "unitName"
    }

    @SerializedName("col1")
    lateinit var id: String

    @SerializedName("col2")
    var unitName: String? = null

}
