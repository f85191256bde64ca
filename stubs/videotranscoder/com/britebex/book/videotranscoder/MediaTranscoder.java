package com.britebex.book.videotranscoder;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the video transcoder library that the app carries under its own package and that no
 * registry serves. Re-encoding video would outgrow its callers, so this one hands the chosen video on
 * unchanged: it copies the input file to the output path on a background thread and reports through
 * the same listener on the main thread (progress as the copied fraction, then completed; failed on
 * an I/O error). The format strategy is accepted and not applied.
 */
public final class MediaTranscoder {

    private static final MediaTranscoder INSTANCE = new MediaTranscoder();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MediaTranscoder() {
    }

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    public void transcodeVideo(String inPath, String outPath, MediaFormatStrategy strategy,
                               VideoTranscodeListener listener) {
        new Thread(() -> {
            File in = new File(inPath);
            try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(outPath)) {
                long total = in.length();
                long copied = 0;
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    copied += read;
                    double progress = total > 0 ? Math.min(1.0, copied / (double) total) : 1.0;
                    mMainHandler.post(() -> listener.onTranscodeProgress(progress));
                }
            } catch (IOException e) {
                mMainHandler.post(() -> listener.onTranscodeFailed(e));
                return;
            }
            mMainHandler.post(listener::onTranscodeCompleted);
        }, "video-transcode").start();
    }

    /** Reports of one transcoding, on the main thread. */
    public interface VideoTranscodeListener {

        /** Fraction done, from 0 to 1. */
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }
}
