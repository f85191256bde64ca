/*
 * Describes the four attachment kinds, each with an attachment limit, a MIME type, a request code
 * and an icon. Incoming MIME strings map back to a kind through getMediaType(String), and
 * getAttachmentIcon uses that mapping to pick a drawable. Anything it does not recognise is
 * treated as an image.
 */
package com.britebex.book.v2.media_attachment.constants;

import com.britebex.book.R;

public enum MediaAttachmentType {
    /**
     * The constructor argument is the default maximum count: 5 for images and PDFs, 1 for video
     * and audio.
     */
    TYPE_IMAGE(5),
    TYPE_VIDEO(1),
    TYPE_PDF(5),
    TYPE_AUDIO(1);

    public static final int REQUEST_CODE_IMAGE = 1;
    public static final int REQUEST_CODE_PDF = 3;
    public static final int REQUEST_CODE_AUDIO = 4;
    /**
     * Enum constants are process-wide singletons, so setMediaMaxCount changes the limit for every
     * user of that constant until the process ends.
     */
    int maxAttachmentCount;

    MediaAttachmentType(int maxCount) {
        this.maxAttachmentCount = maxCount;
    }

    public int getMediaMaxCount() {
        return maxAttachmentCount;
    }

    public void setMediaMaxCount(int maxCount) {
        this.maxAttachmentCount = maxCount;
    }

    public String getMediaType() {
        switch (this) {
            case TYPE_IMAGE:
                return "image/jpeg";
            case TYPE_VIDEO:
                return "video/mp4";
            case TYPE_PDF:
                return "application/pdf";
            case TYPE_AUDIO:
                return "audio/mpeg";
        }

        // Reached only if a constant exists without a case above; the four current constants all
        // return earlier.
        return "";
    }

    public String getMediaTypeWav() {
        return "audio/wav";
    }

    /**
     * TYPE_IMAGE and TYPE_VIDEO both fall to REQUEST_CODE_IMAGE, so a result handler cannot tell
     * them apart by code alone.
     */
    public int getRequestCode() {
        switch (this) {
            case TYPE_PDF:
                return REQUEST_CODE_PDF;
            case TYPE_AUDIO:
                return REQUEST_CODE_AUDIO;
            default:
                return REQUEST_CODE_IMAGE;
        }
    }

    public boolean isPdfAttachment() {
        switch (this) {
            case TYPE_PDF:
                return true;
            default:
                return false;
        }
    }

    public boolean isImageAttachment() {
        switch (this) {
            case TYPE_IMAGE:
                return true;
            default:
                return false;
        }
    }

    public boolean isVideoAttachment() {
        switch (this) {
            case TYPE_VIDEO:
                return true;
            default:
                return false;
        }
    }

    public boolean isAudioAttachment() {
        switch (this) {
            case TYPE_AUDIO:
                return true;
            default:
                return false;
        }
    }

    /**
     * Matching ignores case against the MIME strings above, so "VIDEO/MP4" gives TYPE_VIDEO.
     * "audio/wav" from getMediaTypeWav does not equal "audio/mpeg", so it falls through to
     * TYPE_IMAGE. A null argument throws NullPointerException.
     */
    public static MediaAttachmentType getMediaType(String attachmentType) {

        if (attachmentType.equalsIgnoreCase(TYPE_VIDEO.getMediaType()))
            return TYPE_VIDEO;
        else if (attachmentType.equalsIgnoreCase(TYPE_PDF.getMediaType()))
            return TYPE_PDF;
        else if (attachmentType.equalsIgnoreCase(TYPE_AUDIO.getMediaType()))
            return TYPE_AUDIO;
        else return TYPE_IMAGE;
    }

    public static int getAttachmentIcon(String attachmentType) {
        switch (getMediaType(attachmentType)) {
            case TYPE_VIDEO:
                return R.drawable.ic_file_tab_added_video;
            case TYPE_PDF:
                return R.drawable.ic_file_tab_added_pdf;
            case TYPE_AUDIO:
                return R.drawable.ic_audio_listing;
            default:
                return R.drawable.ic_file_tab_added_image;
        }
    }
}
