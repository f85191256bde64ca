/*
 * Callbacks for tapping an image thumbnail, tapping the add tile, or removing an attached image.
 */
package com.britebex.book.v2.task.taskdetails.imageAttachments

import com.britebex.book.v2.task.db.entity.status.AttachmentImage

interface ImageAttachmentActionListener {
  fun onPreviewImage(imagePosition: Int, imageList: List<String>)
  fun onAddImageClick(categoryId: String, itemId: String)
  fun onImageRemove(questionedId: String, imageList: AttachmentImage)
}
