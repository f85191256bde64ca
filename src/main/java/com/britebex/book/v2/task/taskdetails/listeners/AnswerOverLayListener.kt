/*
 * Single-method callback; onClick passes no data, so implementors must hold any context
 * themselves.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface AnswerOverLayListener {
    fun onClick()
}
