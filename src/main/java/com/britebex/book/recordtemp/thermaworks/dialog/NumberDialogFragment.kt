/*
 * Shows a modal numeric keypad that collects one temperature reading, or a sequence of up to
 * three, and hands the result to the activity-scoped TempRecordSharedViewModel with
 * TempRecordBy.MANUAL. initUIData configures the layout from the TemperatureDto, then
 * setUpClickListener wires the keypad; both rely on onAttach having stored mContext and on
 * onCreateView having inflated the binding. Keypad buttons only ever edit etInputReading, which
 * the Done handler moves from the first field to the second and then the third as readingNo
 * advances. An inner TextWatcher on each active field copies its formatted text into
 * answerReadings and keeps the Done button's enabled state and label current, so the Done handler
 * reads values the watcher has already stored.
 */
package com.britebex.book.recordtemp.thermaworks.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.britebex.book.R
import com.britebex.book.databinding.NoPickerBinding
import com.britebex.book.model.AnswerReadings
import com.britebex.book.question.filter.DecimalDigitsInputFilter
import com.britebex.book.question.helper.ReadingModel
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference
import com.britebex.book.recordtemp.thermaworks.TempRecordSharedViewModel
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DialogService
import com.britebex.book.v2.task.constant.ReadingType

/**
 * The TemperatureDto supplies the question, range text, reading type, decimal count and initial
 * answer; the listener is only called when recording by device is chosen and the Blue2 access
 * value is zero or less.
 */
