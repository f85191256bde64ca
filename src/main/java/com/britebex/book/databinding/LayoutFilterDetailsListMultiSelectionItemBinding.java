/*
 * Wraps a row layout whose RelativeLayout root holds a single CheckBox. inflate builds the row,
 * adds it to a parent if asked, and passes the root to bind. bind finds cb_item_filter or throws a
 * NullPointerException that names it, so every instance carries a non-null CheckBox.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutFilterDetailsListMultiSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilter;

  private LayoutFilterDetailsListMultiSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemFilter) {
    this.rootView = rootView;
    this.cbItemFilter = cbItemFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDetailsListMultiSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDetailsListMultiSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout params be built; attaching waits until the next
    // step so that bind gets the row root.
    View root = inflater.inflate(R.layout.layout_filter_details_list_multi_selection_item, parent, false);
    // Requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDetailsListMultiSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilter == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a RelativeLayout.
      return new LayoutFilterDetailsListMultiSelectionItemBinding((RelativeLayout) rootView,
          cbItemFilter);
    }
    // The only id that can be reported here is cb_item_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
