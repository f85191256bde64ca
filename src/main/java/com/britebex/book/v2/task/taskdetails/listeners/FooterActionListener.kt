/*
 * Question footer callbacks; onHelpClick gets only the help text, and every other method gets the
 * affected Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Question Footer Listeners
interface FooterActionListener {
    fun onHelpClick(help: String)
    fun onAddCommentClick(question: Question)
    fun onMarkAsNAClick(question: Question)
    fun onAddImageClick(question: Question)
    fun onEditClick(question: Question)
}
