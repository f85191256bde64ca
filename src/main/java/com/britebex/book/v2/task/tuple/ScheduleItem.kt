package com.britebex.book.v2.task.tuple

import java.util.Date

/**
 * One schedule (a transaction group row) of a task group, with its time window.
 */
class ScheduleItem {
    var trnBookTaskGroupId: String? = null
    var startDateTime: Date? = null
    var endDateTime: Date? = null
}
