/*
 * Turns a saved camera photo into a downscaled, upright JPEG, returned either as bytes or written
 * to a file. getResizedByteArray decodes the file at reduced resolution through decodeFile and
 * calculateInSampleSize. It then rotates the bitmap by the EXIF angle from
 * getCameraPhotoOrientation through rotateOrientation, scales the longer side to the requested
 * dimension and compresses the result. getResizedImageFile writes those bytes to disk. Failures
 * are logged or printed and come back as a null result rather than an exception.
 */
package com.britebex.book.v2.media_attachment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.britebex.book.util.FolderUtil;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AttachmentImageUtil {

    private static final String TAG = "com.britebex.book.v2.media_attachment.AttachmentImageUtil";

    private static final int IMAGE_QUALITY = 80;

    public static final int IMAGE_WH = 1024;

    /**
     * Returns null unless cameraImageUri is non-null and cameraSaveFile exists; it also returns
     * null when decoding yields no bitmap or any exception is thrown.
     */
    public static byte[] getResizedByteArray(Context context, Uri cameraImageUri, File cameraSaveFile, int dimension) {
        byte[] array = null;
        if (cameraImageUri != null && cameraSaveFile.exists()) {
            try {
                Bitmap photo = decodeFile(cameraSaveFile, dimension);
                if (photo != null) {
                    // Rotation runs before the resize so the width/height comparison below sees
                    // the upright image; a photo tagged 90 or 270 has its sides swapped here.
                    int imageOrientation = AttachmentImageUtil.getCameraPhotoOrientation(context, cameraImageUri, cameraSaveFile);
                    if (imageOrientation != 0)
                        photo = AttachmentImageUtil.rotateOrientation(photo, imageOrientation);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    Log.d(TAG, "bitmap width " + photo.getWidth());
                    Log.d(TAG, "bitmap Height " + photo.getHeight());
                    // Scale the longer side down to the requested dimension
                    if (photo.getWidth() > photo.getHeight()) {
                        // Landscape case: a 2000x1500 bitmap with dimension 1024 gives ratio 0.75
                        // and becomes 1024x768, while images already within the limit are left
                        // unscaled.
                        if (photo.getWidth() > dimension) {
                            double ratio = (double) photo.getHeight() / photo.getWidth();
                            photo = Bitmap.createScaledBitmap(photo, dimension, (int) (dimension * ratio),
                                    false);
                        }
                    } else {
                        // Portrait and square images land here and are bounded by height; the
                        // (int) cast truncates the derived width, so 1500x2000 becomes 768x1024.
                        if (photo.getHeight() > dimension) {
                            double ratio = (double) photo.getWidth() / photo.getHeight();
                            photo = Bitmap.createScaledBitmap(photo, (int) (dimension * ratio), dimension,
                                    false);
                        }

                    }
                    Log.d(TAG, "After resize Bitmap Width " + photo.getWidth());
                    Log.d(TAG, "After resize Bitmap Height " + photo.getHeight());
                    // Encodes at full JPEG quality, so the size reduction comes only from the
                    // sampling and scaling above.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    array = stream.toByteArray();
                } else
                    Log.e(TAG, "Some error occurred, please try again");
            } catch (Exception ex) {
                Log.e(TAG, "Exception while decoding  " + ex.getMessage());
            }
        }
        return array;
    }


    public static File getResizedImageFile(Context context, Uri cameraImageUri, File cameraSaveFile, File resizeFile, int dimension) {
        // Returns the written file, or null when no bytes were produced or the write fails;
        // exceptions are printed, not thrown.
        byte[] byteArray = getResizedByteArray(context, cameraImageUri, cameraSaveFile, dimension);
        File imageToSaved = null;
        if (byteArray != null) {
            try {
                // Without a caller-supplied target, the name comes from
                // MediaAttachmentUtility.getFileName in the app folder for the image type.
                if (resizeFile == null)
                    imageToSaved = MediaAttachmentUtility.getFileName(FolderUtil.getAppFolder(), MediaAttachmentType.TYPE_IMAGE);
                else imageToSaved = resizeFile;
                // FileOutputStream truncates an existing file, so a given resizeFile is
                // overwritten with the new JPEG.
                OutputStream output = new FileOutputStream(imageToSaved);
                output.write(byteArray);
                output.flush();
                output.close();
                return imageToSaved;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * If memory runs out, the unrotated input is returned, so the result alone does not show
     * whether rotation happened; filtering is on for a smoother rotated image.
     */
    public static Bitmap rotateOrientation(Bitmap bitmapImage, float angle) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            return Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(),
                    matrix, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return bitmapImage;
        }

    }


    /**
     * Gives 1 when the bounds fit both limits, otherwise the smaller rounded ratio. For example,
     * 4000x3000 against 1024x1024 rounds 3.91 to 4 and 2.93 to 3, returning 3. A ratio under 0.5
     * rounds to 0, which BitmapFactory treats as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options bmOptions, int reqWidth, int reqHeight) {
        final int height = bmOptions.outHeight;
        final int width = bmOptions.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = Math.round((float) height / reqHeight);
            int halfWidth = Math.round((float) width / reqWidth);
            // Use the smaller of the rounded height and width ratios
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }
        return inSampleSize;
    }


    /**
     * Reads the file twice on separate streams: the first pass, with inJustDecodeBounds, only
     * fills in the dimensions, and the second decodes pixels subsampled by the computed scale.
     * Returns null on a missing file, an I/O error or out-of-memory, and BitmapFactory itself
     * returns null for undecodable data.
     */
    public static Bitmap decodeFile(File photos, int dimension) {
        try {
            BitmapFactory.Options outDimens = new BitmapFactory.Options();
            outDimens.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(photos)) {
                BitmapFactory.decodeStream(boundsStream, null, outDimens);
            }
            //Calculate inSampleSize
            int scale = calculateInSampleSize(outDimens, dimension, dimension);
            Log.d(TAG,"scale value"+scale);
            //Decode image with inSampleSize
            BitmapFactory.Options option = new BitmapFactory.Options();
            // BitmapFactory rounds this down to a power of two, so the decoded bitmap can still
            // exceed dimension and relies on the later scaling.
            option.inSampleSize = scale;
            try (FileInputStream imageStream = new FileInputStream(photos)) {
                return BitmapFactory.decodeStream(imageStream, null, option);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return null;

    }

    /**
     * Maps the EXIF orientation tag of cameraSaveFile to 0, 90, 180 or 270 degrees; flipped,
     * normal or missing tags and any exception give 0. The URI is only passed to notifyChange and
     * does not affect the result.
     */
    public static int getCameraPhotoOrientation(Context context, Uri cameraImageUri, File cameraSaveFile) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(cameraImageUri, null);
            ExifInterface exif = new ExifInterface(cameraSaveFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            Log.d(TAG, "Exit orientation: " + orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

}
