/*
 * Orders open task items by end date-time, earliest first; an item without one throws.
 */
package com.britebex.book.v2.task.viewmodel

import com.britebex.book.v2.task.tuple.OpenTaskItem

internal val openTaskEndDateComparator: Comparator<OpenTaskItem> = compareBy { it.endDateTime!!.time }
