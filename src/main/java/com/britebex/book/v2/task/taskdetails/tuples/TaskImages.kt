/*
 * Pairs a task's list of attachment images with one optional answer image, as a plain mutable
 * holder that does no checks.
 */
package com.britebex.book.v2.task.taskdetails.tuples

import com.britebex.book.v2.task.db.entity.status.AttachmentImage

class TaskImages {
    /**
     * Defaults to an empty list, so the getter never returns null. The setter keeps the caller's
     * list reference.
     */
    private var attachmentImages: List<AttachmentImage> = ArrayList()
    private var answerImage: AttachmentImage? = null

    fun getAttachmentImages() = attachmentImages

    fun setAttachmentImages(attachmentImages: List<AttachmentImage>) {
        this.attachmentImages = attachmentImages
    }

    fun getAnswerImage() = answerImage

    fun setAnswerImage(answerImage: AttachmentImage?) {
        this.answerImage = answerImage
    }
}
