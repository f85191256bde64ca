/*
 * Reports whether a non-empty string, once trimmed, matches Android's built-in email address
 * pattern.
 */
package com.britebex.book.v2.util

import android.text.TextUtils
import android.util.Patterns

object EmailValidationUtil {
    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && email.trim().matches(Patterns.EMAIL_ADDRESS.toRegex())
    }
}
