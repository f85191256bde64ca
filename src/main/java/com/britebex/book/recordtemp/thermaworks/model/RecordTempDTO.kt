/*
 * Immutable holder for an answer, its readings and how the temperature was recorded; all fields
 * are nullable.
 */
package com.britebex.book.recordtemp.thermaworks.model

import com.britebex.book.model.AnswerReadings
import com.britebex.book.recordtemp.enums.TempRecordBy

data class RecordTempDTO(
    val answer: String?,
    val answerReadings: AnswerReadings?,
    val tempRecordBy: TempRecordBy?
)
