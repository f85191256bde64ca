package com.britebex.book.v2.ca.raise_ticket.models.request

import java.io.Serializable

/**
 * Serializable ticket payload that RaiseTicketDataModel.getRaiseTicketRequest fills from the form
 * state.
 */
class RaiseTicketRequest : Serializable {
    var correctivePlanId: String? = null
    var locationId: Int? = null
    var taskTypeId: Int? = null
    var subCategoryId: Int? = null
    var subCategoryName: String? = null
    var createdByID: Int? = null
    var taskPriorityID: Int? = null
    var taskName: String? = null
    var taskDesc: String? = null
    /**
     * getRaiseTicketRequest does not assign this, so it stays 6. title also stays null, because
     * the title goes into taskName.
     */
    var appId = 6
    var title: String? = null
    var priorityName: String = ""
    var categoryName: String = ""
}
