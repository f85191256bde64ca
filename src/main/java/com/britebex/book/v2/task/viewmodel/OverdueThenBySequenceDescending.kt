/*
 * Third key in the overdue chain, ordering ties by sequence from highest to lowest.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

class OverdueThenBySequenceDescending<T>(private val baseComparator: Comparator<T>) : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // Reading item2 first reverses the order; sequences 3 and 7 give compareValues(7, 3),
            // which is positive and puts the 7 first, and a null sequence sorts last.
            val lhsSequence = (item2 as OpenTaskItem).sequence
            val rhsSequence = (item1 as OpenTaskItem).sequence
            compareValues(lhsSequence, rhsSequence)
        } else {
            result
        }
    }
}
