/*
 * Binds a filter list row whose RelativeLayout root holds a category TextView and a subcategory
 * TextView. Inflation goes through bind, which casts the root first and then looks up the two
 * TextViews in order, throwing on the first one missing. filterContainer and the private rootView
 * refer to the same object.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutNoteFilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSubCatName;

  private LayoutNoteFilterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterContainer, @NonNull TextView tvCatName,
      @NonNull TextView tvSubCatName) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.tvCatName = tvCatName;
    this.tvSubCatName = tvSubCatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it; the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_note_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteFilterListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast is the first step, so a root of another type throws ClassCastException before any
      // TextView lookup; every break comes after id is assigned, so the exception message always
      // has an ID.
      RelativeLayout filterContainer = (RelativeLayout) rootView;

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_sub_cat_name;
      TextView tvSubCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatName == null) {
        break missingId;
      }

      return new LayoutNoteFilterListItemBinding((RelativeLayout) rootView, filterContainer,
          tvCatName, tvSubCatName);
    }
    // If tv_cat_name is found and tv_sub_cat_name is not, id holds R.id.tv_sub_cat_name, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
