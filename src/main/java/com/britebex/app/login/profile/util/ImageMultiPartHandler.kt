/*
 * Turns upload requests into OkHttp multipart parts, one per attachment with a null mediaUploadId
 * and a non-null mediaId. The part's form name is mediaId, its file name is the last path segment
 * of mediaUrl, and its body streams that file with the attachment's content type.
 */
package com.britebex.app.login.profile.util

import com.britebex.app.login.profile.models.UploadMediaRequest

import java.io.File

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object ImageMultiPartHandler {

    @JvmStatic
    fun convertToMultiBodyPart(mediaAttachments: List<UploadMediaRequest>): List<MultipartBody.Part> {
        val multipartList: MutableList<MultipartBody.Part> = ArrayList()
        if (mediaAttachments.isNotEmpty()) {
            for (i in mediaAttachments.indices) {
                // Attachments that already carry a mediaUploadId produce no part.
                if (mediaAttachments[i].mediaUploadId == null) {
                    val file = File(mediaAttachments[i].mediaUrl)
                    val requestFile =
                        file.asRequestBody(mediaAttachments[i].contentType?.toMediaTypeOrNull())
                    mediaAttachments[i].mediaId?.let {
                        val multipart = MultipartBody.Part.createFormData(
                            it, file.name, requestFile
                        )
                        multipart?.let { it1 -> multipartList.add(it1) }
                    }
                }
            }
        }
        // Empty input, or input where every entry is skipped, returns an empty list rather than
        // null.
        return multipartList
    }
}
