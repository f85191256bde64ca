/*
 * Holds task alarm settings; the two lateinit fields throw if read before they are assigned.
 */
package com.britebex.book.v2.task.response.model

import com.britebex.book.v2.task.tuple.NotiSchedule

class TaskAlarmInfo {
    var openTaskNotificationEnabled = false
    var expireTaskNotificationEnabled = false
    var expireTaskNotificationTime = 0
    lateinit var scheduleListForLocalNotifications: List<NotiSchedule>
    lateinit var locationAbbr: String
}
