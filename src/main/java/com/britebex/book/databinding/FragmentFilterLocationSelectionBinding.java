/*
 * Binds fragment_filter_location_selection, a RelativeLayout root with a done CardView and a
 * TextView, both located by id. Its shape matches the filter details binding, but the inflate
 * paths use this layout's own resource. bind checks btn_done and then tv_done_selection, and
 * throws on the first one not found.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class FragmentFilterLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final TextView tvDoneSelection;

  private FragmentFilterLocationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone, @NonNull TextView tvDoneSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvDoneSelection = tvDoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterLocationSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The label lets a failed lookup skip the constructor and reach the throw with id still set.
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout.
      return new FragmentFilterLocationSelectionBinding((RelativeLayout) rootView, btnDone,
          tvDoneSelection);
    }
    // For a missing tv_done_selection, the message ends in that view's resource name,
    // id/tv_done_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
