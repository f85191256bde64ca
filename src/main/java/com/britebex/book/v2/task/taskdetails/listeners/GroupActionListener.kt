/*
 * Group callbacks: item taps arrive as a group index and a position, and schedule checks carry an
 * Equipment, its checked state and a nullable Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Equipment
import com.britebex.book.v2.task.taskdetails.models.Question

interface GroupActionListener {
    fun onHorizontalListItemClick(
        groupIndex: Int,
        position: Int
    )

    fun onScheduleCheck(
        question: Question?, equipmentItem: Equipment,
        checked: Boolean
    )
}
