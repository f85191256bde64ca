/*
 * Satisfies the OnEquipmentClickListener contract while ignoring every equipment click.
 */
package com.britebex.book.v2.task.taskdetails.fragments

import com.britebex.book.v2.task.taskdetails.listeners.OnEquipmentClickListener
import com.britebex.book.v2.task.taskdetails.models.EquipmentInfo

class NoOpEquipmentClickListener internal constructor() : OnEquipmentClickListener {
    override fun onClick(equipment: EquipmentInfo) {
        // No-op
    }
}
