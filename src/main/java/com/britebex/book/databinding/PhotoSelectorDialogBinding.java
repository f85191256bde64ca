/*
 * View binding for a photo source dialog: a LinearLayout root holding a title plus camera and
 * gallery rows, each with a label. `inflate` loads the layout and calls `bind`. `bind` looks up
 * each child in order and builds the binding only when every one is found. The root itself is also
 * exposed as `ll`, and any missing child ends in a NullPointerException naming its id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class PhotoSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final TextView cameraTXT;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final TextView galleryTXT;

  /**
   * The same object as `rootView`, since `bind` sets it from the root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  private PhotoSelectorDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout camera,
      @NonNull TextView cameraTXT, @NonNull LinearLayout gallery, @NonNull TextView galleryTXT,
      @NonNull LinearLayout ll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraTXT = cameraTXT;
    this.gallery = gallery;
    this.galleryTXT = galleryTXT;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera;
      // The camera row is a descendant of the root; a null result breaks out with `id` still set
      // to camera.
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraTXT;
      TextView cameraTXT = ViewBindings.findChildViewById(rootView, id);
      if (cameraTXT == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.galleryTXT;
      TextView galleryTXT = ViewBindings.findChildViewById(rootView, id);
      if (galleryTXT == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never break out of the block.
      LinearLayout ll = (LinearLayout) rootView;

      // Checked last, after the rows. If tv_title and gallery are both missing, the message names
      // gallery.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as `rootView` and as `ll`; it must be a LinearLayout or the cast
      // throws.
      return new PhotoSelectorDialogBinding((LinearLayout) rootView, camera, cameraTXT, gallery,
          galleryTXT, ll, tvTitle);
    }
    // Turns the id left in `id` into its full name, for example "com.britebex.book:id/cameraTXT".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
