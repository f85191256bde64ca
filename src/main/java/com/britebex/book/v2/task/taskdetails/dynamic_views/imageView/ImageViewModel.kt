/*
 * Exposes a question's answer image as a URL and availability flags. When the answer has no image,
 * a fresh fallback AttachmentImage is built, so imageInfo never returns null and the !! in
 * imageUrl holds. Each getter rebuilds its value on every read.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.imageView

import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.dynamic_views.BaseViewModel
import com.britebex.book.v2.task.taskdetails.models.Question
import java.io.File

class ImageViewModel(var mquestion: Question) : BaseViewModel( mquestion) {


    val imageInfo: AttachmentImage?
        get() {
            return if (question.answerDetail.answerImage == null) {
                defaultImageAnsOb
            } else question.answerDetail.answerImage
        }

    /**
     * Its URL is 6 characters long, which fails the more-than-10 length test, so
     * isValidUrlAvailable is false for an answer without an image.
     */
    private val defaultImageAnsOb: AttachmentImage
        get() {
            val ans = AttachmentImage()
            ans.imageUrl = "https/"
            ans.uploadId = "0"
            ans.id = "0"
            return ans
        }

    val isImageAvailable: Boolean
        get() = fileExists || isValidUrlAvailable

    val fileExists: Boolean
        get() = File(imageUrl ?: "").exists()

    val isValidUrlAvailable: Boolean
        get() = imageUrl != null && imageUrl!!.length > 10

    val imageUrl: String?
        get() = imageInfo!!.imageUrl

    val imageUrlList: List<String?>
        get() {
            val imageList: MutableList<String?> = ArrayList()
            imageList.add(imageUrl)
            return imageList
        }
}
