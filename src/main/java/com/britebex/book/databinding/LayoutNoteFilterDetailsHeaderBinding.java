/*
 * Binds a filter-details header whose root is the platform Toolbar, holding a back ImageButton and
 * two TextViews. The inflate overloads create the view tree and hand it to bind, which finds the
 * three children by ID and throws on the first one absent. filterListHeader is the root Toolbar
 * itself, not a separate child.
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

public final class LayoutNoteFilterDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnHeaderBack;

  /**
   * Same object as rootView, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final Toolbar filterListHeader;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterTitle;

  private LayoutNoteFilterDetailsHeaderBinding(@NonNull Toolbar rootView,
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
  public static LayoutNoteFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteFilterDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still supplies layout parameters,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_note_filter_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteFilterDetailsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_header_back;
      ImageButton btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      // Casting here, between the first and second lookups, means a root that is not a Toolbar
      // throws ClassCastException before tv_clear or tv_filter_title is checked.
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

      return new LayoutNoteFilterDetailsHeaderBinding((Toolbar) rootView, btnHeaderBack,
          filterListHeader, tvClear, tvFilterTitle);
    }
    // The labeled break leaves id at the ID that failed, for example R.id.tv_clear when only the
    // back button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
