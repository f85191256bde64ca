/*
 * Reports a selected Question, which may be null, and whether its answer should reset.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

interface QuestionItemSelectionListener{
    fun onItemSelection(questionOb: Question?, shouldResetAnswer: Boolean)
}
