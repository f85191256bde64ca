/*
 * Yes/no toggle callbacks plus onCorrectiveActionClick, each given a non-null Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Toggle Listeners
interface ToggleActionListener : ActionListener{
    fun onYesOptionClick(question: Question)
    fun onNoOptionClick(question: Question)
    fun onCorrectiveActionClick(question: Question)
}
