/*
 * Shows a full-screen signature pad that cannot be cancelled, with queName as its heading.
 * SignatureLayout is drawn into the container and reports back through onDraw, onClear and onSign.
 * The Done button asks the layout to save. onSign then passes the saved path to the listener and
 * dismisses the dialog. binding is set in onCreateView, so initViews and setListeners only run
 * once it exists.
 */
package com.britebex.book.v2.task.taskdetails.dialogfragments

import android.app.Activity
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.britebex.book.R
import com.britebex.book.databinding.DialogSignatureFragmentBinding
import com.britebex.book.managers.BookAppManager
import com.britebex.book.report_review.signature.SignatureLayout
import com.britebex.book.util.ScreenSizeRatioUtil
import com.britebex.book.util.ToastUtil

class SignatureDialogFragment(
    private val queName: String,
    private val signatureDialogListener: SignatureDialogListener
) : DialogFragment(), SignatureLayout.SignatureListener, View.OnClickListener {

    lateinit var binding: DialogSignatureFragmentBinding
    private var mContext: Context? = null
    private var signatureLayout: SignatureLayout? = null

    companion object {
        private val LOG_TAG: String = "SignatureDialogFragment"
    }

    interface SignatureDialogListener {
        fun onSignature(mediaAttachment: String?)
    }

    /**
     * Uses commitAllowingStateLoss so that showing the dialog after the host has saved its state
     * does not throw; any IllegalStateException that is still raised is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).commitAllowingStateLoss()
        } catch (exception: IllegalStateException) {
            Log.d(LOG_TAG, "Exception", exception)
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenSizeRatioUtil.setDialogFragmentUI(activity as Activity, this)
    }

    /**
     * Any pause closes the dialog, so a half-drawn signature is not kept across a pause.
     */
    override fun onPause() {
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onDestroy() {
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to full screen with a transparent background, which leaves the
        // inflated layout to draw the visible frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the close icon, a successful
        // save, a pause or destruction ends it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSignatureFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setListeners()
        binding.queName.text = queName
    }

    private fun initViews() {
        // The pad is built with the activity held by BookAppManager rather than this fragment's
        // context, and with this fragment as its listener; both buttons start disabled until the
        // first stroke.
        signatureLayout = SignatureLayout(BookAppManager.activityInstance, null, this)
        binding.container.addView(signatureLayout)
        enableButton(false)
    }

    private fun setListeners() {
        binding.btnClear.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
    }

    /**
     * A null path shows a toast and leaves the dialog open; a blank path is ignored without
     * feedback; only a non-blank path reaches the listener, and the dialog is then dismissed.
     */
    override fun onSign(path: String?, contentType: String?) {
        if (path == null) {
            ToastUtil.showCenterToast(activity, getString(R.string.no_signature_found))
            return
        }
        path.let {
            if (it.isNotBlank()) {
                signatureDialogListener.onSignature(it)
                dismiss()
            }
        }
    }

    /**
     * Clearing returns to the empty state, where Clear and Done are disabled and dimmed to half
     * opacity; drawing turns both back on at full opacity.
     */
    override fun onClear() {
        enableButton(false)
    }

    override fun onDraw() {
        enableButton(true)
    }

    private fun enableButton(enable: Boolean) {
        if (enable) {
            binding.btnClear.isEnabled = true
            binding.btnDone.isEnabled = true
            binding.btnClear.alpha = 1.0F
            binding.btnDone.alpha = 1.0F
        } else {
            binding.btnClear.isEnabled = false
            binding.btnDone.isEnabled = false
            binding.btnClear.alpha = 0.5F
            binding.btnDone.alpha = 0.5F
        }
    }

    /**
     * Done does not close the dialog itself; saveSign leads to onSign, which decides whether to
     * dismiss.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnClear -> {
                signatureLayout?.clearSign()
            }
            binding.ivClose -> {
                dismissAllowingStateLoss()
            }
            binding.btnDone -> {
                signatureLayout?.saveSign()
            }
        }
    }

}
