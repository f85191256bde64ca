/*
 * Interprets recorded answer strings. It offers case-insensitive Yes and No checks, a checkbox
 * toggle, and a test for whether a value was really recorded.
 */
package com.britebex.book.v2.task.taskdetails.util

import kotlin.jvm.JvmStatic

object RecordingHelper {

    const val YES: String = "Yes"
    const val NO: String = "No"
    private val NOT_GIVEN: String? = null

    @JvmStatic
    fun isAnsweredYes(value: String?): Boolean {
        // Compares with ignoreCase set to true, so "YES" and "yes" both count. A null value gives
        // false.
        return YES.equals(value, true)
    }

    @JvmStatic
    fun isAnsweredNo(value: String?): Boolean {
        return NO.equals(value, true)
    }

    fun notAnswered(value: String): Boolean {
        return NOT_GIVEN == value
    }

    fun getCheckBoxAnswer(value: String?): String? {
        // Toggles the answer. "Yes" in any case becomes null, and anything else, including null,
        // becomes "Yes".
        return if (YES.equals(value, true)) NOT_GIVEN else YES
    }

    fun isValidValueRecorded(answerString: String?): Boolean {
        // Rejects null, empty and whitespace-only values, and the literal text "null" in any case.
        // For example, "NULL" gives false and " 0 " gives true.
        return !answerString.isNullOrBlank() && !"null".equals(answerString, true)
    }
}
