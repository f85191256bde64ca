/*
 * Inflates the attachment-row layout into this question view and binds its container to the footer
 * view model and action listener, so the layout's binding expressions read icons and visibility
 * from the model and send clicks to the listener.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.footerView

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.britebex.book.R
import com.britebex.book.databinding.QuestionListAttachmentLayoutBinding
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseQuestionView
import com.britebex.book.v2.task.taskdetails.listeners.FooterActionListener

class FooterView(
    var activity: Activity,
    var footerViewModel: FooterViewModel, var footerActionListener: FooterActionListener
) : BaseQuestionView(activity) {

    init {
        inflate(context, R.layout.question_list_attachment_layout, this)
        val view = findViewById<View>(R.id.containerView)
        // bind returns null when the view has no binding, which the !! turns into an exception,
        // and the cast expects the layout's generated binding class.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as QuestionListAttachmentLayoutBinding
        binding.model=footerViewModel
        binding.listener=footerActionListener
    }

}
