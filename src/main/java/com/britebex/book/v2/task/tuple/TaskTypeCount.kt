/*
 * Holds nullable shift, general and management counts, with id defaulting to 1; the constants
 * spell out those property names.
 */
package com.britebex.book.v2.task.tuple

class TaskTypeCount {
    companion object {
        const val SHIFT = "shiftTasks"
        const val GENERAL = "generalTasks"
        const val MANAGEMENT = "managementTasks"
    }

    var id: Int? = 1
    var shiftTasks: Int? = null
    var generalTasks: Int? = null
    var managementTasks: Int? = null
}
