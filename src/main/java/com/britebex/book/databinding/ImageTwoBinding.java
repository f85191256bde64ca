/*
 * Binds the image_two layout, a LinearLayout root with two image views looked up by id. inflate
 * creates the tree and hands it to bind. bind returns a binding holding both views, or throws
 * naming whichever of first or second it reached missing. getRoot gives the caller the root.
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

public final class ImageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView second;

  /**
   * Only bind calls this, after both children were found.
   */
  private ImageTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView first,
      @NonNull ImageView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below, so attachToParent true needs a non-null parent. The parent
    // here only supplies layout parameters.
    View root = inflater.inflate(R.layout.image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // first is checked before second, so when both are absent the exception names first.
    missingId: {
      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails for any other root type.
      return new ImageTwoBinding((LinearLayout) rootView, first, second);
    }
    // The full resource name of the missing id goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
