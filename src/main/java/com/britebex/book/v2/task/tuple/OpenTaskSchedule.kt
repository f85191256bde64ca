/*
 * Holds a task id with start and end times typed as java.sql.Date.
 */
package com.britebex.book.v2.task.tuple

import java.sql.Date

class OpenTaskSchedule {
    var trnBookTaskId: String? = null
    var startDateTime: Date? = null
    var endDateTime: Date? = null
}
