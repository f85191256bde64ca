/*
 * Binds the attachment item layout, a LinearLayout root holding a frame, a rounded-corner image,
 * two icon ImageViews, a remove ImageView, a media RelativeLayout and a title. Inflation always
 * ends in bind, which looks up seven children by ID in a fixed order and stops at the first one
 * absent. The public root field and the private rootView are the same object, so getRoot() and
 * root return the same view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;
import com.britebex.book.v2.view.RoundedCornerImageView;

public final class LayoutItemAttachImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RoundedCornerImageView ivAttachmentTaken;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivRemoveAttachment;

  @NonNull
  public final RelativeLayout rlMedia;

  /**
   * Not found by an ID lookup: bind fills it with the bound root view itself, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemAttachImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMain, @NonNull RoundedCornerImageView ivAttachmentTaken,
      @NonNull ImageView ivPdf, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivRemoveAttachment, @NonNull RelativeLayout rlMedia,
      @NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivAttachmentTaken = ivAttachmentTaken;
    this.ivPdf = ivPdf;
    this.ivPlayBtn = ivPlayBtn;
    this.ivRemoveAttachment = ivRemoveAttachment;
    this.rlMedia = rlMedia;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root rather than the
    // parent; when attachToParent is true, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_item_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAttachImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_attachment_taken;
      // The lookup is generic, so the found view is cast to RoundedCornerImageView on assignment;
      // a view with this ID of another type throws ClassCastException here.
      RoundedCornerImageView ivAttachmentTaken = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentTaken == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_remove_attachment;
      ImageView ivRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.rl_media;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      // This cast runs before tv_title is looked up, so a root that is not a LinearLayout throws
      // ClassCastException before the last child is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemAttachImageBinding((LinearLayout) rootView, flMain, ivAttachmentTaken,
          ivPdf, ivPlayBtn, ivRemoveAttachment, rlMedia, root, tvTitle);
    }
    // Example: if every view up to rl_media is found but tv_title is not, id was last set to
    // R.id.tv_title, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
