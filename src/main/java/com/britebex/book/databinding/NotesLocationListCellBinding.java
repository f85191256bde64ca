/*
 * View binding for a location list cell: a LinearLayout root with an icon and three text views for
 * title, location and address. `inflate` loads the layout and passes it to `bind`. `bind` checks
 * each required child in order. It returns the binding only when all four are present, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class NotesLocationListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private NotesLocationListCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocation, @NonNull TextView tvAddress, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesLocationListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesLocationListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; the parent must be
    // non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.notes_location_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesLocationListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_location;
      // Searches the root's descendants only; a null result breaks out with `id` left as
      // iv_location for the message.
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The lookups run in the order icon, address, location, title, so with both tv_address and
      // tv_title missing only tv_address is reported.
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only when every lookup found its view. The root must be a
      // LinearLayout or the cast throws.
      return new NotesLocationListCellBinding((LinearLayout) rootView, ivLocation, tvAddress,
          tvLocation, tvTitle);
    }
    // The message carries the full name, for example "com.britebex.book:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
