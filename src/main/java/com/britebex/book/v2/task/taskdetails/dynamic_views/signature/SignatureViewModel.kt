/*
 * Derives the signature image state from the question's answer image and falls back to a
 * placeholder attachment when there is none. imageUrl feeds the local-file check, the length check
 * and the one-item list, and isImageAvailable combines the two checks. Every getter recomputes
 * from the question on each read, so nothing is cached.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.signature

import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question
import java.io.File

class SignatureViewModel(var mquestion: Question) : BaseViewModel(mquestion) {

    private val imageInfo: AttachmentImage
        get() {
            return question.answerDetail.answerImage ?: defaultImageAnsOb
        }

    /**
     * A new placeholder is built on each call. Its URL has 6 characters, which fails the length
     * check below.
     */
    private val defaultImageAnsOb: AttachmentImage
        get() {
            val attachmentImage = AttachmentImage()
            attachmentImage.imageUrl = "https/"
            attachmentImage.uploadId = "0"
            attachmentImage.id = "0"
            return attachmentImage
        }

    val fileExists: Boolean
        get() {
            val uri: String? = imageUrl
            // A null URL becomes an empty path rather than throwing.
            val file = File(uri ?: "")
            return file.exists()
        }

    /**
     * Needs more than 10 characters, so an 11-character URL passes and a 10-character one does
     * not.
     */
    private val isValidUrlAvailable: Boolean
        get() = imageUrl != null && imageUrl!!.length > 10

    val imageUrl: String?
        get() {
            val attachmentImage = imageInfo
            return attachmentImage.imageUrl
        }

    val imageUrlList: MutableList<String?>
        get() {
            // The list always has exactly one element, which may be null.
            val list: MutableList<String?> = ArrayList()
            list.add(imageUrl)
            return list
        }

    val isImageAvailable: Boolean
        get() = fileExists || isValidUrlAvailable
}
