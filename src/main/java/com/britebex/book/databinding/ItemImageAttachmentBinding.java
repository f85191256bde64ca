/*
 * Binds the item_image_attachment layout, a FrameLayout root holding a rounded image view and a
 * remove image view. inflate inflates the layout, optionally adds it to the parent, and calls
 * bind. bind looks up the two children by id in a fixed order. The first one it cannot find stops
 * the lookup, and its resource name goes into a NullPointerException. Both getRoot and the public
 * root field return the same FrameLayout.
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
import com.britebex.book.v2.view.RoundedCornerImageView;

public final class ItemImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedCornerImageView ivAttachmentTaken;

  @NonNull
  public final ImageView ivRemoveAttachment;

  @NonNull
  public final FrameLayout root;

  private ItemImageAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedCornerImageView ivAttachmentTaken,
      @NonNull ImageView ivRemoveAttachment, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivAttachmentTaken = ivAttachmentTaken;
    this.ivRemoveAttachment = ivRemoveAttachment;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while returning the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, the id left in "id" names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_attachment_taken;
      // findChildViewById is generic, so a view with this id that is not a RoundedCornerImageView
      // fails with ClassCastException at this assignment.
      RoundedCornerImageView ivAttachmentTaken = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentTaken == null) {
        break missingId;
      }

      // This is checked only after the first view was found. If both are missing, the exception
      // names iv_attachment_taken.
      id = R.id.iv_remove_attachment;
      ImageView ivRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAttachment == null) {
        break missingId;
      }

      // No lookup is done here: root is rootView itself cast to FrameLayout, so the root field and
      // rootView always refer to the same object.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemImageAttachmentBinding((FrameLayout) rootView, ivAttachmentTaken,
          ivRemoveAttachment, root);
    }
    // Reached only through break missingId. id still holds the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
