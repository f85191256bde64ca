package com.britebex.book.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.britebex.book.v2.media_attachment.AttachmentImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture files for upload: copying picked media into the app's own storage, shrinking a
 * picture to a JPEG whose longer side is at most a given size, and a thumbnail of a saved picture.
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * Copies the content at the URI into the file. Returns the file, or null when it can't be
     * read or written.
     */
    public static File copyFileToAppSpecificStorage(Context context, Uri uri, File destination) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return destination;
        } catch (Exception e) {
            Log.e(TAG, "copy failed: " + e);
            return null;
        }
    }

    /**
     * The picture in the file (the same one the URI names) as JPEG bytes, scaled down so that
     * its longer side is at most maxSize pixels. Null when the file is no picture.
     */
    public static byte[] getResizedByteArray(Context context, Uri uri, File file, int maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return null;
        float ratio = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (ratio < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }

    /**
     * The picture at the path decoded to about the given size, or null when it cannot be read.
     */
    public static Bitmap getResizedBitmap(Context context, String imagePath, int size) {
        if (imagePath == null) return null;
        File file = new File(imagePath);
        return file.exists() ? AttachmentImageUtil.decodeFile(file, size) : null;
    }
}
