/*
 * Builds the row for a single numeric reading question. It inflates the layout into itself, binds
 * it, fills it from the view model and routes clicks to the listener. init must run before setData
 * and setListeners, because both dereference binding with !!. setData stores the record button's
 * tag from recordBtnTag, and that tag later picks which listener callback fires. Every click
 * handler does nothing while the question is NA.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.singleReading

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.rodolfonavalon.shaperipplelibrary.ShapeRipple
import com.britebex.book.R
import com.britebex.book.databinding.LayAnsOneReadingNumberBinding
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.NumericQuestionActionListener

class SingleReadingView(
    var activity: Activity,
    var numericViewModel: SingleReadingNumberViewModel,
    var numericQuestionListener: NumericQuestionActionListener
) : BaseQuestionView(activity) {

    var binding: LayAnsOneReadingNumberBinding? = null
    var ripple: ShapeRipple? = null

    init {
        init()
        setData()
        setListeners()
    }


    private fun init() {
        inflate(
            context,
            R.layout.lay_ans_one_reading_number, this
        )

        // Binds to the containerView already inflated above rather than inflating again, so the
        // binding refers to the views in this hierarchy.
        binding = DataBindingUtil.bind<LayAnsOneReadingNumberBinding>(
            findViewById(R.id.containerView)
        )

        // The row spans the full width and takes the height of its content.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        ripple = findViewById(R.id.ripple)
    }

    private fun setData() {
        binding!!.ivRecord.setImageResource(numericViewModel.recordBtnDrawable())
        binding!!.ivRecord.visibility =
            if (numericViewModel.showRecordButton()) View.VISIBLE else View.GONE

        // The tag is stored as an Int, either 1, 2 or 3, and is read back by the record click
        // handler.
        binding!!.ivRecord.tag = numericViewModel.recordBtnTag()

        binding!!.tempIndicator.visibility = numericViewModel.tempIndicatorVisibility()
        // An unanswered question gets null text, so the field appears empty instead of showing
        // only the unit.
        binding!!.answer.text = if ((numericViewModel.isAnswered())) numericViewModel.answerString else null
        // The text colour comes from comparing taskValue with the question's minimum and maximum
        // range.
        binding!!.answer.setTextColor(numericViewModel.getColorByRange(numericViewModel.taskValue))

        // Shows or hides the corrective-action warning from the plan id and status of the answer.
        showCAWarningIcon(
            binding!!.layCaContainer.correctiveActionLayout,
            binding!!.layCaContainer.caIcon,
            numericViewModel.question.answerDetail.correctivePlanId,
            numericViewModel.question.answerDetail.correctivePlanStatus
        )

        binding!!.layCaContainer.ivInstruction?.visibility =
            if (numericViewModel.showInstruction) View.GONE else View.VISIBLE

    }

    private fun setListeners() {
        binding!!.layCaContainer.caIcon.setOnClickListener {
            if (!numericViewModel.isNA) {
                numericQuestionListener.onCorrectiveActionClick(numericViewModel.question)
            }
        }

        binding!!.layCaContainer.ivInstruction.setOnClickListener {
            if (!numericViewModel.isNA) {
                openInstructionWebView(
                    context, numericViewModel.getInstructionWebViewUrl
                )
            }
        }

        binding!!.answer.setOnClickListener {
            if (!numericViewModel.isNA) {
                // Passes the text currently shown, which is answerString or empty when unanswered.
                numericQuestionListener.onAnswerClick(
                    numericViewModel.question, binding!!.answer.text.toString()
                )
            }
        }

        // The Int tag is converted with toString, so tag 2 matches "2". Any other tag value does
        // nothing.
        binding!!.ivRecord.setOnClickListener { view: View ->
            when (view.tag.toString()) {
                "1" -> if (!numericViewModel.isNA) {
                    numericQuestionListener.onRecordClick(numericViewModel.question)
                }
                "2" -> if (!numericViewModel.isNA) {
                    numericQuestionListener.onRecordByDevice(numericViewModel.question)
                }
                "3" -> if (!numericViewModel.isNA) {
                    numericQuestionListener.onRecordBySpeech(numericViewModel.question)
                }
            }
        }
    }
}
