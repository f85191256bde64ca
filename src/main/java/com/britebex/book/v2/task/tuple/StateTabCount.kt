/*
 * Holds open, overdue and all counts, set at construction and mutable afterward.
 */
package com.britebex.book.v2.task.tuple

class StateTabCount(
    var openCount: Int,
    var overdueCount: Int,
    var allCount: Int
)
