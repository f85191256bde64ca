/*
 * Reports a check box change with its new state; the Question may be null.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//Check Box Listeners
interface CheckBoxActionListener : ActionListener{
    fun onCheckBoxChange(question: Question?, isChecked:Boolean)
}
