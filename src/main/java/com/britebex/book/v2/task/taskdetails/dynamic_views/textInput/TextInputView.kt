/*
 * Builds the answer row for a free-text question: on construction it inflates a data-bound layout
 * into itself, stretches to the parent's width, and gives the layout a view model for the answer
 * and a listener for user actions.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.textInput

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.LayAnsTextInputBinding
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener

class TextInputView(
    var activity: Activity,
    private val textInputViewModel: TextInputViewModel,
    private val textQuestionListener: TextInputActionListener
) : BaseQuestionView(activity) {

    lateinit var binding: LayAnsTextInputBinding

    init {
        initView()
    }

    private fun initView() {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this view as its child, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.lay_ans_text_input, this, true)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.setViewModel(textInputViewModel)
        binding.setListener(textQuestionListener)
    }
}
