/*
 * Picks a display color for a progress value from the organization's configured thresholds and
 * falls back to green.
 */
package com.britebex.book.v2.util

import android.graphics.Color
import com.britebex.book.managers.BookAppManager

object ProgressUtil {
    fun getProgressColor(progress: Int): Int {
        var color = Color.GREEN
        try {
            val orgProgressColors = BookAppManager.getOrgProgressColors
            if (!orgProgressColors.isNullOrEmpty()) {
                // The first entry whose decimalPercentage the progress reaches wins, so list order
                // decides the result, e.g. thresholds 75 then 50 give progress 60 the second
                // color. A matching entry with an empty or unparseable colorCode leaves the color
                // green.
                for (progressColor in orgProgressColors) {
                    if (progress >= progressColor.decimalPercentage) {
                        if (progressColor.colorCode.isNotEmpty())
                            color = Color.parseColor(progressColor.colorCode)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return color
    }
}
