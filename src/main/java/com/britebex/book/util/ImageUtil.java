package com.britebex.book.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.britebex.book.v2.media_attachment.AttachmentImageUtil;
import com.britebex.book.v2.media_attachment.MediaAttachmentUtility;

import java.io.File;

/**
 * Picture files of the app: copies picked content into the app's own storage and gives resized
 * pictures, through the attachment helpers.
 */
public class ImageUtil {

    /**
     * Copies the content at uri into destination; gives the file, or null when nothing was copied.
     */
    public static File copyFileToAppSpecificStorage(Context context, Uri uri, File destination) {
        MediaAttachmentUtility.copy(context, uri, destination);
        return destination.exists() && destination.length() > 0 ? destination : null;
    }

    public static byte[] getResizedByteArray(Context context, Uri imageUri, File imageFile, int dimension) {
        return AttachmentImageUtil.getResizedByteArray(context, imageUri, imageFile, dimension);
    }

    public static Bitmap getResizedBitmap(Context context, String path, int dimension) {
        return AttachmentImageUtil.decodeFile(new File(path), dimension);
    }
}
