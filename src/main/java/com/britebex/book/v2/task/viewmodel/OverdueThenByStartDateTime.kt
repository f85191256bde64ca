/*
 * Second key in the overdue chain; unlike the end-time key it keeps start times ascending, so
 * among tasks that end together the earliest start leads.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

class OverdueThenByStartDateTime<T>(private val baseComparator: Comparator<T>) : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // startDateTime must be non-null for tied pairs, or !! throws.
            val lhsStartDate = (item1 as OpenTaskItem).startDateTime!!.time
            val rhsStartDate = (item2 as OpenTaskItem).startDateTime!!.time
            compareValues(lhsStartDate, rhsStartDate)
        } else {
            result
        }
    }
}
