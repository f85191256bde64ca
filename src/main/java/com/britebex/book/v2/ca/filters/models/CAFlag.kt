/*
 * A checkable flag entry for filter lists, exposing its id and name through FilterSubCategories.
 */
package com.britebex.book.v2.ca.filters.models

import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories

class CAFlag: FilterSubCategories {
    private var id:String? = null
    private var name:String? = null
    private var checked = false
    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) { this.checked = checked }
    fun setId(id: String) {
        this.id = id
    }
    fun setName(name: String) {
        this.name = name
    }
    override fun getCategoryId(): String {
        // A null id is returned as the text "null" rather than throwing.
        return id.toString()
    }
    override fun getCategoryName(): String {
        // Throws if setName was never called.
        return name!!
    }
}
