/*
 * Takes a video path or URL as the single execute argument and, on a background thread, grabs a
 * frame near the start and JPEG-compresses it. Back on the UI thread, Glide shows the bytes in the
 * ImageView, and the same bytes are written to a file called name in the app temp folder. Any
 * failure in extraction leads to null, and nothing is shown or saved.
 */
package com.britebex.book.notes.asyntask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.britebex.book.util.FolderUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class DownloadVideoThumbnail extends AsyncTask<String, Void, byte[]> {
    private final ImageView ivThumbnail;
    private final Activity activity;
    private final File imagesFolder;
    private final String name;
    private String videoUrl;


    public DownloadVideoThumbnail(Activity activity, String name, ImageView ivThumbnail) {
        this.activity = activity;
        this.ivThumbnail = ivThumbnail;
        this.name = name;
        this.imagesFolder = FolderUtil.getAppTempFolder();
    }

    @Override
    protected byte[] doInBackground(String... strings) {

        videoUrl = strings[0];

        try {
            Bitmap bitmap = retriveVideoFrameFromVideo(strings[0]);
            byte[] bitmapData = null;
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 50 on a 0–100 scale trades image detail for smaller bytes to display and
                // store.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                bitmapData = stream.toByteArray();
            }

            return bitmapData;

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);

        // A null result from a failed or empty extraction skips both display and saving.
        if (bytes != null) {
            try {
                Glide.with(activity)
                        .asBitmap()
                        .load(bytes)
                        .into(ivThumbnail);

                saveBitmap(bytes);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap retriveVideoFrameFromVideo(String videoPath)

            throws Throwable {

        Bitmap bitmap = null;

        MediaMetadataRetriever mediaMetadataRetriever = null;

        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();

            // Passes an empty header map, so the source is opened without extra request headers.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            // The time is in microseconds; at 1 µs with OPTION_CLOSEST_SYNC the frame returned is
            // the sync frame closest to the very start.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        } catch (Exception e) {

            e.printStackTrace();

            // Rethrows as a Throwable so that the catch in doInBackground turns it into a null
            // result.
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"

                            + e.getMessage());

        } finally {

            // Released in finally so that the retriever is freed on both success and failure.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }

        }

        return bitmap;

    }

    private void saveBitmap(byte[] bytes) {
        try {

            File file = new File(imagesFolder, name);
            // createNewFile returns false if the file already exists; the stream below then
            // overwrites its contents.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bytes);
                fos.flush();
            } finally {
                // Closed in finally so that the file handle is freed even if the write fails.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
