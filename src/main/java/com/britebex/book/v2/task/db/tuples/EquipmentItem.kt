/*
 * Carries an equipment id and its location name; equipmentName turns a null name into an empty
 * string.
 */
package com.britebex.book.v2.task.db.tuples

class EquipmentItem {
    var equipmentId: String? = null
    var equipmentNameOnLocation: String? = null

    val equipmentName: String
        get() = if (equipmentNameOnLocation == null && equipmentNameOnLocation == null) "" else equipmentNameOnLocation!!
}
