/*
 * Binds a location filter list row, a RelativeLayout root holding a single CheckBox. The inflate
 * overloads create the tree and pass it to bind, which resolves the CheckBox by ID and throws if
 * it is absent, so callers never receive a binding with a null view.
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

public final class LayoutNoteFilterLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved in bind from the root's descendants; the field is final and set once in the
   * constructor.
   */
  @NonNull
  public final CheckBox cbItemFilter;

  private LayoutNoteFilterLocationListItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNoteFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent only lends layout parameters,
    // and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_note_filter_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteFilterLocationListItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilter == null) {
        break missingId;
      }

      // The cast happens after the lookup; a root of another type throws ClassCastException.
      return new LayoutNoteFilterLocationListItemBinding((RelativeLayout) rootView, cbItemFilter);
    }
    // There is only one lookup, so when this line runs the message always names cb_item_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
