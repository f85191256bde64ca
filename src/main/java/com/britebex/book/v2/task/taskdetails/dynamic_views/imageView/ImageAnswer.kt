/*
 * Builds the image-answer row by inflating its data-bound layout, handing it the view model and
 * listener, and then choosing a display state from the model. A local file is decoded as a resized
 * thumbnail and a remote URL is loaded through Glide. Otherwise the pick control is shown, and for
 * an N/A question both controls are hidden.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.imageView

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.britebex.book.R
import com.britebex.book.constant.Constant
import com.britebex.book.databinding.InputImageBinding
import com.britebex.book.util.GlideSupport
import com.britebex.book.util.ImageUtil
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener

class ImageAnswer(
    var activity: Activity,
    var imageViewModel: ImageViewModel, var imageAnswerActionListener: ImageAnswerActionListener
) : BaseQuestionView(activity) {

    lateinit var binding: InputImageBinding;

    init {
        init()
    }

    private fun init() {
        val mInflater: LayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this view, so no addView is needed; the !!
        // expects inflate to return a binding.
        binding = DataBindingUtil.inflate(mInflater, R.layout.input_image, this, true)!!;
        binding.viewModel = imageViewModel
        binding.isNa = !imageViewModel.isNA
        binding.listener=imageAnswerActionListener
        // The file check comes first because isImageAvailable is also true for local files, so
        // only a non-file URL longer than 10 characters reaches the Glide branch.
        if (!imageViewModel.isNA) {
            if (imageViewModel.fileExists) {
                binding.pickVisibility=false
                binding.removeAndImageViewVisibility=true
                binding.image.setImageBitmap(
                    ImageUtil.getResizedBitmap(
                        activity,
                        imageViewModel.imageUrl,
                        Constant.THUMBNAIL_SIZE
                    )
                )
            } else if (imageViewModel.isImageAvailable) {
                binding.pickVisibility=false
                binding.removeAndImageViewVisibility=true
                GlideSupport.loadQuestionImage(
                    activity, imageViewModel.imageUrl, binding.image
                )
            } else {
                // Resource id 0 clears any earlier drawable before the picker is shown.
                binding.image.setImageResource(0)
                binding.pickVisibility=true
                binding.removeAndImageViewVisibility=false
            }
        } else {
            binding.pickVisibility=false
            binding.removeAndImageViewVisibility=false
        }
    }
}
