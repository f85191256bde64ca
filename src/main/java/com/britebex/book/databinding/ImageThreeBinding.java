/*
 * Binds the image_three layout: a LinearLayout root and three image views found by id. inflate
 * builds the tree and passes it to bind. bind checks each child in order, returning a binding with
 * all three or throwing with the first missing id's resource name. getRoot exposes the root so the
 * caller can add it to a hierarchy.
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

public final class ImageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  /**
   * Private so that a binding only exists once bind has found every child.
   */
  private ImageThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView first,
      @NonNull ImageView second, @NonNull ImageView third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. The addView call below
    // attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order first, second, third. If second and third are both absent, second is
    // named.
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

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // Casting the root assumes the bound view is a LinearLayout.
      return new ImageThreeBinding((LinearLayout) rootView, first, second, third);
    }
    // The message carries the full resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
