package com.britebex.book.model

/**
 * A plan status as MstPlanStatusDao reads it: id, name and display order.
 */
class StatusType {
    var id: String? = null
    var statusName: String? = null
    var sequence: Int = 0
}
