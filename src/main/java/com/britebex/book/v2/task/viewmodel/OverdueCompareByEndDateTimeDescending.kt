/*
 * Primary key for overdue tasks: the later end time sorts first.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

/**
 * Compares the tasks by end date-time, descending
 */
class OverdueCompareByEndDateTimeDescending<T> : Comparator<T> {
    override fun compare(item1: T, item2: T): Int {
        // Operands are swapped: with ends 200 and 100, compareValues(100, 200) is negative, so the
        // item ending at 200 leads.
        val lhsDate = (item2 as OpenTaskItem).endDateTime!!.time
        val rhsDate = (item1 as OpenTaskItem).endDateTime!!.time
        return compareValues(lhsDate, rhsDate)
    }
}
