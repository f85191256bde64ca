package com.britebex.book.v2.db.tuples

import java.io.Serializable
import java.util.Comparator

/**
 * A region as the region picker lists it, with its checked flag. Acts as its own Comparator, by
 * region name.
 */
class RegionItem : Serializable, Comparator<RegionItem> {

    var id: String? = null

    var regionName: String? = null

    var checked: Boolean = false

    override fun compare(region1: RegionItem?, region2: RegionItem?): Int {
        return region1!!.regionName!!.compareTo(region2!!.regionName!!, ignoreCase = true)
    }
}
