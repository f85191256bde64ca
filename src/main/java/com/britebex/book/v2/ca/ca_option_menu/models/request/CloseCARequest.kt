package com.britebex.book.v2.ca.ca_option_menu.models.request

/**
 * Closes a corrective action (api/book/closeplan), with the closing comment and, for a retake, the
 * new reading.
 */
class CloseCARequest {
    var actionId: Int? = null
    var empId: String? = null
    var planId: String? = null
    var planTypeId: String? = null
    var oldStatus: String? = null
    var newStatus: String? = null
    var completionDate: String? = null
    var recordDateTime: String? = null
    var notes: String? = null
    var voiceId: String? = null
    var pdfId: String? = null
    var attachments: List<String>? = null
    var recordedByDevice: Boolean = false
    var taskValue: String? = null
    var multipleReading: String? = null
    var firstReading: String? = null
    var secondReading: String? = null
    var thirdReading: String? = null
}
