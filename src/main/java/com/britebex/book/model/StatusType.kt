package com.britebex.book.model

import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories

/**
 * A plan status as MstPlanStatusDao reads it: id, name and display order. It is also a status option
 * of the corrective-action filter.
 */
class StatusType : FilterSubCategories {
    var id: String? = null
    var statusName: String? = null
    var sequence: Int = 0
    private var checked = false
    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) { this.checked = checked }
    override fun getCategoryId(): String = id.toString()
    override fun getCategoryName(): String = statusName ?: ""
}
