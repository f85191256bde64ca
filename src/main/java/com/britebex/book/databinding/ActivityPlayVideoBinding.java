/*
 * Holds typed references to the progress bar, the close image and the video view of the
 * activity_play_video layout, and offers static factories that either inflate that layout or
 * attach to a view tree that is already inflated. Each factory without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. Those twins hand
 * off to ViewDataBinding.inflateInternal or bind with the fixed layout id, so every route ends in
 * the same base-class mapping.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final ImageView tvCrossBtn;

  @NonNull
  public final VideoView videoView;

  /**
   * The three views are stored in final fields exactly as passed in, so callers get the instances
   * the layout produced. _localFieldCount goes straight to the base class.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbVideo, ImageView tvCrossBtn, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideo = pbVideo;
    this.tvCrossBtn = tvCrossBtn;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_play_video, whose layout id is
    // passed here for the base bind to match.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }
}
