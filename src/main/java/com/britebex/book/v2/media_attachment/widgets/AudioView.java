/*
 * Builds one audio attachment row whose play button, seek bar and time labels drive the static
 * MediaPlayerManager. State comes from an AudioViewModel: the file path decides whether controls
 * are wired, the AudioHandler supplies the URL and playing flag, and two flags can prepare or
 * start playback on inflation. Playing goes through prepareAndPlayAudio, which registers a
 * listener whose callbacks update this row's views; stopping and completion clear the handler's
 * playing flag so the icon reverts to play.
 */
package com.britebex.book.v2.media_attachment.widgets;

import android.content.ContentResolver;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.britebex.book.R;
import com.britebex.book.v2.media_attachment.AudioListener;
import com.britebex.book.v2.media_attachment.manager.MediaPlayerManager;
import com.britebex.book.v2.media_attachment.viewmodels.AudioViewModel;

public class AudioView extends LinearLayout implements View.OnClickListener {
    private final AppCompatActivity activity;
    private final AudioViewModel mAudioViewModel;
    private AudioListener mAudioListener;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private SeekBar sbProgress;
    private ProgressBar loading;
    private ImageView ivPlay;

    public AudioView(Context context, AudioViewModel audioViewModel) {
        super(context);
        // The context must be an AppCompatActivity; it is cast here and later handed to the player
        // manager.
        this.activity = (AppCompatActivity) context;
        mAudioViewModel = audioViewModel;
        inflateView();
    }


    public void setAudioListener(AudioListener audioListener) {
        this.mAudioListener = audioListener;
    }

    private void inflateView() {
        inflate(getContext(), R.layout.lay_audio_file_item, this);
        ivPlay = findViewById(R.id.iv_play_stop);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        sbProgress = findViewById(R.id.sb_audio);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvTotalTime = findViewById(R.id.tv_total_time);
        loading = findViewById(R.id.loading);
        ivDelete.setVisibility(mAudioViewModel.getAttachmentMode().getEditableViewsVisibility());

        // Paths with the android.resource scheme get no click or touch listeners and keep the
        // layout's default icon, so the row shows but cannot play or delete.
        if (!mAudioViewModel.getFilePath().contains(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            ivPlay.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            enableSeekbarSlide();
            ivPlay.setImageResource(mAudioViewModel.getMediaAttachment().isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play);
        }
        if (mAudioViewModel.isNeedToPrepare())
            prepareAndPlayAudio(false);
        // Runs after the listeners are set, so the simulated click reaches onClick and calls
        // playOrStop.
        if (mAudioViewModel.isNeedToPlay())
            ivPlay.performClick();
    }

    private void enableSeekbarSlide() {
        // While a finger is down the parent is told not to intercept touches, so a scrolling
        // container cannot steal the drag; the event is still passed to the seek bar and always
        // reported as handled.
        sbProgress.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            view.onTouchEvent(motionEvent);
            return true;
        });
    }

    public void prepareAndPlayAudio(boolean needToPlay) {

        // When the player is already prepared, it starts at once only if needToPlay is set, and no
        // new listener is registered.
        if (MediaPlayerManager.isPrepared()) {
            if (needToPlay)
                playAudio();
            return;
        }

        // The spinner replaces the play button until onPrepared swaps them back.
        loading.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);

        // Callbacks from the manager update this row; onPrepared also sizes the seek bar to pmax
        // and only then enables user seeking.
        MediaPlayerManager.setMediaPlayerListener(new MediaPlayerManager.MediaPlayerListener() {
            @Override
            public void onPrepared(String total, int pmax) {
                loading.setVisibility(GONE);
                ivPlay.setVisibility(VISIBLE);
                sbProgress.setMax(pmax);
                tvTotalTime.setText(total);
                setSeekBarChangeListener();
            }

            @Override
            public void onComplete() {
                // Stops the player and clears the playing flag, so the next tap on play starts
                // playback rather than stopping it.
                stopAudio();
                mAudioViewModel.getMediaAttachment().setPlaying(false);
                ivPlay.setImageResource(R.drawable.ic_play);
            }

            @Override
            public void onInterruption() {
                resetView();
            }

            @Override
            public void onProgressChange(String current, int progress) {
                tvCurrentTime.setText(current);
                sbProgress.setProgress(progress);
            }
        });

        MediaPlayerManager.prepareAndStart(mAudioViewModel.getMediaAttachment().getMediaUrl(), activity, needToPlay);
    }

    private void setSeekBarChangeListener() {
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek the player; the setProgress calls from onProgressChange arrive
                // with fromUser false and are ignored.
                if (fromUser) {
                    MediaPlayerManager.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private void playAudio() {
        MediaPlayerManager.startMediaPlayer();
    }

    public void stopAudio() {
        MediaPlayerManager.stopMediaPlayer();
    }

    /**
     * Shows 00:00 and a play icon and clears the playing flag, so a later tap starts playback
     * again.
     */
    public void resetView() {
        tvCurrentTime.setText("00:00");
        sbProgress.setProgress(0);
        ivPlay.setImageResource(R.drawable.ic_play);
        mAudioViewModel.getMediaAttachment().setPlaying(false);
    }

    public void remove() {
        // Without a listener nothing happens, not even stopping the audio.
        if (mAudioListener == null)
            return;

        stopAudio();
        mAudioListener.onRemoveAudio();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            remove();
        } else if (id == R.id.iv_play_stop) {
            playOrStop();
        }
    }

    public void playOrStop() {
        // The flag is flipped right after the call, before preparation finishes, and the icon
        // follows the new value; for example, a tap while not playing shows the stop icon at once
        // even while the spinner is up.
        if (mAudioViewModel.getMediaAttachment().isPlaying()) {
            stopAudio();
            mAudioViewModel.getMediaAttachment().setPlaying(false);
        } else {
            prepareAndPlayAudio(true);
            mAudioViewModel.getMediaAttachment().setPlaying(true);
        }
        ivPlay.setImageResource(mAudioViewModel.getMediaAttachment().isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play);
    }

}
