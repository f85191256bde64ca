/*
 * Numeric question callbacks, each given a non-null Question; onAnswerClick also passes the answer
 * as a String.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Integer Listener
interface NumericQuestionActionListener : ActionListener{
    fun onAnswerClick(question: Question, answer:String)
    fun onCorrectiveActionClick( question: Question)
    fun onRecordByDevice(question: Question)
    fun onRecordBySpeech(question: Question)

    fun onRecordClick(question: Question)
}
