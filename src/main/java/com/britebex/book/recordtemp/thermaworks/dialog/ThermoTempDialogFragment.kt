/*
 * Shows a dialog that collects one or three temperature readings from a ThermaLib device and
 * passes the result to the activity-scoped TempRecordSharedViewModel. The question arrives as a
 * serialized TemperatureDto through newInstance. onViewCreated installs a ThermoLibCallbacks
 * listener, and device events then drive the screen: updates refresh the live value, and
 * notifications either submit a single reading or walk etReading and readingNo through the
 * multi-reading fields. The Record button submits or advances from the value last shown. The
 * dialog closes itself on submission, on some notifications, on disconnection and on pause, and it
 * deregisters the ThermaLib callback when it pauses or is destroyed.
 */
package com.britebex.book.recordtemp.thermaworks.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.britebex.book.R
import com.britebex.book.databinding.TempRecordPickerBinding
import com.britebex.book.model.AnswerReadings
import com.britebex.book.question.helper.ReadingModel
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.recordtemp.thermaworks.TempRecordSharedViewModel
import com.britebex.book.recordtemp.thermaworks.ThermaLibManager
import com.britebex.book.recordtemp.thermaworks.interfaces.ThermoLibCallbacks
import com.britebex.book.recordtemp.util.RecordingRangeHelper
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DialogService
import com.britebex.book.util.TempUnitHandler
import com.britebex.book.v2.task.constant.ReadingType
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper
import uk.co.etiltd.thermalib.Device
import uk.co.etiltd.thermalib.ThermaLib

/**
 * Dialog that records a temperature reading from a ThermaWorks device.
 * Use the [ThermoTempDialogFragment.newInstance] factory method to
 * create an instance of this dialog.
 */
class ThermoTempDialogFragment : DialogFragment() {

