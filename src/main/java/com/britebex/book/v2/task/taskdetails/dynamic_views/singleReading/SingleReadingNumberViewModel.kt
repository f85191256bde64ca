/*
 * Supplies the answer text, colour and record-button setup for a single numeric reading question.
 * answerString and isAnswered rely on the same RecordingHelper validity check of the stored task
 * value. The record button's drawable and tag are chosen in the same priority order: device
 * recording, then speech input, then manual entry.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.singleReading

import android.view.View
import com.britebex.book.R
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference
import com.britebex.book.recordtemp.util.RecordingRangeHelper
import com.britebex.book.speech.SpeechInputPreference
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper

open class SingleReadingNumberViewModel(open var mquestion: Question) :
    BaseViewModel(mquestion) {

    val answerString: String
        get() {
            val value = if (RecordingHelper.isValidValueRecorded(question.answerDetail.taskValue)) {
                question.answerDetail.taskValue
            } else {
                ""
            }
            // A null unit becomes empty. For example, value "4.5" with unit "C" gives "4.5 C", and
            // an invalid value with no unit gives a single space.
            val unit = if (question.questionDetail?.unitName != null) question.questionDetail?.unitName else ""
            return "$value $unit"
        }

    fun isAnswered(): Boolean {
        return RecordingHelper.isValidValueRecorded(question.answerDetail.taskValue)
    }

    private fun shouldShowSpeechInputOption(): Boolean {
        // Any speech setting above zero enables the speech option.
        return SpeechInputPreference().settings > 0
    }

    fun getColorByRange(taskValue: String?): Int {
        // Requires questionDetail to be non-null, because both range bounds are read through !!.
        return RecordingRangeHelper().getColorByRange(
            taskValue, questionDetail!!.minRange, questionDetail!!.maxRange
        )
    }

    private fun canRecordByDevice(): Boolean {
        // Non-temperature input types never record by device. questionInputType must be non-null
        // here.
        return if (!(mquestion.questionDetail?.questionInputType!!.isTempType())) {
            false
        } else {
            // When the Blue2 preference is off, the Thermapen preference decides. When it is on,
            // only questions that are not multi-reading qualify.
            if (!(TempRecordingDevicePreference().recordTempByBlue2())) {
                return TempRecordingDevicePreference().recordTempByThermapen()
            } else {
                return !(mquestion.readingType.isMultiReading())
            }
        }
    }

    fun recordBtnDrawable(): Int {
        // Device recording outranks speech input, which outranks manual entry.
        return when {
            canRecordByDevice() -> R.drawable.ic_tap_to_thermo
            shouldShowSpeechInputOption() -> R.drawable.ic_tap_to_record
            else -> R.drawable.ic_tap_to_enter
        }
    }

    // Tag values: 1 = manual entry, 2 = record by device, 3 = record by speech
    fun recordBtnTag(): Int {
        // Must keep the same order as recordBtnDrawable so that the icon shown matches the action
        // the tag triggers.
        return when {
            canRecordByDevice() -> 2
            shouldShowSpeechInputOption() -> 3
            else -> 1
        }
    }

    fun showRecordButton(): Boolean {
        // The button hides once a value exists or the answer is marked NA.
        return !isAnswerValueAvailable && !question.answerDetail.isNA
    }

    fun tempIndicatorVisibility(): Int {
        return if (question.answerDetail.recordByDevice) View.VISIBLE else View.GONE
    }
}
