/*
 * View binding for the layout_add_note_video layout: it inflates the layout and looks up three
 * ImageViews by id (play button, thumbnail and cross button). The inflate overloads lead to bind,
 * which either returns a binding holding all three views or throws naming the first id it could
 * not find.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutAddNoteVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final ImageView tvVideoCrossBtn;

  private LayoutAddNoteVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivVideoThumbnail, @NonNull ImageView tvVideoCrossBtn) {
    // The constructor is private, so every instance comes from bind after all three lookups
    // succeed.
    this.rootView = rootView;
    this.ivPlayBtn = ivPlayBtn;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.tvVideoCrossBtn = tvVideoCrossBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, then calling addView when asked, keeps the layout's root as the view given to
    // bind. A null parent with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.layout_add_note_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNoteVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: play button, thumbnail, cross button. The first one missing
    // decides which id appears in the error.
    missingId: {
      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_video_cross_btn;
      ImageView tvVideoCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCrossBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutAddNoteVideoBinding((LinearLayout) rootView, ivPlayBtn, ivVideoThumbnail,
          tvVideoCrossBtn);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