class NumberDialogFragment(
    var temperatureDto: TemperatureDto,
    var listener: NumberDialogFragmentCallBack
) : DialogFragment() {
    /**
     * Field that keypad presses write to; it starts as the first field and is reassigned on each
     * Next step in multi-reading modes.
     */
    var etInputReading: EditText? = null
    var readingType: ReadingType? = null
    /**
     * Copied from temperatureDto.decimalValue; zero hides the dot key, and the value is also
     * passed to every DecimalDigitsInputFilter built here.
     */
    private var decimalDigits = 0
    /**
     * Position, 1 to 3, of the reading being typed; the TextWatcher uses it to pick which
     * answerReadings slot to fill, and the Done handler uses it to choose the next step.
     */
    var readingNo = 1
    private lateinit var binding: NoPickerBinding
    var readingModel: ReadingModel = ReadingModel()
    /**
     * Collects the formatted first, second and third values as they are typed; only the
     * multi-reading path of the watcher writes to it.
     */
    var answerReadings: AnswerReadings = AnswerReadings()
    /**
     * Scoped to the host activity, so the answer set here lands in the same model instance that
     * the activity and its other fragments obtain.
     */
    private val taskDetailVM: TempRecordSharedViewModel by activityViewModels()
    private var mContext: Context? = null

    companion object {
        /**
         * Falls back to an empty string when the class has no canonical name.
         */
        val TAG = NumberDialogFragment::class.java.canonicalName ?: ""
    }

    override fun onStart() {
        super.onStart()
        // Sizing the window to its content and clearing its background lets the inflated layout
        // define both the dialog's size and its visible frame.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither the back key nor a touch outside closes the dialog, so the close icon, Done,
        // record-by-device, onPause and onDestroy are the ways it ends.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.no_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUIData must run first, because setUpClickListener reads the readingType and
        // etInputReading that it sets.
        initUIData()
        setUpClickListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for string lookups in the handlers; onAttach runs before onViewCreated, so the
        // lookups in initUIData already see it.
        mContext = context
    }

    /**
     * Resets readingNo to 1 and points etInputReading at the first field, then shows either the
     * three-field layout or a single large field depending on the reading type.
     */
    private fun initUIData() {
        readingType = temperatureDto.readingType
        decimalDigits = temperatureDto.decimalValue
        readingNo = 1
        etInputReading = binding.etReadingFirst
        binding.tvHeaderTitle.text = temperatureDto.question
        binding.tvRange.visibility = temperatureDto.rangeVisibility
        binding.tvRange.text = temperatureDto.rangeStr

        // The !! assumes temperatureDto.readingType is not null; setUpClickListener, isValidValue
        // and the close handler make the same assumption.
        if (readingType!!.isMultiReading) {
            binding.tvReadingNo.text = mContext?.resources?.getString(R.string.label_record_reading_1)
            binding.done.text = mContext?.resources?.getString(R.string.btn_next_text)
            binding.tvReadingNo.visibility = View.VISIBLE
            binding.etReadingSecond.visibility = View.VISIBLE
            binding.etReadingThird.visibility = View.VISIBLE
            binding.tvMultpleReadingQueHint.visibility = View.VISIBLE
            etInputReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled_left)
            binding.viewReadingSecond.visibility = View.VISIBLE
            binding.viewReadingThird.visibility = View.VISIBLE
            // Middle-value and three-value modes differ here only in the hint text shown above the
            // fields.
            binding.tvMultpleReadingQueHint.text =
                mContext?.resources?.getString(if (readingType!!.isMiddleNumber) R.string.label_middle_number else R.string.label_three_number)
        } else {
            binding.etReadingSecond.visibility = View.GONE
            binding.etReadingThird.visibility = View.GONE
            binding.viewReadingSecond.visibility = View.GONE
            binding.viewReadingThird.visibility = View.GONE
            binding.tvMultpleReadingQueHint.visibility = View.GONE
            binding.tvReadingNo.visibility = View.GONE
            // Single mode drops the hint and the field background and enlarges the text to 30dp
            // bold, so the one field reads as a plain display.
            etInputReading?.hint = ""
            etInputReading?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30.0f)
            etInputReading?.setTypeface(etInputReading?.typeface, Typeface.BOLD)
            binding.llMultipleReading.background = null
            etInputReading?.background = null
        }
    }

    //region ButtonClick work
    private fun setUpClickListener() {
        etInputReading?.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey))
        val InputFilter = DecimalDigitsInputFilter(decimalDigits)
        etInputReading?.filters = arrayOf(InputFilter)
        // The watcher is attached before the initial setText below, so that setText already runs
        // afterTextChanged and sets the Done button's state for the starting text.
        etInputReading?.addTextChangedListener(TextWatcher(binding.done,temperatureDto))
        // Multi-reading entry always starts blank, while single mode is prefilled with the stored
        // answer so it can be edited.
        if (readingType!!.isMultiReading)
            etInputReading?.setText("")
        else {
            etInputReading?.setText(temperatureDto.answer)
        }
        binding.recordByDevice.visibility = if (temperatureDto.canRecordByDevice()) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the dot key's slot in the keypad grid when decimals are
        // not allowed.
        if (decimalDigits != 0) {
            binding.dot.visibility = View.VISIBLE
        } else {
            binding.dot.visibility = View.INVISIBLE
        }

        // Done behaves per reading type: single submits at once, middle-value advances through
        // three fields and submits their middle value, and three-value advances but may finish
        // after two readings.
        binding.done.setOnClickListener {
            // In the multi modes this value is only tested for emptiness; the values actually
            // submitted there come from answerReadings as stored by the watcher.
            val value = readingModel.getFormattedTaskValue(etInputReading?.text.toString())
            when (readingType) {
                ReadingType.SINGLE_VALUE -> {
                    // Submits whatever the field holds, with no AnswerReadings; the button can be
                    // enabled here with empty text, since single mode only rejects a lone "-".
                    taskDetailVM.updateAnswerDetails(value,null, TempRecordBy.MANUAL)
                    dismissDialog()
                }
                ReadingType.MIDDLE_VALUE -> {
                    // An empty formatted value leaves the dialog on the same step.
                    if (value.isNotEmpty()) {

                        when (readingNo) {
                            1 -> {
                                etInputReading?.background = null
                                // Moves input to the second field; the first field keeps its text
                                // but no longer receives key presses.
                                etInputReading = binding.etReadingSecond
                                etInputReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled)
                                binding.tvReadingNo.text =
                                    mContext?.resources?.getString(R.string.label_record_reading_2)
                                readingNo++
                            }
                            2 -> {
                                etInputReading?.background = null
                                etInputReading = binding.etReadingThird
                                etInputReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right)
                                binding.tvReadingNo.text =
                                    mContext?.resources?.getString(R.string.label_record_reading_3)
                                binding.done.text =
                                    mContext?.resources?.getString(R.string.btn_done_text)
                                readingNo++
                            }
                            3 -> {
                                // All three values were stored by the watcher before this press,
                                // so the middle one can be computed directly from answerReadings.
                                checkReadingsForMiddleValue(answerReadings)
                                dismissDialog()
                            }
                        }

                        // Re-evaluates Done for the field that is now active; a fresh empty field
                        // disables it in multi mode until something is entered.
                        changeButtonState(binding.done, etInputReading?.text.toString())

                        etInputReading?.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey))
                        // Each newly active field gets its own watcher and filter; the watcher on
                        // an earlier field stays attached, but the keypad no longer edits that
                        // field.
                        etInputReading?.addTextChangedListener(TextWatcher(binding.done,temperatureDto))
                        val InputFilter = DecimalDigitsInputFilter(decimalDigits)
                        etInputReading?.filters = arrayOf(InputFilter)
                    }
                }
                ReadingType.THREE_VALUE -> {
                    if (value.isNotEmpty()) {
                        when (readingNo) {
                            1 -> {
                                etInputReading?.background = null
                                etInputReading = binding.etReadingSecond
                                etInputReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled)
                                binding.tvReadingNo.text =
                                    mContext?.resources?.getString(R.string.label_record_reading_2)
                                readingNo++
                            }
                            2 -> {
                                etInputReading?.background = null
                                etInputReading = binding.etReadingThird
                                etInputReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right)
                                binding.tvReadingNo.text =
                                    mContext?.resources?.getString(R.string.label_record_reading_3)
                                binding.done.text =
                                    mContext?.resources?.getString(R.string.btn_done_text)
                                // No third reading is needed when the first two are in range
                                val inRangePair = readingModel.isFirstTwoInRange(temperatureDto,answerReadings)
                                // Example: if isFirstTwoInRange reports true after two readings,
                                // the second value is submitted as the answer, a toast says a
                                // third reading is not required, and the dialog closes.
                                if (inRangePair) {
                                    taskDetailVM.updateAnswerDetails(answerReadings.secondValue, answerReadings, TempRecordBy.MANUAL)
                                    Toast.makeText(
                                        context,
                                        mContext?.resources?.getString(R.string.msg_third_reading_not_req),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    dismissDialog()
                                }
                                readingNo++
                            }
                            3 -> {
                                // In three-value mode the third reading itself, not a middle
                                // value, becomes the answer.
                                taskDetailVM.updateAnswerDetails(answerReadings.thirdValue,answerReadings, TempRecordBy.MANUAL)
                                dismissDialog()
                            }
                        }
                        changeButtonState(binding.done, etInputReading?.text.toString())
                        etInputReading?.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey))
                        etInputReading?.addTextChangedListener(TextWatcher(binding.done,temperatureDto))
                        val InputFilter = DecimalDigitsInputFilter(decimalDigits)
                        etInputReading?.filters = arrayOf(InputFilter)
                    }
                }
                else -> {
                        // Any other reading type, including null, just closes without submitting.
                        dismissDialog()
                }
            }
        }

        binding.ivClose.setOnClickListener {
            // Once a first multi reading has been typed, closing asks for confirmation: the
            // continue action does nothing and leaves the dialog open, and only the cancel action
            // dismisses it. Single mode and an untouched multi entry close immediately.
            if (readingType!!.isMultiReading && answerReadings.firstValue.isNullOrEmpty().not()) {
                DialogService.showError((mContext as AppCompatActivity?),null,mContext?.resources?.getString(R.string.msg_cancel_no_popup),
                    mContext?.resources?.getString(R.string.btn_continue_edit), {},
                    /*cancel*/mContext?.resources?.getString(R.string.btn_cancel), {
                        dismissDialog()
                    })
            } else {
                dismissDialog()
            }
        }

        binding.recordByDevice.setOnClickListener {
            // A positive Blue2 access value routes to the view model's Blue2 flow; otherwise the
            // host listener is told, with reScan false. Either way this dialog closes.
            if (TempRecordingDevicePreference().isBlue2AccessOn() > 0) {
                taskDetailVM.recordByBlue2DeviceClick()
            } else{
                listener.onRecordByDeviceClick(false)
            }
            dismissDialog()
        }

        binding.col0.setOnClickListener {
            // The zero key does nothing when the field holds exactly "0"; in every other case,
            // including an empty field, it appends the input_0 string.
            if (!"0".equals(etInputReading?.text.toString(), true)) {
                etInputReading?.setText(
                    etInputReading?.text.toString() + mContext?.resources?.getString(
                        R.string.input_0
                    )
                )
            }
        }
        // Digit keys 1 to 9 all go through getUpdatedString with their own string resource,
        // appending it to the current text.
        binding.col1.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_1)
                )
            )
        }
        binding.col2.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_2)
                )
            )
        }
        binding.col3.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_3)
                )
            )
        }
        binding.col4.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_4)
                )
            )
        }
        binding.col5.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_5)
                )
            )
        }

        binding.col6.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_6)
                )
            )
        }

        binding.col7.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_7)
                )
            )
        }

        binding.col8.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_8)
                )
            )
        }

        binding.col9.setOnClickListener {
            etInputReading?.setText(
                getUpdatedString(
                    etInputReading?.text.toString(),
                    mContext?.resources?.getString(R.string.input_9)
                )
            )
        }
        // An empty field becomes "0.", a lone "-" becomes "-0.", and anything else gets "."
        // appended; for example, "12" becomes "12.".
        binding.dot.setOnClickListener {

            if (etInputReading?.text.toString().isNotEmpty()) {
                if (etInputReading?.text.toString().length == 1) {
                    if ("-".equals(etInputReading?.text.toString(), true)) {
                        etInputReading?.setText(etInputReading?.text.toString() + "0.")
                    } else {
                        etInputReading?.setText(etInputReading?.text.toString() + ".")
                    }
                } else {
                    etInputReading?.setText(etInputReading?.text.toString() + ".")
                }
            } else {
                etInputReading?.setText("0.")
            }
        }
        binding.cross.setOnClickListener {
            // Clearing fires the watcher, which in multi mode disables Done and stores the
            // formatted empty text for the current reading.
            etInputReading?.setText("")
        }
        binding.back.setOnClickListener {
            // Backspace removes the last character and does nothing on an empty field.
            if (etInputReading?.text.toString().isNotEmpty()) {
                etInputReading?.setText(
                    etInputReading?.text.toString()
                        .substring(0, etInputReading?.text.toString().length - 1)
                )
            }
        }
        binding.minus.setOnClickListener {
            // Minus is accepted only on an empty field, so it can only become a leading sign.
            if (etInputReading?.text.toString().isEmpty())
                etInputReading?.setText(mContext?.resources?.getString(R.string.input_minus))
        }

    }
    //endregion

    private fun checkReadingsForMiddleValue(answerReadings: AnswerReadings) {
        // Submits ReadingModel's middleOfThree of the three stored values as the answer, passing
        // the full AnswerReadings alongside.
        taskDetailVM.updateAnswerDetails(ReadingModel().middleOfThree(answerReadings.firstValue,answerReadings.secondValue,answerReadings.thirdValue), answerReadings, TempRecordBy.MANUAL)
    }

    private fun getUpdatedString(enteredText: String, input: String?): String? {
        // Returns input alone when nothing has been typed, otherwise the concatenation; for
        // example, "2" plus "5" gives "25".
        return if (enteredText.isNotEmpty()) enteredText + input else input
    }


    /**
     * Multi mode needs some text other than a lone "-", while single mode also accepts empty text.
     * Example: "" is valid in single mode but invalid in multi mode, "-" is invalid in both, and
     * "-3" is valid in both.
     */
    private fun isValidValue(value: String): Boolean {
        return if (readingType!!.isMultiReading) {
            value.isNotEmpty() && value != "-"
        } else {
            value != "-"
        }
    }

    /**
     * Reads and writes the outer fragment's etInputReading, readingNo and answerReadings, so its
     * behaviour follows whichever step the dialog is on when an edit happens.
     */
    inner class TextWatcher(private val tvDone: TextView, temperatureDto: TemperatureDto) :
        android.text.TextWatcher {
        var readingType: ReadingType
        var temperatureDto: TemperatureDto
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Single mode only updates the Done button; no value is stored and the text is not
            // recoloured.
            if (!readingType.isMultiReading) {
                changeButtonState(tvDone, etInputReading?.text.toString())
                return
            }
            changeButtonState(tvDone, etInputReading?.text.toString())
            // The text colour comes from temperatureDto.getColorByRange for the current text.
            etInputReading?.setTextColor(temperatureDto.getColorByRange(etInputReading?.text.toString()))
            // The slot is chosen by readingNo at the time of the edit, so the Done handler finds
            // the value already saved when it advances.
            when (readingNo) {
                1 -> answerReadings.firstValue = readingModel.getFormattedTaskValue(etInputReading?.text.toString())
                2 -> answerReadings.secondValue = readingModel.getFormattedTaskValue(etInputReading?.text.toString())
                3 -> answerReadings.thirdValue = readingModel.getFormattedTaskValue(etInputReading?.text.toString())
            }
            when (readingType) {
                ReadingType.MIDDLE_VALUE -> {
                    if (readingNo >= 3)
                        tvDone.text = mContext?.resources?.getString(R.string.btn_done_text)
                    else
                        tvDone.text = mContext?.resources?.getString(R.string.btn_next_text)
                }
                ReadingType.THREE_VALUE -> {
                    // In three-value mode the label switches to Done as soon as the first two
                    // stored readings are in range, even while the second is still being typed,
                    // matching the early finish in the Done handler.
                    val inRangePair = readingModel.isFirstTwoInRange(temperatureDto,answerReadings)
                    if (inRangePair || readingNo >= 3) {
                        tvDone.text = mContext?.resources?.getString(R.string.btn_done_text)
                    } else
                    {
                        tvDone.text = mContext?.resources?.getString(R.string.btn_next_text)
                    }
                }
                else -> {}
            }
        }

        /**
         * Captures the DTO's reading type once, so reassigning that property on the DTO later does
         * not change this watcher's branch.
         */
        init {
            this.readingType = temperatureDto.readingType
            this.temperatureDto = temperatureDto
        }
    }

    /**
     * A disabled Done button is dimmed to 30% alpha rather than hidden.
     */
    private fun changeButtonState(tvDone: TextView, value: String) {
        val isValid: Boolean = isValidValue(value)
        tvDone.isEnabled = isValid
        tvDone.alpha = if (isValid) 1.0f else 0.3f
    }

    private fun dismissDialog() {
        // Allows dismissal even after the activity's state has been saved, which the onPause and
        // onDestroy paths can reach.
        dismissAllowingStateLoss()
    }

    /**
     * Any pause closes the dialog, so a partial multi-reading entry is dropped without being
     * submitted.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    /**
     * Implemented by the host to handle device recording when the Blue2 access value is zero or
     * less.
     */
    interface NumberDialogFragmentCallBack {
        fun onRecordByDeviceClick(reScan: Boolean)
    }

}
