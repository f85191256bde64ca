/*
 * Holds comment text plus general, PDF and audio attachment lists, and turns each list into upload
 * ids for a request; only the first attachment of any list is ever reported.
 */
package com.britebex.book.v2.ca.ca_option_menu.models

import com.britebex.book.v2.media_attachment.MediaAttachment

class AddCommentDto {
    var comment: String = ""
    var attachments:ArrayList<MediaAttachment> = ArrayList()
    var pdfAttachments:ArrayList<MediaAttachment> = ArrayList()
    var audioAttachments:ArrayList<MediaAttachment> = ArrayList()

    fun getAudioAttachmentId(): String? {
        return if (audioAttachments.size >0){
            audioAttachments[0].mediaUploadId
        }else{
            null
        }
    }
    fun getPdfAttachmentId(): String? {
        return if (pdfAttachments.size >0){
            pdfAttachments[0].mediaUploadId
        }else{
            null
        }
    }
    fun getAttachmentIds(): ArrayList<String> {

        val arrayList:ArrayList<String> = ArrayList()
        if (attachments.size >0){
            // The !! throws if that first attachment has no upload id, and the list never holds
            // more than one id.
            arrayList.add(attachments[0].mediaUploadId!!)
        }
        return arrayList
    }
}
