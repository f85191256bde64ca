/*
 * Second key in the open-task chain: ties from the wrapped comparator fall back to ascending start
 * time.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

/**
 * Comparator chain step to compare the tasks by start date-time
 */
class OpenThenByStartDateTime<T>(private val baseComparator: Comparator<T>) : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // startDateTime must be non-null for any pair the base comparator ties, or !! throws;
            // with starts 100 and 300 the result is negative, so the first item leads.
            val lhsStart = (item1 as OpenTaskItem).startDateTime!!.time
            val rhsStart = (item2 as OpenTaskItem).startDateTime!!.time
            compareValues(lhsStart, rhsStart)
        } else {
            result
        }
    }
}
