/*
 * Orders progress color items by decimal percentage, highest first, by swapping the arguments to
 * compareValues.
 */
package com.britebex.book.managers

import com.britebex.book.v2.db.entities.ProgressColorItem

class DecimalPercentageDescendingComparator : Comparator<ProgressColorItem> {
    override fun compare(o1: ProgressColorItem, o2: ProgressColorItem): Int {
        return compareValues(o2.decimalPercentage, o1.decimalPercentage)
    }
}
