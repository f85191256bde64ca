/*
 * Describes each kind of answer a task question can take, keyed by a numeric id, and turns a
 * question into the matching input view. Ids are resolved through a lookup table built once from
 * the entries, with DEFAULT as the fallback. isNumericType groups the measurement kinds.
 * getQuestionView, getQuestionTypeCallback and getEditableTypeCallback all branch on it before
 * testing the remaining entries, so a numeric reading gets a single or multi reading view and
 * numeric callbacks.
 */
package com.britebex.book.v2.task.taskdetails.constant

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.britebex.book.v2.task.taskdetails.dynamic_views.checkbox.CheckBox
import com.britebex.book.v2.task.taskdetails.dynamic_views.checkbox.CheckBoxViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageAnswer
import com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.multiReading.MultiReadingNumberType
import com.britebex.book.v2.task.taskdetails.dynamic_views.multiReading.MultiReadingVm
import com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureView
import com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.singleReading.SingleReadingNumberViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.singleReading.SingleReadingView
import com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputView
import com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.timer.TimerView
import com.britebex.book.v2.task.taskdetails.dynamic_views.timer.TimerViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.toggle.Toggle
import com.britebex.book.v2.task.taskdetails.dynamic_views.toggle.ToggleViewModel
import com.britebex.book.v2.task.taskdetails.listeners.ActionListener
import com.britebex.book.v2.task.taskdetails.listeners.CheckBoxActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener
import com.britebex.book.v2.task.taskdetails.listeners.NumericQuestionActionListener
import com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener
import com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener
import com.britebex.book.v2.task.taskdetails.listeners.TimerViewActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ToggleActionListener
import com.britebex.book.v2.task.taskdetails.models.Question

/**
 * Each entry carries the id used to look it up; ids are unique but neither contiguous nor in
 * declaration order, and no entry has id 18 or 19.
 */
enum class QuestionInputType(val inputTypeId: Int) {
    TIME_HRS(0),
    TIME_MIN(1),
    TEMP(2),
    VOL_GAL(3),
    WEIGHT_LB(4),
    HUMIDITY(5),
    VOL_OZ(6),
    WEIGHT_G(7),
    TIME_SECS(8),
    WEIGHT_OZ(11),
    PPM(12),
    COUNT_EA(13),
    MEASURE_IN(15),
    TDS(17),
    YES_NO(9),
    IMAGE(10),
    CHECKBOX(14),
    TIMER(16),
    TEXT(20),
    SIGNATURE(21),
    DEFAULT(100); // default input view

    companion object {
        private val map = HashMap<Int, QuestionInputType>()

        /**
         * The companion initializes after every entry exists, so values() is complete when the
         * table is filled.
         */
        init {
            for (it in values()) {
                map[it.inputTypeId] = it
            }
        }

        /**
         * Unknown ids resolve to DEFAULT rather than null: 11 gives WEIGHT_OZ and 18 gives
         * DEFAULT.
         */
        fun getInputType(id: Int): QuestionInputType {
            return map[id] ?: DEFAULT
        }

    }

    /**
     * True for the numeric kinds, TEXT and SIGNATURE; false for the toggle, checkbox, timer, image
     * and DEFAULT kinds.
     */
    fun requireEditOption() : Boolean {
        return when (this) {
            YES_NO, CHECKBOX, TIMER, IMAGE, DEFAULT -> false
            else -> true
        }
    }

    /**
     * Acts as a test despite returning a type: it returns the receiver for the fourteen
     * measurement kinds and DEFAULT for everything else, so callers compare the result with this,
     * and DEFAULT itself passes that comparison.
     */
    fun isNumericType() : QuestionInputType {
        return when (this) {
            TIME_SECS, TIME_MIN, TIME_HRS,
            TEMP, VOL_GAL, WEIGHT_LB,
            WEIGHT_OZ, VOL_OZ, WEIGHT_G,
            HUMIDITY, COUNT_EA, PPM, MEASURE_IN, TDS -> this
            else -> DEFAULT
        }
    }

