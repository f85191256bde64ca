package com.britebex.book.model

import java.io.Serializable

/**
 * The up to three readings of a multi-reading answer, filled slot by slot as they are taken.
 */
class AnswerReadings : Serializable {
    var firstValue: String? = null
    var secondValue: String? = null
    var thirdValue: String? = null
}
