/*
 * Binds the views of the note filter list layout: a header back button, the category recycler view
 * and the apply and clear filter labels. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first absent one. It throws a
 * NullPointerException with that child's resource name, so callers can use every public field
 * without null checks. No nested layout bindings are involved here, so every field is a plain
 * view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

/**
 * Instances only come from bind, because the constructor is private. Each public field is a direct
 * child view of the root, found by id.
 */
public final class FragmentNoteFilterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final RecyclerView rvFilterCategory;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvClearFilter;

  private FragmentNoteFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnHeaderBack, @NonNull RecyclerView rvFilterCategory,
      @NonNull TextView tvApplyFilter, @NonNull TextView tvClearFilter) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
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
  public static FragmentNoteFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand only when
    // requested, which needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_note_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFilterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_header_back;
      // Lookups run in this order: back button, recycler view, apply label, clear label. A layout
      // missing several of them reports only the first in this sequence.
      ImageButton btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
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

      // The root is cast to RelativeLayout. A layout whose root is another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new FragmentNoteFilterListBinding((RelativeLayout) rootView, btnHeaderBack,
          rvFilterCategory, tvApplyFilter, tvClearFilter);
    }
    // For example, if only tv_clear_filter is absent, the three earlier lookups pass, id is left
    // at R.id.tv_clear_filter, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
