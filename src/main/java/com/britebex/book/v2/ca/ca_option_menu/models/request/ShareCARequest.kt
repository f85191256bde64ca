/*
 * Carries the fields of a share request; toEmails is lateinit and throws if read before it is
 * assigned.
 */
package com.britebex.book.v2.ca.ca_option_menu.models.request

class ShareCARequest {
    var taskId: Int? = null
    var empId: String? = null
    var fromEmail: String? = null
    lateinit var toEmails: Array<String>
    var notes: String? = null
    var message: String? = null
}
