package com.britebex.book.v2.db.entities

import com.britebex.book.notes.interfaces.FilterSubCategories
import java.io.Serializable
import java.util.Comparator

/**
 * A shift as the shift pickers and note filters list it: id, name, its from and to times, and the
 * checked flag. Acts as its own Comparator, by shift name.
 */
class MstJShift : Serializable, Comparator<MstJShift>, FilterSubCategories {

    private var checked: Boolean = false

    var id: String? = null

    var shiftName: String? = null

    var fromTime: String? = null

    var toTime: String? = null

    override fun compare(shift1: MstJShift?, shift2: MstJShift?): Int {
        return shift1!!.shiftName!!.compareTo(shift2!!.shiftName!!, ignoreCase = true)
    }

    override fun getCategoryId(): String? = id

    override fun getCategoryName(): String? = shiftName

    override fun isChecked(): Boolean = checked

    override fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
    }
}
