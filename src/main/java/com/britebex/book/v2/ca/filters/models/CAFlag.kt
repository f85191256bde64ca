package com.britebex.book.v2.ca.filters.models

import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories

class CAFlag: FilterSubCategories {
    private var id:String? = null
    private var name:String? = null
     override var isChecked=false
    fun setId(id: String) {
        this.id = id
    }
    fun setName(name: String) {
        this.name = name
    }
    /**
     * A null id becomes the text "null" here rather than throwing.
     */
    override fun getCategoryId(): String {
        return id.toString()
    }
    /**
     * Throws unless setName was called first.
     */
    override fun getCategoryName(): String {
        return name!!
    }
}
