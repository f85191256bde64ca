/*
 * Produces a resized, upright JPEG from an image file. getResizedImageFile asks
 * getResizedByteArray for JPEG bytes and writes them to a destination file. getResizedByteArray
 * decodes the source with decodeFile, which samples it down using calculateInSampleSize. It then
 * rotates the bitmap by the EXIF angle from getCameraPhotoOrientation1 through rotateOrientation,
 * scales the longer side to targetSize and compresses the result. Most stages report failure as
 * null, or as 0 degrees for orientation, instead of throwing. copyFileToAppSpecificStorage
 * separately copies a content Uri into a local file, and the object keeps no mutable state.
 */
package com.britebex.app.login.profile.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageResizeHandler {

    const val IMAGE_WH = 1024
    private const val IMAGE_QUALITY = 80
    private val TAG = ImageResizeHandler::class.java.canonicalName


    /**
     * Used to resize big file to targeted width and height.
     */
    fun getResizedImageFile(
        context: Context,
        fileProviderUri: Uri?,
        sourceFile: File,
        desFile: File,
        targetSize: Int
    ): File? {
        // Null here covers a null Uri, a missing source file, a failed decode or an exception
        // during resizing, and each of these ends in a null return.
        val byteArrayOutputStream = getResizedByteArray(context, fileProviderUri, sourceFile, targetSize)
        if (byteArrayOutputStream != null) {
            try {
                // Writes the whole byte array into desFile, replacing any content it already had.
                val fileOutputStream = FileOutputStream(desFile)

                fileOutputStream.write(byteArrayOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                // desFile is returned only after a successful write and close; on failure the
                // catches print the stack trace and fall through to null.
                return desFile
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Used to get orientation ie rotation of image.
     */
    fun getCameraPhotoOrientation1(context: Context, imageUri: Uri?, imageSaveFile: File): Int {
        // Maps the EXIF orientation tag to the degrees to rotate: 90, 180 or 270, and 0 for
        // normal, missing, mirrored or unreadable values.
        var rotate = 0
        try {
            // notifyChange only tells observers of imageUri that its content changed; the
            // orientation itself comes from the file below.
            if (imageUri != null) context.contentResolver.notifyChange(imageUri, null)
            val exif = ExifInterface(imageSaveFile.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotate = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotate = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotate = 270
                }
            }
            Log.d(TAG, "Exit orientation: $orientation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }

    /**
     * Same mapping as getCameraPhotoOrientation1 but takes a path string; the File is built inside
     * the try, so a path that can't be opened or read yields 0.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imagePath: String?): Int {
        var rotate = 0
        try {
            if (imageUri != null) context.contentResolver.notifyChange(imageUri, null)
            val imageFile = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotate = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotate = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotate = 270
                }
            }
            Log.d(TAG, "Exit orientation: $orientation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }


    /**
     * Used to calculate the in sample size of bitmap.
     *
     * @param options   Bitmap options
     * @param reqWidth  Required width
     * @param reqHeight Required height
     * @return Calculated sample size
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Example: a 4000x3000 image with 1024x1024 requested gives heightRatio round(2.93)=3 and
        // widthRatio round(3.91)=4, and the smaller value, 3, is chosen. The smaller ratio reduces
        // less, leaving exact sizing to the scaling step in getResizedByteArray.
        var inSampleSize = 1

        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth

        // Images already within both bounds keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }

        return inSampleSize
    }

    /**
     * Used to decode the image into bitmap.
     *
     * @param photos Image file
     * @param size   Required width/height of image
     * @return Returns the sampled bitmap
     */
    fun decodeFile(photos: File?, size: Int): Bitmap? {
        try {
            val o = BitmapFactory.Options()
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            o.inJustDecodeBounds = true
            FileInputStream(photos).use { BitmapFactory.decodeStream(it, null, o) }
            val scale = calculateInSampleSize(o, size, size)
            Log.d(TAG, "scale value$scale")
            val options = BitmapFactory.Options()
            options.inSampleSize = scale
            // The second pass decodes the pixels at the computed sample size; it opens a fresh
            // stream because use closed the first one.
            return FileInputStream(photos).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Rotates the bitmap by the given degrees; returns the source bitmap when out of memory.
     */
    fun rotateOrientation(src: Bitmap, degree: Float): Bitmap {
        return try {
            val matrix = Matrix()
            matrix.postRotate(degree)
            // Filtering smooths the rotated pixels; a 90 or 270 degree turn swaps width and
            // height, and the resize step then works on the swapped sizes.
            val rotatedImg = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
            rotatedImg
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            src
        }
    }


    fun getResizedByteArray(context: Context, fileProviderUri: Uri?, imageSaveFile: File, targetSize: Int): ByteArray? {
        try {
            // A null Uri or a missing file returns null without decoding; the Uri is used only for
            // the change notification when the orientation is read.
            if (fileProviderUri != null && imageSaveFile.exists()) {
                var b = decodeFile(imageSaveFile, targetSize)
                if (b != null) {
                    // The orientation is read from the source file's EXIF data because the decoded
                    // bitmap carries none.
                    val orientation = getCameraPhotoOrientation1(context, fileProviderUri, imageSaveFile)

                    if (orientation != 0) {
                        b = rotateOrientation(b, orientation.toFloat())
                    }

                    val byteArrayOutputStream = ByteArrayOutputStream()

                    /**
                     * Resizing image logic.
                     */
                    Log.d(TAG, "bitmap width " + b.width)
                    Log.d(TAG, "bitmap Height " + b.height)
                    // Scales the longer side to targetSize and keeps the aspect ratio. For
                    // example, a 2000x1500 bitmap with targetSize 1024 gives a ratio of 0.75 and
                    // becomes 1024x768. A bitmap whose longer side is already at or below
                    // targetSize is left as it is, and a square one takes the height branch.
                    if (b.width > b.height) {
                        if (b.width > targetSize) {
                            val ratio = b.height.toDouble() / b.width.toDouble()
                            // toInt truncates, so the shorter side can come out up to one pixel
                            // under the exact ratio.
                            b = Bitmap.createScaledBitmap(b, targetSize, (targetSize * ratio).toInt(), false)
                        }
                    } else {
                        if (b.height > targetSize) {
                            val ratio = b.width.toDouble() / b.height.toDouble()
                            b = Bitmap.createScaledBitmap(b, (targetSize * ratio).toInt(), targetSize, false)
                        }

                    }
                    Log.d(TAG, "After resize Bitmap Width " + b.width)
                    Log.d(TAG, "After resize Bitmap Height " + b.height)

                    // Encodes at JPEG quality 100; the rotation is already applied to the pixels,
                    // so the output needs no orientation tag.
                    b.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    return byteArrayOutputStream.toByteArray()
                } else {
                    Log.i(TAG, "Some error occurred, please try again")
                    return null
                }
            }
            return null
        } catch (e: Exception) {
            Log.e(TAG, "Exception while decoding  " + e.message)
            return null
        }
    }

    /**
     * Copies the content behind uri into outputFile and returns outputFile. A null uri or null
     * stream throws at the !! operator and, like any other failure, is logged and returns null.
     */
    fun copyFileToAppSpecificStorage(mContext: Context, uri: Uri?, outputFile: File): File? {
        try {
            val contentResolver = mContext.contentResolver
            val inputStream: InputStream? = contentResolver.openInputStream(uri!!)
            val outputStream = FileOutputStream(outputFile)

            val buffer = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, and each write copies only the len bytes actually
            // read into the 1 KB buffer.
            while ((inputStream!!.read(buffer).also { len = it }) != -1) {
                outputStream.write(buffer, 0, len)
            }
            inputStream.close()
            outputStream.close()
            return outputFile
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            return null
        }
    }


}
