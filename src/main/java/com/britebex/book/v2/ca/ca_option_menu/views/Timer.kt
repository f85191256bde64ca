/*
 * Shows a start, stop, resume and reset timer as a question view, inflating layout_timer, binding
 * it and then wiring its button and tick listeners. The elapsed milliseconds at a stop are kept in
 * chronometerPausedValue so that resume can shift the chronometer base back by that amount. A stop
 * reports whole seconds to timerViewListener, and a reset reports null for the same question. On
 * every tick the text color shows whether the elapsed seconds fall within the model's range.
 */
package com.britebex.book.v2.ca.ca_option_menu.views

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.LayoutTimerBinding
import com.britebex.book.question.callbacks.TimerViewListener
import com.britebex.book.util.ColorHelper
import com.britebex.book.v2.ca.ca_option_menu.datamodels.TimerDataModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView

class Timer constructor(
    val activity: Activity,
    var timerViewModel: TimerDataModel,
    var timerViewListener: TimerViewListener
) : BaseQuestionView(activity) {

    var chronometerPausedValue: Long = 0
    var binding: LayoutTimerBinding? = null

    /**
     * init must come first, because setListeners dereferences binding with !! and would throw if
     * the layout were not bound yet.
     */
    init {
        init()
        setListeners()
    }

    private fun init() {
        inflate(context, R.layout.layout_timer, this)
        binding = DataBindingUtil.bind(findViewById<View>(R.id.containerView))
    }

    /**
     * During the first second the neutral color is used. After that, the in-range color applies
     * when minRange <= value <= maxRang, inclusive at both ends. With a range of 10 to 20, 15
     * seconds is in range and 25 is out.
     */
    private fun setChronoTextColor(value: Long) {
        if ((SystemClock.elapsedRealtime() - binding!!.chronometer.base) / 1000 > 0) {
            if (timerViewModel.minRange <= value && timerViewModel.maxRang >= value) {
                binding!!.chronometerTextColor =
                    ColorHelper.getColor(R.color.fragment_question_ANS_value_text_color)
            } else {
                binding!!.chronometerTextColor =
                    ColorHelper.getColor(R.color.fragment_question_outofrenge_ANS_value_text_color)
            }
        } else {
            binding!!.chronometerTextColor =
                ColorHelper.getColor(R.color.fragment_jnote_note_type_txt_color)
        }
    }

    private fun setListeners() {
        binding!!.chronometer.setOnChronometerTickListener {
            setChronoTextColor((SystemClock.elapsedRealtime() - it.base) / 1000)
        }

        binding!!.start.setOnClickListener {
            binding?.stop?.visibility = View.VISIBLE
            binding?.start?.visibility = View.GONE
            binding?.chronometer?.visibility = View.VISIBLE
            binding?.tvTimer?.visibility = View.GONE
            // Setting the base to the current time makes the display count up from zero.
            binding!!.chronometer.base = SystemClock.elapsedRealtime()
            binding!!.chronometer.start()
        }
        binding!!.stop.setOnClickListener {
            binding!!.chronometer.stop()
            binding?.stop?.visibility = View.GONE
            binding?.resume?.visibility = View.VISIBLE

            // Kept in milliseconds, while the report is truncated to seconds, so 65400 ms is
            // reported as "65".
            chronometerPausedValue =
                SystemClock.elapsedRealtime() - binding!!.chronometer.base
            timerViewListener.onStopTimer(
                (chronometerPausedValue / 1000).toString(),
                timerViewModel.mquestion
            )
        }
        binding!!.resume.setOnClickListener {
            binding?.resume?.visibility = View.GONE
            binding?.stop?.visibility = View.VISIBLE

            // Moving the base back by the paused time makes the display continue from where it
            // stopped rather than from zero.
            binding!!.chronometer.base =
                SystemClock.elapsedRealtime() - chronometerPausedValue
            binding!!.chronometer.start()
        }

        // Returns the view to its initial state with the start button shown, and clears the paused
        // time so that a later resume cannot add stale time.
        binding!!.reset.setOnClickListener {
            binding!!.chronometer.stop()
            binding?.stop?.visibility = View.GONE
            binding?.resume?.visibility = View.GONE
            binding?.start?.visibility = View.VISIBLE
            binding!!.chronometer.base = SystemClock.elapsedRealtime()
            chronometerPausedValue = 0

            timerViewListener.onResetTimer(null, timerViewModel.mquestion)
        }
    }
}
