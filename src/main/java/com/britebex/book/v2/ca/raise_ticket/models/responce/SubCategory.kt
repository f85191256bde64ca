/*
 * Same shape as a category: getId and getTitle throw a NullPointerException if id or
 * subCategoryName was never set. selected only records the choice in the list and starts false.
 */
package com.britebex.book.v2.ca.raise_ticket.models.responce

import com.britebex.book.v2.interfaces.ListSelectionDataHandler
import java.io.Serializable

/**
 * A sub-category of a ticket category (api/desk/subcategory).
 */
class SubCategory : ListSelectionDataHandler, Serializable {
    var id: Int? = null
    var subCategoryName: String? = null
    private var selected: Boolean = false

    override fun getId(): Int {
        return id!!
    }

    override fun setSelected(isChecked: Boolean) {
        selected = isChecked
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getTitle(): String {
        return subCategoryName!!
    }
}
