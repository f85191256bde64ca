/*
 * Gives typed access to the audio item layout: a RelativeLayout root holding delete and play/stop
 * icons, a loading bar, a play row, a seek bar and current and total time texts. inflate always
 * inflates detached, attaches the view itself when asked, and then calls bind. bind looks up each
 * required child by id and builds the binding, or throws naming the first id it cannot find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayAudioFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlayStop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private LayAudioFileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlayStop, @NonNull ProgressBar loading, @NonNull RelativeLayout rlPlay,
      @NonNull SeekBar sbAudio, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlayStop = ivPlayStop;
    this.loading = loading;
    this.rlPlay = rlPlay;
    this.sbAudio = sbAudio;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAudioFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout parameters resolve with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAudioFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards ensures root is the inflated view
    // itself and not the parent. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.lay_audio_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAudioFileItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being looked up.
    missingId: {
      // The lookups run in field order, so when several children are missing, only the first of
      // them is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_stop;
      ImageView ivPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.sb_audio;
      SeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayAudioFileItemBinding((RelativeLayout) rootView, ivDelete, ivPlayStop, loading,
          rlPlay, sbAudio, tvCurrentTime, tvTotalTime);
    }
    // For example, if iv_delete and tv_total_time are present but rl_play is absent, the block
    // exits while id holds R.id.rl_play, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
