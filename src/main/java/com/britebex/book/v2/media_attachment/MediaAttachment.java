package com.britebex.book.v2.media_attachment;

import com.britebex.book.v2.media_attachment.model.AudioHandler;
import com.google.gson.annotations.SerializedName;

/**
 * A picture, video, voice note or PDF picked for upload. The multipart part is named by mediaId;
 * api/images answers one of these per part, with the upload id (imageId) the answer, comment or
 * note then refers to.
 */
public class MediaAttachment implements AudioHandler {
    private String mediaUrl;

    @SerializedName("name")
    private String mediaId;

    @SerializedName("imageId")
    private String mediaUploadId;

    @SerializedName("fileType")
    private String contentType;

    private String fileName;

    private transient boolean playing;

    @Override
    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaUploadId() {
        return mediaUploadId;
    }

    public void setMediaUploadId(String mediaUploadId) {
        this.mediaUploadId = mediaUploadId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
