/*
 * Serializable carrier of ticket context; setData parses its String locationId into an Int.
 */
package com.britebex.book.v2.ca.raise_ticket.models

import java.io.Serializable

class RaiseTicketDTO : Serializable {
    var correctivePlanId: String? = null
    var locationId: String? = null
    var bookTaskDetailId: Int? = null
    var description: String? = null
}
