/*
 * Last tie-breaker in the open-task chain, ordering items whose earlier keys all tie by taskName
 * in natural order.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

class OpenThenByTaskName<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // Items with equal names return 0, and sortedWith is stable, so they keep their
            // repository order.
            val lhsName = (item1 as OpenTaskItem).taskName
            val rhsName = (item2 as OpenTaskItem).taskName
            compareValues(lhsName, rhsName)
        } else {
            result
        }
    }
}
