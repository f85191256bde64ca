/*
 * Describes one media attachment. Gson writes contentType, mediaUploadId and mediaId under the
 * keys "fileType", "imageId" and "name", and writes fileName and mediaUrl under their own names.
 * ImageMultiPartHandler reads mediaUrl, mediaId, mediaUploadId and contentType to build multipart
 * parts.
 */
package com.britebex.app.login.profile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UploadMediaRequest : Serializable {

    @SerializedName("fileType")
    var contentType: String? = null

    @SerializedName("imageId")
    var mediaUploadId: String? = null

    /**
     * Serialized as "name"; ImageMultiPartHandler also uses this value as the multipart form field
     * name.
     */
    @SerializedName("name")
    var mediaId: String? = null

    var fileName: String? = null
    var mediaUrl: String? = null

    override fun toString(): String {
        return "MediaAttachment{" +
                "mediaUrl='" + mediaUrl + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", mediaUploadId='" + mediaUploadId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", fileName='" + fileName + '\'' +
                '}'
    }
}
