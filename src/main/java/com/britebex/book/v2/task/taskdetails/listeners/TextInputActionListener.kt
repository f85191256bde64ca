/*
 * Text question callbacks for tapping the answer or its add button, each given the Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Text Listener
interface TextInputActionListener :ActionListener{
    fun onAnswerClick(question: Question)
    fun onAddAnsBtnClick(question: Question)
}
