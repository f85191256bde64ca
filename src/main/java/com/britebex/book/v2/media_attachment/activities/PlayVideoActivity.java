/*
 * Plays one video from a path in the launch Intent inside a VideoView with standard media
 * controls. onCreate binds the layout, reads the path and starts playback only when the path is
 * non-empty. Listeners hide the progress bar once the video is prepared or fails. The activity
 * finishes on completion or on the close button. Playback pauses in onPause and is released in
 * onStop.
 */
package com.britebex.book.v2.media_attachment.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.britebex.book.R;
import com.britebex.book.databinding.ActivityPlayVideoBinding;

public class PlayVideoActivity extends Activity {
  private static final String LOG_TAG = "PlayVideoActivity";

  public static final String EXTRA_VIDEO_URI = "extra_video_uri";

  ActivityPlayVideoBinding binding;
  private String VIDEO_URI;
  private MediaController mMediaController;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);

    getIntentData(getIntent().getExtras());
    setViewsListeners();
    initMedia();
  }

  @Override
  protected void onPause() {
    super.onPause();
    pauseVideo();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  private void getIntentData(Bundle intent) {
    // A missing EXTRA_VIDEO_URI leaves VIDEO_URI null, and initMedia then skips playback.
    VIDEO_URI = intent.getString(EXTRA_VIDEO_URI);
  }

  private void setViewsListeners() {
    binding.tvCrossBtn.setOnClickListener(new ViewClickListener());
  }

  private class ViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.tv_cross_btn) {
        stopVideo();
        finish();
      }
    }
  }

  private void initMedia() {
    mMediaController = new MediaController(this);
    // The controller anchors to the video view, so its play, pause and seek bar appear over the
    // video.
    mMediaController.setAnchorView(binding.videoView);
    binding.videoView.setMediaController(mMediaController);
    if (VIDEO_URI != null && VIDEO_URI.length() > 0) {
      binding.videoView.setVideoPath(VIDEO_URI);
      binding.videoView.requestFocus();
      playVideo();
    }
  }

  private void playVideo() {
    // Listeners are set before start() so that preparation and errors occurring during start are
    // caught.
    binding.videoView.setOnPreparedListener(mediaPlayer -> {
      binding.pbVideo.setVisibility(View.GONE);
      mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> Log.d(LOG_TAG, percent + "%"));
    });
    // Returning false leaves the error unhandled, so VideoView's own error handling and the
    // completion listener still run.
    binding.videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
      binding.pbVideo.setVisibility(View.GONE);
      return false;
    });
    // Reaching the end of the video closes the screen.
    binding.videoView.setOnCompletionListener(mediaPlayer -> finish());
    binding.videoView.start();
  }

  private void pauseVideo() {
    if (binding.videoView.isPlaying()) {
      binding.videoView.pause();
    }
  }

  private void stopVideo() {
    // Releases the player; the video cannot resume after this without a new setVideoPath call.
    binding.videoView.stopPlayback();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Releases the player when the activity is hidden, while onPause only pauses it.
    stopVideo();
  }
}
