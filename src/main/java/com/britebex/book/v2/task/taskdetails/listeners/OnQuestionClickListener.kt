/*
 * Locates a tapped question by its group, equipment and question positions.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface OnQuestionClickListener {
    fun onQuestionClick(
        groupPosition: Int, equipmentPosition: Int,
        questionPosition: Int
    )
}
