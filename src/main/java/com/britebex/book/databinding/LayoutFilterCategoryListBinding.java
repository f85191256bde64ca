/*
 * Binds a CoordinatorLayout-rooted layout that holds a RecyclerView, a SearchView and a TextView.
 * inflate creates the layout and passes its root to bind. bind looks up the three children by id
 * and throws with the resource name of the first one that is missing. The root also fills
 * layFilterCategoryList, so that field and getRoot return the same object.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutFilterCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layFilterCategoryList;

  @NonNull
  public final RecyclerView rvSubFilterList;

  @NonNull
  public final SearchView svFilterItem;

  @NonNull
  public final TextView tvNoData;

  private LayoutFilterCategoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layFilterCategoryList, @NonNull RecyclerView rvSubFilterList,
      @NonNull SearchView svFilterItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layFilterCategoryList = layFilterCategoryList;
    this.rvSubFilterList = rvSubFilterList;
    this.svFilterItem = svFilterItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the next step so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_filter_category_list, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for this field: the root view fills it, and the cast fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout layFilterCategoryList = (CoordinatorLayout) rootView;

      id = R.id.rv_sub_filter_list;
      RecyclerView rvSubFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFilterList == null) {
        break missingId;
      }

      id = R.id.sv_filter_item;
      SearchView svFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (svFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutFilterCategoryListBinding((CoordinatorLayout) rootView,
          layFilterCategoryList, rvSubFilterList, svFilterItem, tvNoData);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.sv_filter_item when only
    // the SearchView is absent, and that id becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
