/*
 * Exposes one progress value as a number, as text with a percent sign, and as a color.
 */
package com.britebex.book.v2.util

import android.content.Context

class ProgressBarHelper(private val value: Int, val context: Context) {

    fun getProgressColor() = ProgressUtil.getProgressColor(value)

    fun getProgress() = value

    fun getProgressValue() = "$value%"
}