    /**
     * Holds the argument key, the fragment tag and the factory, so callers never pass data through
     * a constructor.
     */
    companion object {
        /**
         * Bundle key under which newInstance stores the TemperatureDto and initBundleData reads it
         * back.
         */
        private const val KEY_DATA = "KEY_DATA"
        /* Tag  */
        val TAG: String =
                ThermoTempDialogFragment::class.java.canonicalName ?: ""

        /**
         * Use this factory method to create a new instance of
         * this dialog using the provided parameters.
         *
         * @param temperatureDto Temperature question data.
         * @return A new instance of ThermoTempDialogFragment.
         */
        fun newInstance(temperatureDto: TemperatureDto): ThermoTempDialogFragment {
            // The DTO goes into the arguments Bundle rather than a field, so the framework can
            // restore it when it recreates the fragment.
            val args = Bundle()
            args.putSerializable(KEY_DATA, temperatureDto)
            val fragment = ThermoTempDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /*Binding*/
    private lateinit var binding: TempRecordPickerBinding

    /* Temperature Data*/
     var readingType: ReadingType? = null
    /**
     * Set in initBundleData. It must be set before setUIData or any device callback reads it, or
     * the lateinit access throws.
     */
    private lateinit var temperatureDto: TemperatureDto
    /**
     * The input field that receives the next multi-reading value. It starts at etReadingFirst and
     * is moved to the second and then the third field as readings are stored.
     */
    private var etReading: EditText? = null
    /**
     * 1-based position of the next multi-reading. updateReadings branches on it and moves it from
     * 1 to 3.
     */
    private var readingNo = 1
    /**
     * Builds up the first, second and third values across calls to updateReadings within this
     * dialog instance, then is submitted as a whole.
     */
    var answerReadings: AnswerReadings = AnswerReadings()

    /* TaskDetail view model*/
    private val taskDetailVM: TempRecordSharedViewModel by activityViewModels()
    /**
     * Kept from onAttach. It is used for string resources, and it is cast to AppCompatActivity for
     * the cancel confirmation.
     */
    private var mContext: Context? = null

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the window keeps its wrap-content size and transparent
        // background after being stopped and started again, and the layout's own drawable shows
        // instead of the default dialog frame.
        dialog?.window?.apply {
            // Set dialog width and height as per the content
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // transparent background of dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /* Creates a non-cancelable dialog without a title */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Back presses and outside touches cannot close the dialog. Only the close icon, a
        // recorded answer or a device event dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Requested on the fresh dialog, before the fragment's view is set as its content, which
        // is when Android allows window features to be changed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.temp_record_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //register  ThermaLib updates
        ThermaLibManager.registerTLCallback()
        // The listener can fire as soon as it is installed, while temperatureDto is only set by
        // initBundleData on the next line.
        setListeners()
        initBundleData()
        setUpClickListener()
        // setUIData reads temperatureDto and binding, so it must follow initBundleData and
        // onCreateView.
        setUIData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * initialise data from serializable arguments
     */
    private fun initBundleData() {
        // The cast is non-null, so missing arguments throw here. A dialog built only through
        // newInstance always has the key.
        temperatureDto = arguments?.getSerializable(KEY_DATA) as TemperatureDto
    }

    private fun setUIData() {
        // readingNo and etReading are reset here too, so each setup starts from the first field.
        readingType = temperatureDto.readingType
        readingNo = 1
        etReading = binding.etReadingFirst
        binding.questionTitle.text = temperatureDto.question

        binding.range.text = temperatureDto.rangeStr
        binding.range.visibility = temperatureDto.rangeVisibility


        // Multi-reading types show three fields, with rounded left, middle and right backgrounds,
        // plus a hint that differs for middle-value and three-value questions. Single readings
        // hide everything except the first field and clear its hint and background.
        if (readingType!!.isMultiReading()) {
            binding.tvReadingNo.text = mContext?.resources?.getString(R.string.label_record_reading_1)
            binding.tvReadingNo.visibility = View.VISIBLE
            binding.etReadingSecond.visibility = View.VISIBLE
            binding.etReadingThird.visibility = View.VISIBLE
            binding.tvMultpleReadingQueHint.visibility = View.VISIBLE
            binding.etReadingFirst.setBackgroundResource(R.drawable.bg_edt_readings_enabled_left)
            binding.viewReadingSecond.visibility = View.VISIBLE
            binding.viewReadingThird.visibility = View.VISIBLE
            binding.tvMultpleReadingQueHint.text =
                    mContext?.resources?.getString(if (readingType!!.isMiddleNumber())
                        R.string.label_middle_number else R.string.label_three_number)
        } else {
            binding.etReadingSecond.visibility = View.GONE
            binding.etReadingThird.visibility = View.GONE
            binding.viewReadingSecond.visibility = View.GONE
            binding.viewReadingThird.visibility = View.GONE
            binding.tvReadingNo.visibility = View.GONE
            binding.tvReadingNo.text = ""
            binding.etReadingFirst.hint = ""
            binding.tvMultpleReadingQueHint.visibility = View.GONE
            binding.etReadingFirst.background = null
            binding.llMultipleReading.visibility = View.GONE
        }
        val instrumentName = temperatureDto.equipmentName
        // The equipment label is shown only for a non-null, non-empty name. For example, a name of
        // "Probe A" gives the equipment label string followed by a space and "Probe A".
        if (instrumentName != null && instrumentName.isNotEmpty()) {
            val exStartEquipment = mContext?.resources?.getString(R.string.label_equipment)
            val labelEquipment = "$exStartEquipment $instrumentName"
            binding.equipmentName.text = labelEquipment
            binding.equipmentName.visibility = View.VISIBLE
        } else {
            binding.equipmentName.text = ""
            binding.equipmentName.visibility = View.GONE
        }
        binding.etReadingFirst.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey))
        // Shows an answer already stored on the DTO, if it passes validation, so reopening a
        // recorded question shows its last value.
        updateAnswerUsingDevice(temperatureDto.answer)
    }

    /* This function is update the device reading value */
    fun updateAnswerUsingDevice(answerText: String?) {
        // Used both for live device updates and for the stored answer. Only valid text replaces
        // thermoAnswer and unit and picks a range-based circle. Invalid text leaves the previous
        // text in place and only greys the circle.
        val isValidReadingRecorded: Boolean =
                RecordingHelper.isValidValueRecorded(answerText)

        if (isValidReadingRecorded) {
            binding.thermoAnswer.text = answerText
            binding.thermoUnit.text =  temperatureDto.unitName
            binding.tempCircle.setBackgroundResource(temperatureDto.getCircleDrawableByRange(answerText))
        } else {
            binding.tempCircle.setBackgroundResource(R.drawable.device_temp_default_light_grey)
        }
    }

    /**
     * Sets the record and close button click listeners
     */
    private fun setUpClickListener() {
        /*
         * Record Button click listener
         * */
        binding.record.setOnClickListener {
            // The button acts only on the value currently displayed in thermoAnswer, which device
            // callbacks fill. A press with no valid reading on screen does nothing.
            val isValidReadingRecorded: Boolean =
                    RecordingHelper.isValidValueRecorded(binding.thermoAnswer.text.toString())

            if (isValidReadingRecorded) {
                // A single value is submitted with no AnswerReadings and closes the dialog.
                // Multi-value types store the value and move to the next field instead of closing.
                when (readingType) {
                    // Single Reading
                    ReadingType.SINGLE_VALUE -> {
                        submitAnswerDetail(
                                binding.thermoAnswer.text.toString(), null, TempRecordBy.THERMOWORK
                        )
                        dismissDialog()
                    }
                    // Multi Reading
                    ReadingType.MIDDLE_VALUE, ReadingType.THREE_VALUE -> {
                        updateReadings(binding.thermoAnswer.text.toString())
                    }
                    else -> {
                        // A null or unhandled reading type closes the dialog without submitting
                        // anything.
                        dismissDialog()
                    }

                }
            }
        }

        /*
        * Cancel click listener
        * */
        binding.ivClose.setOnClickListener {
            // A single reading can be abandoned at once. For multi-reading questions, partial
            // values would be lost, so a confirmation appears where the continue button does
            // nothing and the cancel button dismisses.
            if (!readingType!!.isMultiReading()) {
                dismissDialog()
            } else {
                DialogService.showError(
                        mContext as AppCompatActivity?, null,
                        mContext?.resources?.getString(R.string.msg_cancel_no_popup),
                        mContext?.resources?.getString(R.string.btn_continue_edit),
                        {},
                        mContext?.resources?.getString(R.string.btn_cancel),
                        { dismissDialog() }
                )
            }
        }
    }

    private fun submitAnswerDetail(answerText: String?, answerReadings: AnswerReadings?, recordBy: TempRecordBy) {
        // The view model is scoped to the activity, so the answer outlives this dialog and is
        // available to the host screen. The analytics event name is the enum constant name, such
        // as THERMOWORK.
        taskDetailVM.updateAnswerDetails(answerText, answerReadings, recordBy)
        AnalyticsUtil.addEvent(recordBy.name)
    }

    /**
     * Update reading based on is multi reading answer type
     */
    fun updateReadings(answerText: String?) {
        val isValidReadingRecorded: Boolean =
                RecordingHelper.isValidValueRecorded(answerText)

        // Invalid text is ignored entirely, so readingNo and etReading only advance on a valid
        // value.
        if (isValidReadingRecorded) {
            val readingModel = ReadingModel()

            // The value goes into the current field, coloured by the DTO's range, before etReading
            // moves on.
            etReading?.setText(answerText)
            etReading?.setTextColor(temperatureDto.getColorByRange(answerText))
            etReading?.setHintTextColor(ColorHelper.getColor(R.color.hint_dark_grey))

            /*
            * If reading type is 3 values
            * */
            if (readingType == ReadingType.THREE_VALUE) {
                // Walks three fields. For example, 1 stores firstValue and moves to the second
                // field, and 2 stores secondValue and moves to the third field.
                when (readingNo) {
                    1 -> {
                        etReading?.background = null
                        etReading = binding.etReadingSecond
                        etReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled)
                        answerReadings.firstValue = answerText
                        binding.tvReadingNo.text =
                                mContext?.resources?.getString(R.string.label_record_reading_2)
                        readingNo++
                    }

                    2 -> {
                        etReading?.background = null
                        etReading = binding.etReadingThird
                        etReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right)
                        answerReadings.secondValue = answerText
                        binding.tvReadingNo.text =
                                mContext?.resources?.getString(R.string.label_record_reading_3)
                        // If the first two values satisfy isFirstTwoInRange, a toast is shown and
                        // the second value is submitted as the answer with both readings, so a
                        // third reading is never taken.
                        if (readingModel.isFirstTwoInRange(temperatureDto, answerReadings)) {
                            val message =
                                    mContext?.resources?.getString(R.string.msg_third_reading_not_req)
                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                            submitAnswerDetail(
                                    answerReadings.secondValue, answerReadings,
                                    TempRecordBy.THERMOWORK
                            )
                            dismissDialog()
                        }
                        readingNo++
                    }

                    // The third value becomes both the answer text and the last entry in
                    // answerReadings, and the dialog closes.
                    3 -> {
                        answerReadings.thirdValue = answerText
                        submitAnswerDetail(
                                answerReadings.thirdValue,
                                answerReadings,
                                TempRecordBy.THERMOWORK
                        )
                        dismissDialog()
                    }

                }
            }

            /*
            * If reading type is middle number*/
            if (readingType == ReadingType.MIDDLE_VALUE) {
                // Same field stepping as the three-value case, but there is no early finish after
                // two readings. All three values are always collected.
                when (readingNo) {
                    1 -> {
                        etReading?.background = null
                        etReading = binding.etReadingSecond
                        etReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled)
                        answerReadings.firstValue = answerText
                        binding.tvReadingNo.text =
                                mContext?.resources?.getString(R.string.label_record_reading_2)
                        readingNo++
                    }
                    2 -> {
                        etReading?.background = null
                        etReading = binding.etReadingThird
                        etReading?.setBackgroundResource(R.drawable.bg_edt_readings_enabled_right)
                        answerReadings.secondValue = answerText
                        binding.tvReadingNo.text =
                                mContext?.resources?.getString(R.string.label_record_reading_3)
                        readingNo++
                    }
                    3 -> {
                        answerReadings.thirdValue = answerText
                        // The submitted answer is derived from all three stored readings rather
                        // than the last one.
                        checkReadingsForMiddleValue(answerReadings)
                        dismissDialog()
                    }

                }

            }
        }
    }

    private fun checkReadingsForMiddleValue(answerReadings: AnswerReadings) {
        // Passes the three stored strings to middleOfThree and submits its result as text,
        // together with the full readings.
        val middleNumber = ReadingModel().middleOfThree(
                answerReadings.firstValue,
                answerReadings.secondValue,
                answerReadings.thirdValue
        )
        submitAnswerDetail(
                middleNumber.toString(),
                answerReadings,
                TempRecordBy.THERMOWORK
        )
    }

    /*  This function updates the Device Data as per Notification */
    fun setListeners() {
        // Replaces whatever listener ThermoLibCallbacks held before with one bound to this
        // dialog's views and DTO. Events not listed below are ignored.
        ThermoLibCallbacks.setListener(object : ThermoLibCallbacks.ThermoStatusListeners {
            override fun onDeviceConnectionStateChanged(
                    device: Device,
                    deviceConnectionState: Device.ConnectionState?,
                    dateInMillis: Long
            ) {

            }

            override fun onDeviceReady(device: Device, dateInMillis: Long) {
            }

            // Shows the latest reading from sensor 0, converted and rounded for the question,
            // without submitting it. Any failure, such as no sensor, is logged and the display is
            // left unchanged.
            override fun onDeviceUpdated(device: Device, dateInMillis: Long) {
                try {
                    // Sensor 0 is the only sensor read, both here and in the notification handler.
                    val answerText = device.getSensor(0).reading
                    val decimalRange = temperatureDto.decimalValue
                    val answer = getConvertAndFormatAnswer(
                            temperatureDto.unitName, decimalRange, answerText
                    )
                    updateAnswerUsingDevice(answer)
                } catch (e: Exception) {
                    e.message?.let { Log.e(TAG, it) }
                }
            }

            override fun onNewDevice(device: Device, dateInMillis: Long) {

            }

            override fun onDeviceNotificationReceived(
                    device: Device,
                    type: Int,
                    data: ByteArray?,
                    dateInMillis: Long
            ) {

                // Only notification types 8, 1 and 2 are handled. Any other type is ignored.
                when (type) {
                    8 -> dismissDialog()

                    1 -> {
                        try {
                            // Skip only when there is neither a sensor list entry nor a first sensor
                            if (device.sensors.size > 0 || device.getSensor(0) != null) {
                                val unitName = temperatureDto.unitName
                                val answerText = device.getSensor(0).reading
                                val decimalRange = temperatureDto.decimalValue

                                val answer = getConvertAndFormatAnswer(
                                        unitName, decimalRange, answerText
                                )
                                if (RecordingHelper.isValidValueRecorded(answer)) {
                                    // A single-reading question is submitted and closed straight
                                    // from the device, with no Record press. Multi-reading
                                    // questions show the value and store it as the next reading.
                                    if (!temperatureDto.readingType!!.isMultiReading()) {
                                        submitAnswerDetail(
                                                answer, null, TempRecordBy.THERMOWORK
                                        )
                                        dismissDialog()

                                    } else {
                                        // The display is updated first, so thermoAnswer holds the
                                        // same value that updateReadings stores.
                                        updateAnswerUsingDevice(answer)
                                        updateReadings(answer)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.message?.let { Log.e(TAG, it) }
                        }
                    }

                    // Disconnects the device held by ThermaLibManager, whichever device sent this
                    // notification, then closes.
                    2 -> {
                        ThermaLibManager.selectedThermoDevice?.requestDisconnection()
                        dismissDialog()
                    }

                }
            }

            override fun onUnexpectedDeviceDisconnection(
                    device: Device,
                    message: String?,
                    reason: ThermaLib.ClientCallbacks.DeviceDisconnectionReason?,
                    dateInMillis: Long
            ) {
                // Any unexpected disconnection closes the dialog. Readings collected so far in a
                // multi-reading question are not submitted.
                dismissDialog()
            }

            override fun onScanComplete(reason: Int, deviceCount: Int) {

            }

            override fun onScanComplete(
                    status: Int,
                    scanException: ThermaLib.ScanResult,
                    deviceCount: Int,
                    message: String?
            ) {

            }
        })
    }

    private fun getConvertAndFormatAnswer(
            destUnitName: String?,
            decimalRange: Int,
            temperatureValue: Float,
    ): String {
        // Sensor values are taken as Celsius. Any unit name containing an uppercase "F" is
        // converted, and the check is case-sensitive. A null name or one like "C" passes the value
        // through unchanged, for example 36.6 stays 36.6 before formatting.
        val destConvertedTemp: Float = when {
            destUnitName != null && destUnitName.contains("F") -> {
                TempUnitHandler.convertCelsiusToFahrenheit(temperatureValue)
            }

            else -> {
                temperatureValue
            }
        }
        // The value is widened to Double and formatted to the question's decimal setting. This
        // String is what the validity checks and the view model receive.
        return RecordingRangeHelper().getDecimalFormattedValue(decimalRange, destConvertedTemp.toDouble())
    }

    /**
     * Dismiss Dialog
     */
    private fun dismissDialog() {
        // Allowing state loss lets device callbacks and onPause dismiss the dialog even after the
        // activity has saved its state, when a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onPause() {
        // The dialog does not survive a pause. It stops receiving ThermaLib events and closes, so
        // any multi-reading progress is dropped.
        ThermaLibManager.deRegisterTLCallback()
        dismissDialog()
        super.onPause()
    }

    override fun onDestroy() {
        // Repeats the cleanup in case the fragment is destroyed without passing through onPause.
        ThermaLibManager.deRegisterTLCallback()
        dismissDialog()
        super.onDestroy()
    }
}
