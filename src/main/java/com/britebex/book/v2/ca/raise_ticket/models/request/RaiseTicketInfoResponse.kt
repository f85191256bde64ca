package com.britebex.book.v2.ca.raise_ticket.models.request

/**
 * Ticket details that setRaiseTicketData copies into the model, except the title; the names
 * default to empty strings.
 */
data class RaiseTicketInfoResponse (
    var categoryId: Int? = null,
    var categoryName : String = "",
    var subCategoryId: Int? = null,
    var subCategoryName: String? = null,
    var priorityId: Int? = null,
    var priorityName : String = "",
    var title : String = "",
    var description : String = ""
)
