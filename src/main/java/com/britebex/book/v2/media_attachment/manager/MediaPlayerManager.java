/*
 * Wraps one process-wide MediaPlayer in static state to play audio from a URL and report progress
 * to a single registered listener. prepareAndStart releases any earlier player, sets the data
 * source and prepares asynchronously. Once prepared, it reports the duration, installs a
 * completion callback, starts a once-per-second progress loop and starts playback if asked. A
 * listener must be registered with setMediaPlayerListener before preparation completes, because
 * those callbacks use it without a null check.
 */
package com.britebex.book.v2.media_attachment.manager;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

public class MediaPlayerManager {
  static  boolean playing, prepared;
    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, and
     * the progress runnable reposts itself through it.
     */
    static Handler mHandler = new Handler();
    static MediaPlayer mPlayer;
    private static MediaPlayerListener mMediaPlayerListener;

    public static void startMediaPlayer() {
        playing = true;
        if (mPlayer != null) {
            mPlayer.start();
        }

    }

    public static boolean isPrepared() {
        return prepared;
    }

    /**
     * Releases and clears the player, then tells the listener playback was interrupted.
     * prepareAndStart also calls this when it replaces a player or when setting the data source
     * fails.
     */
    public static void stopMediaPlayer() {
        prepared = false;
        playing = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;

        }
        if (mMediaPlayerListener != null)
            mMediaPlayerListener.onInterruption();
    }


    public static void prepareAndStart(String strUrl, Activity activity, boolean isNeedToPlay) {

        if (mPlayer != null) {
            stopMediaPlayer();
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(strUrl);


            mPlayer.setOnPreparedListener(mediaPlayer -> {
                onPlayerPrepared(activity);

                if (isNeedToPlay)
                    startMediaPlayer();

            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            stopMediaPlayer();
        }

    }

    private static void onPlayerPrepared(Activity activity) {
      // getDuration is in milliseconds and integer division truncates, so 125900 ms becomes 125
      // seconds.
      int  totalSeconds = mPlayer.getDuration() / 1000;
        mMediaPlayerListener.onPrepared(getFormattedTime(totalSeconds), totalSeconds);
        mPlayer.setOnCompletionListener(mediaPlayer -> mMediaPlayerListener.onComplete());
        // Reports playback progress once per second
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer != null) {
                    int progress = mPlayer.getCurrentPosition() / 1000;
                    mMediaPlayerListener.onProgressChange(getFormattedTime(progress), progress);
                }
                // The repost is unconditional; while mPlayer is null, a tick only schedules the
                // next one.
                mHandler.postDelayed(this, 1000);
            }
        });
        prepared=true;
    }

    public static void seekTo(int progress) {
        if (mPlayer != null) {
            // Takes whole seconds, matching the values passed to onProgressChange, and converts
            // them to the milliseconds MediaPlayer expects.
            mPlayer.seekTo(progress * 1000);
        }
    }

    public static void setMediaPlayerListener(MediaPlayerListener mediaPlayerListener) {
        mMediaPlayerListener = mediaPlayerListener;
    }

    /**
     * Formats seconds as zero-padded minutes:seconds. 125 gives "02:05"; 3725 gives "62:05"
     * because hours are not split out.
     */
    public static String getFormattedTime(int progress) {
        int mins = progress / 60;
        int secs = progress % 60;
        return String.format("%02d:%02d", mins, secs);
    }

    public interface MediaPlayerListener {
        void onProgressChange(String progress, int totalSeconds);

        void onComplete();

        void onPrepared(String duration, int totalSeconds);

        void onInterruption();
    }
}
