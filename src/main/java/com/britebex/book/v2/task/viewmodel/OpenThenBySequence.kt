/*
 * Breaks ties left by a wrapped comparator using each item's sequence, ascending.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

class OpenThenBySequence<T>(private val baseComparator: Comparator<T>) : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // Items must be OpenTaskItem whatever T is, or the cast throws; compareValues puts a
            // null sequence first.
            val lhsSequence = (item1 as OpenTaskItem).sequence
            val rhsSequence = (item2 as OpenTaskItem).sequence
            compareValues(lhsSequence, rhsSequence)
        } else {
            result
        }
    }
}
