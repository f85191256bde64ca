/*
 * Mutable holder for one task's descriptive text, status flag and optional, nullable list of
 * groups.
 */
package com.britebex.book.v2.task.taskdetails.models

class TaskDetails {
    var taskTitle: String? = null
    var taskHelp: String? = null
    var id: String? = null
    var isStatus = false
    var groupList: List<Group>? = null
}
