/*
 * Each option takes part in the filter list through the FilterSubCategories getters, which never
 * return null: id starts as "0", and a missing fullName gives an empty name. The checked flag
 * exists only in the app and starts false.
 */
package com.britebex.book.v2.ca.filters.models

import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories
import java.io.Serializable

/**
 * An employee to filter corrective actions by, from api/employee/employeeList.
 */
class Assignee : FilterSubCategories, Serializable {
    var id: String = "0"
    var fullName: String? = null
    var title: String? = null
    var locationAbbr: String? = null
    var imageUrl: String? = null
    private var checked = false
    override fun isChecked() = checked
    override fun setChecked(checked: Boolean) { this.checked = checked }

    override fun getCategoryId(): String = id

    override fun getCategoryName(): String = fullName ?: ""
}
