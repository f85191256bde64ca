/*
 * Plain holder pairing a task's id and name with its start and end date-times.
 */
package com.britebex.book.v2.task.tuple

import java.util.Date

class NotiSchedule {
    @JvmField var trnTaskId: String? = null
    @JvmField var taskName: String? = null
    @JvmField var startDateTime: Date? = null
    @JvmField var endDateTime: Date? = null
}
