/*
 * Mutable Serializable holder for a task, equipment and question's texts plus two raised-ticket
 * flags. Java serialization can copy it, for example into a Bundle.
 */
package com.britebex.book.v2.task.taskdetails.models

import java.io.Serializable

class LocalCaDTO : Serializable {
    var taskName: String? = null
    var equipmentName: String? = null

    var questionName: String? = null
    var description: String? = null
    var taskValue: String? = null
    var itemValue: String? = null
    var rangeString: String? = null
    var raisedTicketChecked = false
    var raisedTicketPermission = false
    var instructionMediaId: String? = null

}
