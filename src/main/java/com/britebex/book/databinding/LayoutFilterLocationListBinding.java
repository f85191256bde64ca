/*
 * Binds a CoordinatorLayout-rooted layout with an AppBarLayout, a RecyclerView, an
 * ExpandableListView held in the field rvSubFilterList, a SearchView and a TextView. inflate
 * builds the layout and passes its root to bind. bind fills layFilterCategoryList with the root,
 * then looks up the five children in order and throws with the resource name of the first one
 * missing. The ids rv_sub_filter_list, sv_filter_item and tv_no_data also appear in
 * LayoutFilterCategoryListBinding, but here rv_sub_filter_list must be an ExpandableListView, not
 * a RecyclerView.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.britebex.book.R;

public final class LayoutFilterLocationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layFilterCategoryList;

  @NonNull
  public final AppBarLayout layLocationFilterHeader;

  @NonNull
  public final RecyclerView rvSearchLocList;

  @NonNull
  public final ExpandableListView rvSubFilterList;

  @NonNull
  public final SearchView svFilterItem;

  @NonNull
  public final TextView tvNoData;

  private LayoutFilterLocationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layFilterCategoryList,
      @NonNull AppBarLayout layLocationFilterHeader, @NonNull RecyclerView rvSearchLocList,
      @NonNull ExpandableListView rvSubFilterList, @NonNull SearchView svFilterItem,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layFilterCategoryList = layFilterCategoryList;
    this.layLocationFilterHeader = layLocationFilterHeader;
    this.rvSearchLocList = rvSearchLocList;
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
  public static LayoutFilterLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params while still
    // returning the root for bind.
    View root = inflater.inflate(R.layout.layout_filter_location_list, parent, false);
    // Requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field, so it is the same object that getRoot returns.
      CoordinatorLayout layFilterCategoryList = (CoordinatorLayout) rootView;

      id = R.id.lay_location_filter_header;
      AppBarLayout layLocationFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layLocationFilterHeader == null) {
        break missingId;
      }

      id = R.id.rv_search_loc_list;
      RecyclerView rvSearchLocList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocList == null) {
        break missingId;
      }

      id = R.id.rv_sub_filter_list;
      // The declared type fixes what findChildViewById returns, so a RecyclerView under this id
      // would throw ClassCastException here instead of breaking out of the block.
      ExpandableListView rvSubFilterList = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutFilterLocationListBinding((CoordinatorLayout) rootView, layFilterCategoryList,
          layLocationFilterHeader, rvSearchLocList, rvSubFilterList, svFilterItem, tvNoData);
    }
    // id holds the id of the failed lookup. For example, it is R.id.rv_search_loc_list when the
    // header was found but that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