    fun isTempType(): Boolean {
        return when (this) {
            TEMP -> true
            else -> false
        }
    }

    /**
     * Every branch except the empty LinearLayout ones dereferences activity with !! and casts
     * actionListener to the listener interface for that view, so a null activity, or a listener
     * that is null or of another type, throws there.
     */
    fun getQuestionView(activity: Activity?, question: Question,
                  actionListener: ActionListener?) : View {
        // Read for every type but only used to choose between the two numeric views.
        val isMultiReading = question.readingType.isMultiReading()

        // numeric readings single / multi
        return if (this == isNumericType()) {
            when (this) {
                // Needed because DEFAULT also satisfies this == isNumericType(); it gets an empty
                // placeholder layout instead of a reading view.
                DEFAULT -> { // DEFAULT input VIEW
                    LinearLayout(activity)
                }
                else -> if (isMultiReading) {
                    // The multi reading view takes the same NumericQuestionActionListener as the
                    // single reading path.
                    val vm = MultiReadingVm(question)
                    MultiReadingNumberType(activity!!, vm, actionListener as NumericQuestionActionListener)
                } else {
                    val vm = SingleReadingNumberViewModel(question)
                    SingleReadingView(activity!!, vm, actionListener as NumericQuestionActionListener)
                }
            }
        } else when (this) { // non-numeric types
            YES_NO -> {
                val vm = ToggleViewModel(question)
                Toggle(activity!!, vm, actionListener as ToggleActionListener)
            }
            CHECKBOX -> {
                val vm = CheckBoxViewModel(question)
                CheckBox(activity!!, vm, actionListener as CheckBoxActionListener)
            }
            IMAGE -> {
                val vm = ImageViewModel(question)
                ImageAnswer(activity!!, vm, actionListener as ImageAnswerActionListener)
            }
            TIMER -> {
                val vm = TimerViewModel(question)
                TimerView(activity!!, vm, actionListener as TimerViewActionListener)
            }
            SIGNATURE  -> {
                val vm = SignatureViewModel(question)
                SignatureView(activity!!, vm, actionListener as SignatureAnswerActionListener)
            }
            TEXT -> {
                val vm = TextInputViewModel(question)
                TextInputView(activity!!, vm, actionListener as TextInputActionListener)
            }
            else -> LinearLayout(activity)
        }
    }

    /**
     * Branches are tried in order and only the first match runs; the numeric test also matches
     * DEFAULT, while CHECKBOX, IMAGE, TEXT and SIGNATURE invoke no callback.
     */
    fun getQuestionTypeCallback(inputTypeCallback: InputTypeCallback) {
        when (this) {
            isNumericType() -> inputTypeCallback.onNumeric()
            YES_NO -> inputTypeCallback.onYesNo()
            TIMER -> inputTypeCallback.onTimer()
            else -> {}
        }
    }

    fun getEditableTypeCallback(editableTypeCallback: EditableTypeCallback) {
        when (this) {
            // Must stay ahead of the numeric branch, because DEFAULT would otherwise match
            // isNumericType() and trigger onNumeric.
            DEFAULT -> {}
            isNumericType() -> editableTypeCallback.onNumeric()
            TEXT -> editableTypeCallback.onText()
            SIGNATURE -> editableTypeCallback.onSign()
            else -> {}
        }
    }

    /**
     * getQuestionTypeCallback calls at most one of these per invocation.
     */
    interface InputTypeCallback {
        fun onNumeric()
        fun onYesNo()
        fun onTimer()
    }

    /**
     * getEditableTypeCallback calls at most one of these, and they cover the same kinds that
     * requireEditOption marks as editable.
     */
    interface EditableTypeCallback {
        fun onNumeric()
        fun onText()
        fun onSign()
    }
}
