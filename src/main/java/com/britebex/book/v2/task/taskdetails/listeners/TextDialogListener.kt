/*
 * Receives text entered in a dialog; the answer may be null.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface TextDialogListener{
    fun onAddTextInput(answer: String?)
}
