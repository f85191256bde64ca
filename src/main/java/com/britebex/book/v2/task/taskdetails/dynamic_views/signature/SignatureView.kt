/*
 * Shows the signature answer for a task question. It inflates a data-bound layout into itself and
 * passes the view model and the action listener to the binding. It then sets which controls are
 * visible from the view model's state. When the answer is not NA, an existing local file is shown
 * as a resized thumbnail and a usable remote URL is loaded through GlideSupport. If there is
 * neither, the image is cleared and the picker is shown. Everything runs once from init, so later
 * changes to the view model are not reflected until a new view is built.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.signature

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.constant.Constant
import com.britebex.book.databinding.InputSignatureBinding
import com.britebex.book.util.GlideSupport
import com.britebex.book.util.ImageUtil
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener

class SignatureView(
    var activity: Activity,
    var signatureViewModel: SignatureViewModel,
    var signatureAnswerActionListener: SignatureAnswerActionListener
) :
    BaseQuestionView(activity) {

    lateinit var binding: InputSignatureBinding

    init {
        initView()
    }

    private fun initView() {
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToParent true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.input_signature, this, true)

        binding.setViewModel(signatureViewModel)

        binding.isNa =!signatureViewModel.isNA
        binding.listener = signatureAnswerActionListener

        if (!signatureViewModel.isNA) {
            // The file check comes first because isImageAvailable is also true when the file
            // exists. Checking the file first makes a local file take precedence over a remote
            // load.
            if (signatureViewModel.fileExists) {
                binding.pickVisibility = false
                binding.removeAndImageViewVisibility = (true)

                binding.ivSign.setImageBitmap(
                    ImageUtil.getResizedBitmap(
                        activity, signatureViewModel.imageUrl, Constant.THUMBNAIL_SIZE
                    )
                )

            } else if (signatureViewModel.isImageAvailable) {
                binding.pickVisibility = false
                binding.removeAndImageViewVisibility = (true)

                // This branch is reached only when no file exists, so the URL here has passed the
                // length check in the view model.
                GlideSupport.loadQuestionImage(
                    activity,
                    signatureViewModel.imageUrl,
                    binding.ivSign
                )

            } else {
                // Resource 0 clears any drawable left in the image view.
                binding.ivSign.setImageResource(0)
                binding.pickVisibility =(true)
                binding.removeAndImageViewVisibility =(false)
            }
        } else {
            // For NA both control groups are hidden, so neither the picker nor the remove button
            // can act.
            binding.pickVisibility = false
            binding.removeAndImageViewVisibility = false
        }
    }
}
