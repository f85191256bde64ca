/*
 * Binds the add-image item layout, a LinearLayout root holding two ImageViews. Both inflate
 * overloads end in bind, which finds the two children by ID and throws on the first one missing,
 * so a returned binding never holds a null view. Each binding keeps only the views it was built
 * with and shares no state with other instances.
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

public final class LayoutItemAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageTaken;

  @NonNull
  public final ImageView tvCrossBtn;

  private LayoutItemAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageTaken, @NonNull ImageView tvCrossBtn) {
    this.rootView = rootView;
    this.ivImageTaken = ivImageTaken;
    this.tvCrossBtn = tvCrossBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets the parent's layout parameters, but always with false;
    // attaching is done by hand below, so a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_image_taken;
      ImageView ivImageTaken = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTaken == null) {
        break missingId;
      }

      id = R.id.tv_cross_btn;
      ImageView tvCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossBtn == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutItemAddImageBinding((LinearLayout) rootView, ivImageTaken, tvCrossBtn);
    }
    // id still holds the last ID tried, so if iv_image_taken is found but tv_cross_btn is not, the
    // message names tv_cross_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
