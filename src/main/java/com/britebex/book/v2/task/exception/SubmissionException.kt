/*
 * Exception whose message getErrorMessage returns, with null mapped to an empty string.
 */
package com.britebex.book.v2.task.exception

class SubmissionException(message: String) : Exception(message) {

    fun getErrorMessage(): String {
        return this.message ?: ""
    }
}
