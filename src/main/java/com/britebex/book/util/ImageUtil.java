package com.britebex.book.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.britebex.book.v2.media_attachment.AttachmentImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture file helpers of the task, note and attachment screens: a resized JPEG of a camera
 * picture, a thumbnail bitmap of a saved picture, and a copy of picked content into the app's
 * own storage.
 */
public class ImageUtil {

    private static final String TAG = ImageUtil.class.getSimpleName();

    /**
     * JPEG bytes of the picture with its longer side at most dimension, upright; null on failure.
     */
    public static byte[] getResizedByteArray(Context context, Uri imageUri, File imageFile, int dimension) {
        return AttachmentImageUtil.getResizedByteArray(context, imageUri, imageFile, dimension);
    }

    /**
     * The picture at the path decoded to about the given size, or null when it cannot be read.
     */
    public static Bitmap getResizedBitmap(Context context, String imagePath, int size) {
        if (imagePath == null) return null;
        File file = new File(imagePath);
        return file.exists() ? AttachmentImageUtil.decodeFile(file, size) : null;
    }

    /**
     * Copies the content behind the uri into the given file; null when it cannot be copied.
     */
    public static File copyFileToAppSpecificStorage(Context context, Uri uri, File destination) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return destination;
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + e.getMessage());
            return null;
        }
    }
}
