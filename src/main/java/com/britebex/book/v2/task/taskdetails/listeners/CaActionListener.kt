/*
 * Callback that receives the Question whose CA control was tapped.
 */
package com.britebex.book.v2.task.taskdetails.listeners

import com.britebex.book.v2.task.taskdetails.models.Question

//CA Listener
interface CaActionListener{
    fun onCaClick(question: Question)
}
