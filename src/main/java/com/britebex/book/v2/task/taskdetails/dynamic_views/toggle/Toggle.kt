/*
 * Shows one yes/no question as an inflated, data-bound view whose yes, no, corrective-action and
 * instruction icons are set from ToggleViewModel. Construction binds the layout first, then
 * attaches click handlers that pass the question to ToggleActionListener or open the instruction
 * web view. Every handler does nothing while the view model reports isNA.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.toggle

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.databinding.InputYesnoBinding
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.ToggleActionListener

class Toggle(
    var activity: Activity,
    var toggleViewModel: ToggleViewModel,
    var toggleActionListener: ToggleActionListener
) :
    BaseQuestionView(activity) {
    /**
     * Null until init() binds the layout, and setListeners() dereferences it with !!, so binding
     * must come first.
     */
    var binding: InputYesnoBinding? = null
    private fun init() {
        inflate(context, R.layout.input_yesno, this)
        binding = DataBindingUtil.bind(findViewById(R.id.containerView))
        binding!!.let {
            // Whether the corrective-action warning shows is left to showCAWarningIcon, based on
            // the plan id and status.
            showCAWarningIcon(
                it.layCaContainer.correctiveActionLayout,
                it.layCaContainer.caIcon,
                toggleViewModel.correctivePlanId,
                toggleViewModel.correctivePlanStatus
            )
            it.yes.setImageResource(toggleViewModel.yesOptionIcon)
            it.no.setImageResource(toggleViewModel.noOptionIcon)
            // For NA questions the yes/no row is removed from layout entirely rather than greyed
            // out.
            it.yesNoLayout?.visibility =
                if (toggleViewModel.isNA) GONE else VISIBLE
            it.layCaContainer.ivInstruction?.visibility =
                if (toggleViewModel.showInstruction) GONE else VISIBLE

        }
    }

    private fun setListeners() {
        binding!!.let {
            it.layCaContainer.caIcon.setOnClickListener {
                if (!toggleViewModel.isNA) toggleActionListener.onCorrectiveActionClick(
                    toggleViewModel.question
                )
            }
            it.yes.setOnClickListener {
                if (!toggleViewModel.isNA) toggleActionListener.onYesOptionClick(
                    toggleViewModel.question
                )
            }
            it.no.setOnClickListener {
                if (!toggleViewModel.isNA) toggleActionListener.onNoOptionClick(
                    toggleViewModel.question
                )
            }
            it.layCaContainer.ivInstruction.setOnClickListener{
                if (!toggleViewModel.isNA) (openInstructionWebView(context, toggleViewModel.getInstructionWebViewUrl))
            }
        }

    }

    /**
     * This block sits below the binding declaration, so binding's null initializer runs before
     * init() and the bound value survives. Calling setListeners() first would dereference a null
     * binding.
     */
    init {
        init()
        setListeners()
    }

}
