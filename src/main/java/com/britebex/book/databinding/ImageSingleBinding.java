/*
 * Binds the image_single layout, a LinearLayout root with one image view. inflate creates the
 * views and calls bind, which finds the child by id and returns the binding, or throws naming the
 * missing id.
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

public final class ImageSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  /**
   * Called only from bind after the child lookup succeeds.
   */
  private ImageSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only lends layout parameters. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ImageSingleBinding((LinearLayout) rootView, first);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
