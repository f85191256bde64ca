/*
 * Two-button dialog callback: onYesClick or onNoClick, neither passing data.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface ConfirmationDialogListener{
    fun onYesClick()
    fun onNoClick()
}
