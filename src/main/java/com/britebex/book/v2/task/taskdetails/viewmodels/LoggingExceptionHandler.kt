/*
 * A coroutine exception handler that prints the full stack trace of each uncaught exception to
 * standard error. It is registered under the key passed in.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler(
    key: CoroutineExceptionHandler.Key
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "Exception -> ${exception.stackTraceToString()}"
        System.err.println(message)
    }

}
