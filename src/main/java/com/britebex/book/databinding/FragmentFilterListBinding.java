/*
 * Binds the fragment_filter_list layout: a RelativeLayout root with a back ImageButton, a
 * LinearLayout of bottom actions, a RecyclerView and two TextViews. Every inflate path goes
 * through bind, which checks the five ids in the order declared and throws on the first one it
 * cannot find, so a binding is returned only when all five exist.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class FragmentFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final LinearLayout layFilterBottomActions;

  @NonNull
  public final RecyclerView rvFilterCategory;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvClearFilter;

  private FragmentFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnHeaderBack, @NonNull LinearLayout layFilterBottomActions,
      @NonNull RecyclerView rvFilterCategory, @NonNull TextView tvApplyFilter,
      @NonNull TextView tvClearFilter) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.layFilterBottomActions = layFilterBottomActions;
    this.rvFilterCategory = rvFilterCategory;
    this.tvApplyFilter = tvApplyFilter;
    this.tvClearFilter = tvClearFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with addView below;
    // the parent passed here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Five lookups run in sequence, and each failure exits with id set to the missing view; if
    // both TextViews are absent, only tv_apply_filter is reported.
    missingId: {
      id = R.id.btn_header_back;
      ImageButton btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.lay_filter_bottom_actions;
      LinearLayout layFilterBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (layFilterBottomActions == null) {
        break missingId;
      }

      id = R.id.rv_filter_category;
      RecyclerView rvFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterCategory == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter;
      TextView tvApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilter == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires a RelativeLayout root.
      return new FragmentFilterListBinding((RelativeLayout) rootView, btnHeaderBack,
          layFilterBottomActions, rvFilterCategory, tvApplyFilter, tvClearFilter);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
