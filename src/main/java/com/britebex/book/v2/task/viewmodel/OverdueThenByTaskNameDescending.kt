/*
 * Final tie-breaker in the overdue chain, ordering tied tasks by taskName in reverse natural
 * order.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

class OverdueThenByTaskNameDescending<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(item1: T, item2: T): Int {
        val result = baseComparator.compare(item1, item2)
        return if (result == 0) {
            // The swapped operands give the reversal, so a null name sorts after every named task.
            val lhsName = (item2 as OpenTaskItem).taskName
            val rhsName = (item1 as OpenTaskItem).taskName
            compareValues(lhsName, rhsName)
        } else {
            result
        }
    }
}
