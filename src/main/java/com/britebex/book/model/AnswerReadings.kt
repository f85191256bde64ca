package com.britebex.book.model

import java.io.Serializable

/**
 * The up to three readings of a multi-reading question, as the reading dialogs fill them and the
 * answer stores them (first, second and third reading).
 */
class AnswerReadings @JvmOverloads constructor(
    var firstValue: String? = null,
    var secondValue: String? = null,
    var thirdValue: String? = null
) : Serializable
