/*
 * Records voice notes from the microphone to a file as mono AAC in an ADTS stream, with a beep and
 * a short vibration marking start and stop. startVoiceRecord stops any recording in progress and
 * configures a fresh MediaRecorder. It then arms a timer that fires the finish listener on the UI
 * thread once the time limit passes, and finally prepares and starts the recorder. The recording
 * flag is static, so all instances share it, while each instance has its own recorder and timer;
 * stopVoiceRecord resets all three.
 */
package com.britebex.book.v2.media_attachment.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.microsoft.appcenter.utils.HandlerUtils;
import com.britebex.book.managers.BookAppManager;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MediaRecorderManager {
    static boolean recording;
    private MediaRecorder mRecorder;
    private Timer mTimer;
    /**
     * Limit in milliseconds, about 60.5 seconds. It is both the recorder's own max duration and
     * the timer delay.
     */
    private final int MAX_DURATION = 60500;

    public MediaRecorderManager() {
    }

    public void startVoiceRecord(String path, RecordingFinishListener recordingFinishListener, ErrorListener errorListener) {

        // Stops only this instance's recorder, and only while the shared flag says recording.
        if (mRecorder != null && recording)
            stopVoiceRecord();
        startBeep();
        startVibration();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        // 44.1 kHz sampling with 96 kbit/s encoding, on the single channel set above.
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setAudioEncodingBitRate(96000);
        mRecorder.setOutputFile(path);
        mRecorder.setMaxDuration(MAX_DURATION);
        // Clears any timer left from an earlier recording, so that only one finish callback can be
        // pending.
        cancelTimer();
        startTimer(recordingFinishListener);
        startRecorder(errorListener);


    }

    private void startRecorder(ErrorListener errorListener) {
        try {
            // The flag is true from here; an IOException from prepare clears it again.
            recording = true;
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            recording = false;
            cancelTimer();
            mRecorder.release();
            mRecorder = null;
            errorListener.onError();
        } catch (IllegalStateException ex) {
            errorListener.onError();
        }
    }

    private void startTimer(RecordingFinishListener recordingFinishListener) {

        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the callback is handed to
                // the UI thread.
                HandlerUtils.runOnUiThread(recordingFinishListener::onMaxTimeFinish);

            }
        }, MAX_DURATION);
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void stopVoiceRecord() {
        recording = false;
        stopBeep();
        // Stopping vibrates exactly as starting does; only the beep length differs.
        startVibration();
        cancelTimer();
        if (mRecorder != null) {
            try {
                // stop throws IllegalStateException if the recorder never started; release still
                // runs, and the reference is cleared anyway.
                mRecorder.stop();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }

    }

    public static boolean isRecording() {
        return recording;
    }

    /**
     * Changes the shared flag directly, without touching any recorder or timer.
     */
    public static void setRecording(boolean recording) {
        MediaRecorderManager.recording = recording;
    }


    private void startVibration() {
        // API 26 and later take a VibrationEffect, while older levels use the millisecond
        // overload. Both vibrate for 200 ms, and both throw NullPointerException if no app
        // instance is available.
        if (Build.VERSION.SDK_INT >= 26) {
            ((Vibrator) Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) Objects.requireNonNull(BookAppManager.Companion.getAppInstance()).getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
    }

    public void startBeep() {
        // Each beep creates a new generator at volume 100 on the music stream. It is released on
        // the main thread once the 200 ms tone ends.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        toneGenerator.startTone(44, 200);
        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 200);

    }

    public void stopBeep() {
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        // Same tone as startBeep but half as long, 100 ms, with the release timed to match.
        toneGenerator.startTone(44, 100);
        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 100);

    }

    public interface ErrorListener {
        void onError();
    }

    public interface RecordingFinishListener {
        void onMaxTimeFinish();
    }
}
