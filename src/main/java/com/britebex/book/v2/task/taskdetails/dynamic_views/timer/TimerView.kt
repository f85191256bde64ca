/*
 * Drives a stopwatch answer for a timer question: the view inflates its layout, restores any saved
 * elapsed time, then wires the start, stop, resume and reset buttons to an Android Chronometer.
 * Elapsed time lives in the question's timerDetail in milliseconds, while the answer's taskValue
 * and the listener callbacks use whole seconds. Every button does nothing while the question is
 * marked NA. init must run before setListeners, because it fills binding and the restored
 * chronometerValue that setListeners reads.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.timer

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.LayoutTimerQuestionViewBinding
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DigitCheckUtil
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.TimerViewActionListener

class TimerView(
    val activity: Activity,
    var timerViewModel: TimerViewModel,
    var timerViewActionListener: TimerViewActionListener
) : BaseQuestionView(activity) {

    /**
     * Milliseconds already counted when the chronometer last stopped; resume rebuilds the base
     * from this value.
     */
    var chronometerPausedValue = 0L
    var binding: LayoutTimerQuestionViewBinding? = null

    init {
        init()
        setListeners()
    }

    private fun init() {
        inflate(context, R.layout.layout_timer_question_view, this);
        // The layout is inflated into this view without data binding, so the binding is attached
        // afterwards to its root containerView.
        binding = DataBindingUtil.bind(findViewById(R.id.containerView))
        showCAWarningIcon(
            binding!!.layCaContainer.correctiveActionLayout,
            binding!!.layCaContainer.caIcon,
            timerViewModel.correctivePlanId,
            timerViewModel.correctivePlanStatus
        )
        // An NA question hides the timer and skips restoring the saved value below.
        binding?.timerLayout?.visibility = if (timerViewModel.isNA) View.GONE else View.VISIBLE
        binding!!.layCaContainer.ivInstruction.visibility =
            if (timerViewModel.showInstruction) View.GONE else View.VISIBLE

        if (timerViewModel.isNA.not()) {
            // A saved value (in seconds) means the timer can be resumed instead of started
            val chronoValue = DigitCheckUtil.getLongFromString(timerViewModel.taskValue)
            if (chronoValue > 0) {
                binding?.start?.visibility = View.GONE
                binding?.resume?.visibility = View.VISIBLE
            } else {
                binding?.start?.visibility = View.VISIBLE
                binding?.resume?.visibility = View.GONE
            }
            binding?.stop?.visibility = View.GONE
            // Converts saved seconds to milliseconds, e.g. "90" becomes 90000, so setListeners can
            // place the chronometer base 90 seconds in the past.
            timerViewModel.mquestion.timerDetail.chronometerValue = chronoValue * 1000
        }
    }

    /**
     * value is elapsed seconds. Inside the inclusive min/max range, e.g. 90 within 60..120, it
     * gets the answer color; outside that range it gets the out-of-range color; and under one
     * second it gets the neutral color.
     */
    private fun setChronoTextColor(value: Long) {
        if (timerViewModel.mquestion.timerDetail.chronometerValue!! / 1000 > 0) {
            if (timerViewModel.minRange <= value && timerViewModel.maxRang >= value) {
                binding!!.setChronometerTextColor(ColorHelper.getColor(R.color.fragment_question_ANS_value_text_color))
            } else {
                binding!!.setChronometerTextColor(ColorHelper.getColor(R.color.fragment_question_outofrenge_ANS_value_text_color))
            }
        } else {
            binding!!.setChronometerTextColor(ColorHelper.getColor(R.color.fragment_jnote_note_type_txt_color))
        }
    }

    private fun setListeners() {
        // Each tick recomputes elapsed milliseconds from the base. taskValue only updates after a
        // full second, so a timer at 0.4 s leaves the previous answer untouched.
        binding!!.chronometer.setOnChronometerTickListener {
            timerViewModel.mquestion.timerDetail.chronometerValue =
                SystemClock.elapsedRealtime() - it.base
            if (timerViewModel.mquestion.timerDetail.chronometerValue!! / 1000 > 0)
                timerViewModel.mquestion.answerDetail.taskValue =
                    (timerViewModel.mquestion.timerDetail.chronometerValue!! / 1000).toString()
            setChronoTextColor(timerViewModel.mquestion.timerDetail.chronometerValue!! / 1000)
        }
        if (timerViewModel.mquestion.timerDetail.chronometerValue != null) {
            // Restores the display: a base of now minus the stored milliseconds makes the
            // chronometer show the stored time, and a timer that was running keeps counting.
            binding!!.chronometer.base =
                SystemClock.elapsedRealtime() - timerViewModel.chronometerValue!!
            chronometerPausedValue = timerViewModel.chronometerValue!!
            if (timerViewModel.runningChrono) {
                binding!!.chronometer.start()
                binding?.stop?.visibility = View.VISIBLE
                binding?.start?.visibility = View.GONE
                binding?.resume?.visibility = View.GONE
            } else
                binding!!.chronometer.stop()
        }

        binding!!.start.setOnClickListener {
            if (timerViewModel.isNA.not()) {
                binding?.stop?.visibility = View.VISIBLE
                binding?.start?.visibility = View.GONE
                // Start always counts from zero by setting the base to now.
                binding!!.chronometer.base = SystemClock.elapsedRealtime()
                binding!!.chronometer.start()
                timerViewModel.mquestion.timerDetail.runningChrono = true
            }
        }
        binding!!.stop.setOnClickListener {
            if (timerViewModel.isNA.not()) {
                binding!!.chronometer.stop()
                // Captures elapsed time before anything else, e.g. 95400 ms, which is stored and
                // reported to the listener as "95" seconds.
                chronometerPausedValue =
                    SystemClock.elapsedRealtime() - binding!!.chronometer.base
                timerViewModel.mquestion.timerDetail.chronometerValue =
                    chronometerPausedValue
                timerViewModel.mquestion.timerDetail.runningChrono = false

                timerViewActionListener.onStopTimer(
                    (chronometerPausedValue / 1000).toString(),
                    timerViewModel.mquestion
                )
            }
        }
        binding!!.resume.setOnClickListener {
            if (timerViewModel.isNA.not()) {
                binding?.resume?.visibility = View.GONE
                binding?.stop?.visibility = View.VISIBLE
                // Shifting the base back by the paused time continues the count from where stop
                // left it, rather than from zero.
                binding!!.chronometer.base =
                    SystemClock.elapsedRealtime() - chronometerPausedValue
                timerViewModel.mquestion.timerDetail.chronometerValue =
                    chronometerPausedValue

                binding!!.chronometer.start()
                timerViewModel.mquestion.timerDetail.runningChrono = true
            }
        }
        binding!!.reset.setOnClickListener {
            if (timerViewModel.isNA.not()) {
                binding!!.chronometer.stop()
                // Reset clears both the display and the stored state to zero and reports a null
                // value, unlike stop, which reports seconds.
                binding!!.chronometer.base = SystemClock.elapsedRealtime()
                chronometerPausedValue = 0
                timerViewModel.mquestion.timerDetail.chronometerValue =
                    0
                timerViewModel.mquestion.timerDetail.runningChrono = false
                timerViewActionListener.onResetTimer(null, timerViewModel.mquestion)
            }
        }

        binding!!.layCaContainer.caIcon.setOnClickListener {
            if (timerViewModel.isNA.not()) {
                timerViewActionListener.onCorrectiveActionClick(timerViewModel.mquestion)
            }
        }

        binding!!.layCaContainer.ivInstruction.setOnClickListener {
            if (timerViewModel.isNA.not())
                openInstructionWebView(
                    context,
                    timerViewModel.getInstructionWebViewUrl
                )
        }
    }
}
