package com.britebex.app.login.pin

import android.text.InputFilter
import android.text.Spanned

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Limits input to decimal numbers. With 2 and 2, "12.34" and ".5" are accepted but "123" and
 * "1.234" are rejected.
 */
class NumberInputFilter(
        var digitsBeforeZero: Int, //no of digits before the dot, for example xx.xx with 2 before and 2 after the dot
        var digitsAfterZero: Int, //no of digits after the dot, for example xx.xx with 2 before and 2 after the dot
) : InputFilter {
    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
    ): CharSequence? {
        // Applies the pending edit to a copy of the current text so the whole result can be
        // validated.
        val builder =
            StringBuilder(dest)
        builder.replace(
                dstart,
                dend,
                source.subSequence(start, end).toString(),
        )
        // An empty result matches, so the field can always be cleared. digitsBeforeZero must be at
        // least 1, otherwise the quantifier becomes {0,-1} and the pattern does not compile.
        if (!builder.toString().matches(
                        (
                                "(([0-9]{1})([0-9]{0," + (digitsBeforeZero - 1) + "})?)?(\\.[0-9]{0," + digitsAfterZero + "})?"
                                )
                                .toRegex(),
                ) //check the resulting text against the allowed number format
        ) {
            // A rejected deletion returns the removed text, which puts it back. A rejected
            // insertion returns "", which drops it.
            return if (source.isEmpty()) dest.subSequence(dstart, dend) else "" //the user's input is wrong, skip it
        }
        return null //ok, keep the user's input
    }

    companion object {
        fun roundOffDecimalNo(noString: String?): String {
            if (noString != null) {
                var st = 0
                var input2: CharSequence = noString
                var en = input2.length - 1
                var f = false
                // trim characters <= ' ' from both ends
                while (st <= en) {
                    val ch = if (f) input2[en] else input2[st]
                    if (ch <= ' ') {
                        if (f) {
                            en--
                        } else {
                            st++
                        }
                    } else if (f) {
                        break
                    } else {
                        f = true
                    }
                }

                input2 = input2.subSequence(st, en + 1)
                if (input2.toString().isNotEmpty() && !noString
                                .matches("[a-zA-Z_]+".toRegex())
                ) {
                    val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
                    var formate = df.format(noString.toDouble())
                    if (formate.endsWith(".00")) {
                        val i: Int = formate.indexOf(".")
                        formate = formate.substring(0, i)
                    }
                    return formate
                }
            }
            return "0"
        }
    }
}
