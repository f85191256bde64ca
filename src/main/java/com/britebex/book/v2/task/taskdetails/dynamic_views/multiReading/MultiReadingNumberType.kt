/*
 * Builds the row for a multi-reading numeric answer. The constructor first inflates and binds the
 * layout, then fills it from the MultiReadingVm, then wires the clicks; this order matters because
 * setData and setListeners dereference binding with !!. Display state is read from the view model
 * only once, at construction. Record, corrective-action and instruction clicks go to the
 * NumericQuestionActionListener or open a web view, and are ignored when the answer is NA. Tapping
 * the answer only shows a message dialog.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.multiReading

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple
import com.britebex.book.R
import com.britebex.book.databinding.LayAnsMultiReadingNumberBinding
import com.britebex.book.util.DialogService
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.NumericQuestionActionListener

class MultiReadingNumberType
    (
    var activity: Activity, var numericViewModel: MultiReadingVm,
    var numericQuestionListener: NumericQuestionActionListener
) : BaseQuestionView(activity) {

    var binding: LayAnsMultiReadingNumberBinding?=null
    var ripple: ShapeRipple?= null

    init {
        init()
        setData()
        setListeners()
    }

    private fun init() {
        inflate(context, R.layout.lay_ans_multi_reading_number, this)
        // The binding is taken from containerView inside the just-inflated layout, and every later
        // binding!! use relies on this call having returned a binding.
        binding = DataBindingUtil.bind(findViewById(R.id.containerView))
        // The row spans the full width of its parent and is only as tall as its content.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ripple = findViewById(R.id.ripple)
    }

    private fun setData() {
        //Show CA warning
        binding!!.layCaContainer.run {
            showCAWarningIcon(
                correctiveActionLayout, caIcon,
                numericViewModel.question.answerDetail.correctivePlanId, numericViewModel.question.answerDetail.correctivePlanStatus
            )
        }
        binding!!.ivRecord.setImageResource(numericViewModel.recordBtnDrawable())
        binding!!.ivRecord.visibility = if (numericViewModel.showRecordButton()) View.VISIBLE else View.GONE
        // The click handler in setListeners reads this tag as a string, and only "1", "2" or "3"
        // trigger an action, so any other tag makes the record button do nothing.
        binding!!.ivRecord.tag = numericViewModel.recordBtnTag()
        binding!!.tempIndicator.visibility = numericViewModel.tempIndicatorVisibility()

        //Show Answer
        if (numericViewModel.isAnswerValueAvailable) {
            // Each reading field below is coloured separately by getColorByRange, so two readings
            // of one answer can show different colours.
            binding!!.answer.text = numericViewModel.answerString

            //region Set Reading
            if (numericViewModel.isMultiReading) {
                // Readings are only shown when both the first and the second one are present
                if (!(numericViewModel.firstReading.isNullOrBlank() || numericViewModel.secondReading.isNullOrBlank())) {
                    // If either of the first two readings is blank, nothing in this block runs and
                    // llMultipleReading keeps the visibility the layout gives it.
                    binding!!.llMultipleReading.visibility = View.VISIBLE
                    //Fill Value
                    binding!!.etReadingFirst.text = numericViewModel.firstReading
                    binding!!.etReadingSecond.text = numericViewModel.secondReading
                    //Set color by range
                    binding!!.etReadingFirst.setTextColor(numericViewModel.getColorByRange(numericViewModel.firstReading))
                    binding!!.etReadingSecond.setTextColor(numericViewModel.getColorByRange(numericViewModel.secondReading))

                    // The third reading is optional: when it is blank, its field and
                    // viewReadingThird are both hidden, so only two readings appear.
                    if (numericViewModel.thirdReading.isNullOrBlank()) {
                        binding!!.viewReadingThird.visibility = View.GONE
                        binding!!.etReadingThird.visibility = View.GONE
                    } else {
                        binding!!.etReadingThird.setTextColor(numericViewModel.getColorByRange(numericViewModel.thirdReading))
                        binding!!.etReadingThird.text = numericViewModel.thirdReading
                        //Show
                        binding!!.etReadingThird.visibility = View.VISIBLE
                        binding!!.viewReadingThird.visibility = View.VISIBLE
                    }
                }
            } else {
                binding!!.llMultipleReading.visibility = View.GONE
            }
            //endregion
        } else {
            // With no answer value the text is cleared, but its colour is still set below from
            // taskValue.
            binding!!.answer.text = ""

            //Reading visibility
            binding!!.llMultipleReading.visibility = View.GONE
        }

        //Answer Value Color
        binding!!.answer.setTextColor(numericViewModel.getColorByRange(numericViewModel.taskValue))

        binding!!.layCaContainer.ivInstruction?.visibility = if (!numericViewModel.showInstruction) View.VISIBLE else View.GONE
    }

    private fun setListeners() {
        binding!!.answer.setOnClickListener {
            // Tapping the answer only shows the reset message. The context is cast to
            // AppCompatActivity, so this view must live in such an activity or the tap throws
            // ClassCastException.
            DialogService.showError(context as AppCompatActivity, null, context.getString(R.string.three_reading_reset_msg))
        }
        binding!!.ivRecord.setOnClickListener {
            if (numericViewModel.isNA) return@setOnClickListener //If answer is NA then don't show
            // Dispatches on the tag set in setData from recordBtnTag: "1" calls onRecordClick, "2"
            // calls onRecordByDevice, and "3" calls onRecordBySpeech.
            when (it.tag.toString()) {
                "1" ->
                    numericQuestionListener.onRecordClick(numericViewModel.question)
                "2" ->
                    numericQuestionListener.onRecordByDevice(numericViewModel.question)
                "3" ->
                    numericQuestionListener.onRecordBySpeech(numericViewModel.question)
            }
        }
        binding!!.layCaContainer.caIcon.setOnClickListener {
            if (numericViewModel.isNA) return@setOnClickListener //If answer is NA then don't show
            numericQuestionListener.onCorrectiveActionClick(numericViewModel.question)
        }

        binding!!.layCaContainer.ivInstruction.setOnClickListener{
            //Open instruction
            if (numericViewModel.isNA) return@setOnClickListener //If answer is NA then don't show
            // Opens the URL that the view model supplies, using the web view helper from
            // BaseQuestionView.
            openInstructionWebView(context, numericViewModel.getInstructionWebViewUrl)
        }


    }
}
