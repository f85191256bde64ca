/*
 * Serves as a note category in filter lists: FilterSubCategories reads id as the category id,
 * noteName as the name, and a private checked flag.
 */
package com.britebex.book.v2.db.tuples

import com.britebex.book.notes.interfaces.FilterSubCategories
import java.io.Serializable
import java.util.Comparator

class MSTJNote : Serializable, Comparator<MSTJNote>, FilterSubCategories {

    private var checked: Boolean = false

    var id: String? = null

    var scopeId: String? = null

    var noteName: String? = null

    var accessEmployee: String? = null

    var accessManagement: String? = null

    var accessEditable: String? = null

    var shiftEnabled: Boolean = false

    /**
     * Compares by noteName with case-sensitive String.compareTo: "apple" against "Banana" is
     * positive because 'a' (97) follows 'B' (66); a null note or name throws at a !!.
     */
    override fun compare(note1: MSTJNote?, note2: MSTJNote?): Int {
        return note1!!.noteName?.compareTo(note2!!.noteName!!)!!
    }

    override fun getCategoryId(): String? {
       return id
    }

    override fun getCategoryName(): String? {
       return noteName
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
    }
}
