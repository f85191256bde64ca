/*
 * Builds an upper-cased two-letter abbreviation from a name: the first two characters of a single
 * word, or the initials of the first two words. Null input, or any failure such as a one-letter or
 * empty single word, leaves "NA".
 */
package com.britebex.app.login.utils

import android.util.Log

import java.util.Locale

object AbbrUtil {

    var TAG = AbbrUtil::class.java.canonicalName

    @JvmStatic
    fun getShortName(name: String?): String {
        var shortName = "NA"
        try {
            if (name != null) {
                // Whitespace runs are collapsed before splitting so no empty tokens appear; "  ada
                // lovelace " splits into two words and yields "AL".
                val splitNameArr = name.trim().replace("\\s+".toRegex(), " ").split(" ").toTypedArray()
                if (splitNameArr.size == 1) {
                    shortName = splitNameArr[0].trim().substring(0, 2)
                } else if (splitNameArr.size > 1) {
                    val firstName = splitNameArr[0].trim()
                    val firLetter = firstName.substring(0, 1)

                    val lastName = splitNameArr[1].trim()
                    val lastletter = lastName.substring(0, 1)
                    shortName = "$firLetter$lastletter"
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, e.message.toString())
        }
        return shortName.uppercase(Locale.getDefault())
    }
}
