/*
 * Exposes a question's minimum and maximum range as Long values, going through Double so
 * fractional parts are truncated.
 */
package com.britebex.book.v2.ca.ca_option_menu.datamodels

import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel

class TimerDataModel(var mquestion: QuestionDetailDataModel) {

    val minRange: Long
        get() = mquestion.minRange.toDouble().toLong()

    val maxRang: Long
        get() = mquestion.maxRange.toDouble().toLong()
}
