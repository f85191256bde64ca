/*
 * Mutable holder for one media attachment. Every field has a default, and contentType is the image
 * media type unless another is given.
 */
package com.britebex.book.v2.task.db.entity.status

import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType

data class AttachmentImage(
    var id:String = "",
    var imageUrl:String? = null,
    var uploadId:String? = null,
    var sourceType:Int? = null,
    var delete:Boolean? = false,
    var attachmentType:Int? = null,
    var contentType:String = MediaAttachmentType.TYPE_IMAGE.mediaType
)
