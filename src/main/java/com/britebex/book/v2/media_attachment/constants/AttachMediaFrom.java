/*
 * Names the sources an attachment can come from and picks the picker option array for an
 * attachment type.
 */
package com.britebex.book.v2.media_attachment.constants;

import com.britebex.book.R;

public enum AttachMediaFrom {
    FROM_GALLERY,
    FROM_CAMERA,
    FROM_MIC;


    /**
     * Any type other than TYPE_IMAGE gets the video array, PDF and audio included.
     */
    public static int getMediaSelectorOption(MediaAttachmentType mediaAttachmentType) {
        return mediaAttachmentType == MediaAttachmentType.TYPE_IMAGE ? R.array.arr_select_pic :
                R.array.arr_select_video;

    }
}
