/*
 * A checkable location entry for filter lists that can also act as a Comparator ordering locations
 * by name.
 */
package com.britebex.book.v2.ca.filters.models

import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories
import java.util.Comparator

class Location : Comparator<Location>, FilterSubCategories {
    var id: String = "0"
    var name: String? = null
    var regionName: String? = null
    var state: String? = null
    var sequence: Int = 0
    var status: Boolean = false
    var ids: String = "0"
    var locationAbbr: String? = null
    private var checked = false
    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) { this.checked = checked }

    /**
     * Orders by sequence: sequence 2 against 5 gives -3, so the lower sequence sorts first.
     */
    fun compareTo(sId: Location): Int {
        return this.sequence - sId.sequence
    }

    /**
     * Throws if either location has no name.
     */
    override fun compare(location1: Location, location2: Location): Int {
        return location1.name!!.compareTo(location2.name!!)
    }

    override fun getCategoryId(): String {
        return id
    }

    override fun getCategoryName(): String {
        // The shown label is the abbreviation, not the name, and throws if it is unset.
        return locationAbbr!!
    }

}
