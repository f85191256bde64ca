/*
 * Yes/no callbacks like ToggleActionListener's, but they take a nullable QuestionDetailDataModel
 * and have no corrective action method.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel

interface ToggleViewListener : ActionListener {
    fun onYesOptionClick(question: QuestionDetailDataModel?)
    fun onNoOptionClick(question: QuestionDetailDataModel?)
}
