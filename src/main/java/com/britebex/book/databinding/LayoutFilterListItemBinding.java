/*
 * Binds a row layout whose RelativeLayout root holds two TextViews. The root is stored twice, as
 * rootView and as filterContainer, so getRoot and filterContainer return the same view. bind looks
 * up tv_cat_name and then tv_sub_cat_name and throws with the resource name of the first one
 * missing. inflate builds the row and, if asked, adds it to a parent before binding.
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

public final class LayoutFilterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvSubCatName;

  private LayoutFilterListItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout params be built, while bind still receives the row
    // root because attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_filter_list_item, parent, false);
    // Requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup: the root fills this field, and a root of any other type fails here with
      // ClassCastException.
      RelativeLayout filterContainer = (RelativeLayout) rootView;

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Checked after tv_cat_name, so if both are missing the message names tv_cat_name.
      id = R.id.tv_sub_cat_name;
      TextView tvSubCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatName == null) {
        break missingId;
      }

      return new LayoutFilterListItemBinding((RelativeLayout) rootView, filterContainer,
          tvCatName, tvSubCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
