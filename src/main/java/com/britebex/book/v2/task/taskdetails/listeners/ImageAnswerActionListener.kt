/*
 * Image answer callbacks; onImageClick gets a list of strings, while picking and removing get the
 * Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Image Answer Listener
interface ImageAnswerActionListener : ActionListener {
    fun onPickImageClick(question: Question)
    fun onImageClick(question: List<String>)
    fun onRemoveClick(question: Question)
}
