/*
 * Holds a labelled content item that Gson reads from col1 to col3; the constant
 * COL_LABEL_AND_TITLE holds "label", and id is lateinit.
 */
package com.britebex.book.v2.db.tuples

import com.google.gson.annotations.SerializedName

class DynaContent {

   companion object {
      const val COL_LABEL_AND_TITLE = "label"
      const val COL_DESCRIPTION = "labelDescription"
      const val COL_ID = "id"
   }

   @SerializedName("col1")
   lateinit var id: String

   @SerializedName("col2")
   var label: String? = null

   @SerializedName("col3")
   var labelDescription: String? = null
}
