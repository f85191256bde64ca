/*
 * Binds the image_five layout: a LinearLayout root holding five image views found by id, with no
 * data-binding variables. Each inflate creates the view tree and passes it to bind. bind looks up
 * every child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. getRoot hands the root back for the host to place.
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

public final class ImageFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  /**
   * Private, so only bind constructs instances, and it does so only after every lookup succeeded.
   */
  private ImageFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView first,
      @NonNull ImageView five, @NonNull ImageView four, @NonNull ImageView second,
      @NonNull ImageView third) {
    this.rootView = rootView;
    this.first = first;
    this.five = five;
    this.four = four;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent's layout parameters apply to the
    // root. Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run first, five, four, second, third. If both four and second are absent, the
    // exception names four.
    missingId: {
      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ImageFiveBinding((LinearLayout) rootView, first, five, four, second, third);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
