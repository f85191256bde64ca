package com.britebex.book.recordtemp.util

import com.britebex.book.R
import com.britebex.book.managers.BookAppManager
import com.britebex.book.util.ColorHelper

class RecordingRangeHelper {

    fun getRangeStr(
        decimalValue: Int,
        target: String?,
        minRange: Double,
        maxRange: Double,
        unitName: String?
    ): String? {
        // A null target stays null here, so a 0-0 range with no valid target returns null, not an
        // empty string.
        var rangeTarget = getTarget(target, unitName)

        // Only an explicit true shows ranges; a false or null setting yields "" and hides the
        // target too.
        if (BookAppManager.getTaskRangeVisibility == true) {
            // A 0-0 range means no range is set, so only the target is shown.
            if (!isRangeZero(minRange, maxRange)) { // Only show if the range is not 0-0
                val range = getRange(decimalValue, minRange, maxRange, unitName)
                rangeTarget = "$range${if (!rangeTarget.isNullOrBlank()) ", $rangeTarget" else ""}"
            }
        } else {
            rangeTarget = ""
        }
        return rangeTarget
    }

    private fun getRange(
        decimalValue: Int,
        minRange: Double,
        maxRange: Double,
        unitName: String?
    ): String {
        // The default locale formats the numbers, so the decimal separator may be a comma. A null
        // unit leaves an empty gap rather than the text "null".
        return "${String.format("%.${decimalValue}f", minRange)} ${unitName ?: ""} to ${
            String.format(
                "%.${decimalValue}f",
                maxRange
            )
        } ${unitName ?: ""}"
    }

    private fun getTarget(target: String?, unitName: String?): String? {
        return if (isValidTarget(target)) {
            "Target: $target ${unitName ?: ""}"
        } else {
            null
        }
    }

    /**
     * Both bounds are inclusive. A blank value counts as in range, and a non-numeric one counts as
     * out of range.
     */
    fun isWithinRange(selectedTaskValue: String?, minRange: Double, maxRange: Double): Boolean {
        // If selectedTaskValue is null or blank, consider it within range
        if (selectedTaskValue.isNullOrBlank()) {
            return true
        }
        // Try to parse the value to Double; return false if parsing fails
        return try {
            val parsedValue = selectedTaskValue.toDouble()
            isWithinRange(parsedValue, minRange, maxRange)
        } catch (e: NumberFormatException) {
            false // If value is non-numeric, return false
        }
    }

    fun isWithinRange(selectedTaskValue: Double?, minRange: Double, maxRange: Double): Boolean {
        return selectedTaskValue != null &&
                selectedTaskValue >= minRange &&
                selectedTaskValue <= maxRange
    }

    private fun isValidTarget(targetValue: String?): Boolean {
        // A target of "0" means no target is set, and no target line is shown.
        return !targetValue.isNullOrBlank() && !targetValue.equals("0", ignoreCase = true)
    }

    fun isRangeAvailableAndInRange(
        answer: String?,
        minRange: Double,
        maxRange: Double
    ): Boolean {
        // With a 0-0 range there is nothing to check, so every answer counts as in range.
        return isRangeZero(minRange, maxRange) || isWithinRange(answer, minRange, maxRange)
    }

    /**
     * Returns a color based on whether the value is within range.
     */
    fun getColorByRange(
        answer: String?,
        minRange: Double,
        maxRange: Double
    ): Int {
        return ColorHelper.getColor(
            if (isRangeAvailableAndInRange(
                    answer,
                    minRange,
                    maxRange,
                )
            ) R.color.fragment_question_ANS_value_text_color else R.color.fragment_question_outofrenge_ANS_value_text_color
        )
    }

    /**
     * Formats a numeric value based on the specified number of decimal places.
     */
    fun getDecimalFormattedValue(decimalValue: Int, answer: Double): String {
        // With decimalValue 2 and answer 3.14159, this gives "3.14".
        return String.format("%.${decimalValue}f", answer.toFloat())
    }

    /**
     * Helper function to check if both minRange and maxRange are zero.
     */
    fun isRangeZero(minRange: Double, maxRange: Double): Boolean {
        // This uses exact equality, so only values that are exactly zero count.
        return minRange == 0.0 && maxRange == 0.0
    }
}
