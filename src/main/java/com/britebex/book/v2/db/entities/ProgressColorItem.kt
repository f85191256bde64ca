/*
 * Gson reads only the keys col2 and col4, which pair a decimal percentage with a colour code.
 */
package com.britebex.book.v2.db.entities

import com.google.gson.annotations.SerializedName

class ProgressColorItem {

   @SerializedName("col2")
   var decimalPercentage: Double = 0.0

   @SerializedName("col4")
   var colorCode: String = "#7DC63A"
}
