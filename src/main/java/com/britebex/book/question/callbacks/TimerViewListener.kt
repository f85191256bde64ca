/*
 * Callback contract, extending ActionListener, through which a timer view reports resets and stops
 * with a nullable uid and question model.
 */
package com.britebex.book.question.callbacks

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel
import com.britebex.book.v2.task.taskdetails.listeners.ActionListener

interface TimerViewListener:ActionListener {

    fun onResetTimer(uid:String?,questionDetailDataModel: QuestionDetailDataModel?)
    fun onStopTimer(uid:String?,questionDetailDataModel: QuestionDetailDataModel?)
}
