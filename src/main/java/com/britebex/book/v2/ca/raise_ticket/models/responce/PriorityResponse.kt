/*
 * Adapts a priority entry for a selectable list: id and priorityName feed the list interface,
 * while a local flag tracks whether it is checked.
 */
package com.britebex.book.v2.ca.raise_ticket.models.responce

import com.britebex.book.v2.interfaces.ListSelectionDataHandler

class PriorityResponse : ListSelectionDataHandler {
    var id: Int? = null
    var priorityName: String? = null
    private var selected: Boolean = false

    override fun getId(): Int {
        // Throws if id is still null.
        return id!!
    }

    override fun setSelected(isChecked: Boolean) {
        selected = isChecked
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getTitle(): String {
        return priorityName!!
    }
}
