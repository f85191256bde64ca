/*
 * Checks an email string: an empty string gives false, otherwise the trimmed text must fully match
 * Android's EMAIL_ADDRESS pattern.
 */
package com.britebex.app.login.profile.util

import android.text.TextUtils
import android.util.Patterns

object EmailValidationUtil {

    fun isValidEmail(email: String): Boolean {
        val target: CharSequence = email
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target.toString()
                .trim { it <= ' ' }).matches()
        }
    }
}
