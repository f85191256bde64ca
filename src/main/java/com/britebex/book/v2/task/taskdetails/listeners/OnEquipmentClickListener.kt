/*
 * Callback that receives the EquipmentInfo, id and name, of the tapped equipment.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.EquipmentInfo

interface OnEquipmentClickListener {
    fun onClick(equipment: EquipmentInfo)
}
