/*
 * View binding for a video list cell: a FrameLayout root holding a play button image and a
 * thumbnail image. `inflate` loads the layout and calls `bind`, which looks up each required child
 * in turn. It returns the binding only when every child is found; otherwise it throws with the
 * name of the first missing one.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class NoteListVideoCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playBTN;

  @NonNull
  public final ImageView thumbnailImage;

  private NoteListVideoCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView playBTN,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.playBTN = playBTN;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteListVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteListVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. A null parent with
    // `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.note_list_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteListVideoCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playBTN;
      // `ViewBindings.findChildViewById` searches the root's descendants but not the root itself,
      // and returns null when the id is absent.
      ImageView playBTN = ViewBindings.findChildViewById(rootView, id);
      if (playBTN == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new NoteListVideoCellBinding((FrameLayout) rootView, playBTN, thumbnailImage);
    }
    // Gives the full name in the form "package:id/name", for example
    // "com.britebex.book:id/thumbnailImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
