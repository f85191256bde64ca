/*
 * Three no-argument callbacks, one for each reason named by its method.
 */
package com.britebex.book.v2.task.taskdetails.listeners

interface TasksDisableTypes {
    fun overdueTask()
    fun upComingTask()
    fun outOfLocation()
}
