/*
 * The same answer and recording callbacks as NumericQuestionActionListener, but each takes a
 * nullable QuestionDetailDataModel, with no answer String and no onCorrectiveActionClick.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel

interface NumericViewActionListener : ActionListener{
    fun onAnswerClick(question: QuestionDetailDataModel?)
    fun onRecordByDevice(question: QuestionDetailDataModel?)
    fun onRecordBySpeech(question: QuestionDetailDataModel?)

    fun onRecordClick(question: QuestionDetailDataModel?)
}
