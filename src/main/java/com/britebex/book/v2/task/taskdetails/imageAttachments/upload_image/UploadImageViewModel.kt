/*
 * Turns a local image path into an AttachmentImage record and publishes it through LiveData.
 * Callers set attachmentType first, then call mediaAdded(path), and observers of the mediaAdded
 * field receive the record.
 */
package com.britebex.book.v2.task.taskdetails.imageAttachments.upload_image

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.constant.AttachmentType
import com.britebex.book.v2.task.taskdetails.constant.ImageSourceType

import java.util.Date

open class UploadImageViewModel(open val app: Application) : AndroidViewModel(app) {
    var attachmentType = AttachmentType.ATTACHMENT
    /**
     * postValue delivers the record on the main thread, so mediaAdded may be called from any
     * thread.
     */
    var mediaAdded = MutableLiveData<AttachmentImage>()

    fun mediaAdded(sdCardImageUrl: String) {
        mediaAdded.postValue(prepareMediaRecordForMobileDB(sdCardImageUrl))
    }

    private fun prepareMediaRecordForMobileDB(sdCardImageUrl: String): AttachmentImage {
        val attachmentImage = AttachmentImage()
        // The id is the current epoch time in milliseconds, as a decimal string.
        attachmentImage.id = Date().time.toString()
        attachmentImage.imageUrl = sdCardImageUrl
        attachmentImage.attachmentType = attachmentType.utilType
        attachmentImage.sourceType = ImageSourceType.LOCAL.sourceType
        val contentType: String = MediaAttachmentType.TYPE_IMAGE.mediaType
        attachmentImage.contentType = contentType
        return attachmentImage
    }
}
