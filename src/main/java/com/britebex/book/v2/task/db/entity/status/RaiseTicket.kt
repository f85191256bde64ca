/*
 * Serializable mutable holder for a ticket. Category and priority names default to empty strings,
 * categoryId to empty, and the rest to null.
 */
package com.britebex.book.v2.task.db.entity.status

import java.io.Serializable

data class RaiseTicket(
    var categoryId:String ="",
    var categoryName:String = "",
    var subCategoryId:String? = null,
    var subCategoryName:String? = null,
    var priorityId:String? = null,
    var priorityName:String = "",
    var title:String? = null,
    var description:String? = null,
): Serializable
