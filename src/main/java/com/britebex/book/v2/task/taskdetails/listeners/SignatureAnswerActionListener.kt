/*
 * Mirrors ImageAnswerActionListener for signatures: onSignatureClick gets a list of strings, and
 * the others get a Question.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Signature Listener
interface SignatureAnswerActionListener : ActionListener {
    fun onPickSignatureClick(question: Question)
    fun onSignatureClick(question: List<String>)
    fun onRemoveClick(question: Question)
}
