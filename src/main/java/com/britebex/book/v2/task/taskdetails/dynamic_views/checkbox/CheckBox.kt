/*
 * Builds one checkbox question row from a CheckBoxViewModel and reports the user's toggles to a
 * CheckBoxActionListener. The layout is inflated and bound first, then its initial state is set,
 * and only then is the listener attached.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.checkbox

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.InputCheckboxBinding
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.CheckBoxActionListener

class CheckBox(var activity: Activity, var checkBoxViewModel: CheckBoxViewModel, var checkBoxActionListener: CheckBoxActionListener) : BaseQuestionView(activity) {

    var binding: InputCheckboxBinding? = null

    init {
        init()
        setListeners()
    }

    private fun init() {
        inflate(context, R.layout.input_checkbox, this)
        binding = DataBindingUtil.bind(findViewById(R.id.containerView))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The initial checked state is applied before setListeners runs, so restoring a saved
        // answer does not send a change to the listener.
        binding?.checkBox?.isChecked = checkBoxViewModel.checked
        // When the answer is marked NA, the checkbox is hidden.
        binding?.checkBox?.visibility = if (!checkBoxViewModel.isNA) View.VISIBLE else View.GONE
    }

    private fun setListeners() {
        binding?.checkBox?.setOnCheckedChangeListener { _, isChecked ->
            if (!checkBoxViewModel.isNA) {
                checkBoxActionListener.onCheckBoxChange(checkBoxViewModel.question, isChecked)
            }
        }
    }

}
