/*
 * Derives the drawable ids and View visibility constants that the footer row binds to from a
 * question's detail and answer. Every value is a getter that is recomputed on each read, so it
 * follows the current N/A flag, comment and attachments without a refresh call. Private boolean
 * checks feed the public Int values.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.footerView

import android.view.View
import com.britebex.book.R
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question

class FooterViewModel(var mQuestion: Question) : BaseViewModel(mQuestion) {

    // Help is shown only for non-blank instructions that aren't the literal "null"
    private val isHelpAvailable: Boolean
        get() = (questionDetail?.instructions?.let { it.isNotBlank() && !it.equals("null", ignoreCase = true) } ?:
                false)

    /**
     * Returns the raw instructions, even when they are blank or "null", because helpVisibility
     * decides separately whether help is shown.
     */
    val questionHelp: String
        get() = mQuestion.questionDetail?.instructions ?: ""

    /**
     * Edit is offered only when the question isn't marked N/A and an answer value exists; both
     * flags are inherited from BaseViewModel.
     */
    private val isEditAnswerVisible: Boolean
        get() = !isNA && this.isAnswerValueAvailable

    val editAnswerIcon: Int
        get() = editDrawable

    /**
     * Starts from the generic edit icon and lets the input type's callback overwrite it. Numeric
     * multi-reading questions get the reset icon and signatures get the retake icon. If no
     * callback fires, or the detail is null, the edit icon stays.
     */
    private val editDrawable: Int
        get() {
            var resId = R.drawable.ic_edit_icon
            mQuestion.questionDetail?.questionInputType?.getEditableTypeCallback(object :
                QuestionInputType.EditableTypeCallback {
                override fun onNumeric() {
                    resId = if (question.readingType.isMultiReading) {
                        R.drawable.ic_reset
                    } else {
                        R.drawable.ic_edit_icon
                    }
                }

                override fun onText() {
                    resId = R.drawable.ic_edit_icon
                }

                override fun onSign() {
                    resId = R.drawable.ic_retake_que
                }
            })
            return resId
        }

    /**
     * Switches to the edit variant once a non-blank comment exists; null, empty or whitespace-only
     * comments keep the plain icon.
     */
    val editCommentIcon: Int
        get() = if (question.answerDetail.comment.isNullOrBlank()) {
            R.drawable.ic_comment
        } else {
            R.drawable.ic_comment_edit
        }

    val helpVisibility: Int
        get() = if (isHelpAvailable) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Counts only attachments whose delete flag is exactly false, so a null flag is skipped. With
     * 4 kept images this is true; with 5 it is false.
     */
    private val canAddAttachment: Boolean
        get() {
            val attachmentImages = question.answerDetail.attachmentImages
            var validCount = 0
            for (image in attachmentImages) {
                if (image.delete == false) {
                    validCount++
                }
            }
            return validCount < 5
        }

    val addImageVisibility: Int
        get() {
            val questionDetail = questionDetail
            return if (questionDetail == null || !questionDetail.isImageAttached||!canAddAttachment)  {
                View.GONE
            } else {
                View.VISIBLE
            }
        }


    val markNAVisibility: Int
        get() {
            val questionDetail = questionDetail
            return if (questionDetail == null || !questionDetail.isAllowNA) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    /**
     * Both the N/A/answer check and requireEditOption must pass, and a null input type hides the
     * button.
     */
    val editAnswerVisibility: Int
        get() {
            val enableAnswerEdit = isEditAnswerVisible
            if (enableAnswerEdit) {
                val qI = mQuestion.questionDetail?.questionInputType
                if (qI != null && qI.requireEditOption()) return View.VISIBLE
            }
            return View.GONE
        }


    val getNAIcon: Int
        get() = if (isNA) {
            R.drawable.ic_na_active
        } else {
            R.drawable.ic_na_inactive
        }

    val getAddImageDrawable: Int
        get() = R.drawable.ic_attach_image_icon

    val getHelpDrawable: Int
        get() = R.drawable.ic_info_icon

}
