/*
 * Binds a header whose root is a platform android.widget.Toolbar holding an ImageButton and two
 * TextViews. bind checks btn_header_back first, then takes the root itself as filterListHeader,
 * then looks up tv_clear and tv_filter_title. It throws with the resource name of the first view
 * that is missing. Because of the cast, the root in the layout must be the android.widget Toolbar
 * type, and getRoot and filterListHeader return the same object.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class LayoutFilterDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final Toolbar filterListHeader;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterTitle;

  private LayoutFilterDetailsHeaderBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton btnHeaderBack, @NonNull Toolbar filterListHeader,
      @NonNull TextView tvClear, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.btnHeaderBack = btnHeaderBack;
    this.filterListHeader = filterListHeader;
    this.tvClear = tvClear;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params while the
    // inflater still returns the Toolbar itself for bind.
    View root = inflater.inflate(R.layout.layout_filter_details_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_header_back;
      ImageButton btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      // Needs no lookup: the root itself is stored, so a root of any other type fails here with
      // ClassCastException.
      Toolbar filterListHeader = (Toolbar) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new LayoutFilterDetailsHeaderBinding((Toolbar) rootView, btnHeaderBack,
          filterListHeader, tvClear, tvFilterTitle);
    }
    // id holds the last id tried. For example, it is R.id.tv_clear when that view is missing, even
    // though btn_header_back was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
