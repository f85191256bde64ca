/*
 * Pairs a numeric input type id, defaulting to 0, with an optional label.
 */
package com.britebex.book.v2.task.tuple

class TaskInputType {

    var inputTypeId: Int = 0
    var inputTypeLabel: String? = null
}
