/*
 * Formats a task's date span as a single date when start and end fall on the same day, or as start
 * - end otherwise, and supplies one fixed color resource for that range.
 */
package com.britebex.book.v2.util

import com.britebex.book.R
import com.britebex.book.util.DateService
import java.util.Date

object DateRangeColorUtil {

    fun getTimeRange(startDateTime: Date?, endDateTime: Date?): String {
        return if (DateService.isSameDate(startDateTime, endDateTime))
            DateService.getTaskDate(startDateTime)
        else
            "${DateService.getTaskDate(startDateTime)} - ${DateService.getTaskEndDate(endDateTime)}"
    }


    fun getColor(): Int {
        return R.color.task_time_range_blue
    }
}
