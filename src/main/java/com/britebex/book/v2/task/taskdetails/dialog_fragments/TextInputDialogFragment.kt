/*
 * Shows a modal dialog bound to a TextInputDto, where the user types a message that is handed back
 * trimmed through a TextDialogListener. The view is inflated with data binding, then click
 * listeners and a text watcher are attached. The clear button's enabled state follows the text
 * from the first render onward. Back presses and outside touches do nothing; the dialog closes
 * from done or close, or whenever the host pauses or is destroyed, each time allowing state loss.
 */
package com.britebex.book.v2.task.taskdetails.dialog_fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.britebex.book.R
import com.britebex.book.databinding.DialogFragmentTextInputBinding
import com.britebex.book.v2.task.taskdetails.listeners.TextDialogListener
import com.britebex.book.v2.task.taskdetails.models.TextInputDto

class TextInputDialogFragment(var textInputDto: TextInputDto, private val dialogListener: TextDialogListener) :
    DialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; setClearBtnState and onClick read it, so neither may run before the
     * view is created.
     */
    private lateinit var binding: DialogFragmentTextInputBinding
    private lateinit var mContext: Context

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw; any other failure is logged under TAG and the dialog does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    /**
     * Runs once the dialog exists, sizing the window to its content and making the default window
     * background transparent so only the inflated layout draws.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Not cancelable by back or by touching outside, so done and close are the user's ways out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //creating dialog
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_text_input, container, false)
        binding.setData(textInputDto)
        setClickListeners()
        // Initial sync: a dto whose msg is null or blank starts with clear disabled.
        setClearBtnState(textInputDto.msg)
        return binding.root
    }

    private fun setClickListeners() {
        binding.tvClear.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // afterTextChanged re-evaluates the clear button on every edit, including the
        // setText(null) issued by clear.
        binding.etTextMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val msg = s?.toString()
                setClearBtnState(msg)
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * Blank counts as empty, so a message of only spaces disables clear and dims it to half
     * opacity; any visible character enables it at full opacity.
     */
    private fun setClearBtnState(msg: String?) {
        if ((msg == null) || msg.isBlank()) {
            binding.tvClear.isEnabled = false
            binding.tvClear.alpha = 0.5f
        } else {
            binding.tvClear.isEnabled = true
            binding.tvClear.alpha = 1f
        }
    }

    /**
     * Dismisses whenever the host leaves the foreground, so the dialog does not reappear on
     * resume.
     */
    override fun onPause() {
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroy() {
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    /**
     * Done trims before reporting, so "  hi " is delivered as "hi" and whitespace-only input
     * arrives as an empty string; close dismisses without calling the listener.
     */
    override fun onClick(view: View?) {
        when {
            view === binding.tvDone -> {
                val msg = binding.etTextMsg.text.toString().trim()
                dialogListener.onAddTextInput(msg)
                dismissAllowingStateLoss()
            }
            view === binding.tvClear -> {
                // Clearing goes through the EditText so the text watcher then disables the clear
                // button.
                binding.etTextMsg.setText(null)
            }
            view === binding.ivClose -> {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        val TAG: String = TextInputDialogFragment::class.java.simpleName
    }
}
