package com.britebex.book.v2.task.taskdetails.models

import android.os.Bundle
import android.view.View

/**
 * Class for the group which hold the list of equipment
 */
class Group {
    lateinit var id: String
    lateinit var name: String
    /**
     * This list must hold at least one item, because haveEquipmentList reads index 0 without
     * checking.
     */
    lateinit var equipmentList: List<Equipment>
    var currentEquipmentIndex: Int = 0
    var equipmentBundle: Bundle? = null

    //Group name & equipment name can be null
    //if one case return true which means we have to show equipment name view
    val haveEquipmentList: Boolean
        get() = equipmentList.size > 1 || equipmentList[0].id != null

    //Equipment name view is always visible
    val visibilityOfEquipmentView: Int
        get() = View.VISIBLE

    /**
     * If no id matches, every item is unselected and currentEquipmentIndex keeps its old value. If
     * ids repeat, all matches are selected and the index points at the last one.
     */
    fun selectEquipment(equipmentId: String) {
        val count = equipmentList.size
        for (i in 0 until count) {
            val equipment: Equipment = equipmentList.get(i)
            if (equipment.id == equipmentId) {
                equipment.isSelected = true
                currentEquipmentIndex = i
            } else {
                equipment.isSelected = false

            }
        }
    }
}
