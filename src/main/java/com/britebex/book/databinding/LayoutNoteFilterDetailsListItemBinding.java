/*
 * Binds a filter-details list row, a RelativeLayout root holding one CheckBox. Both inflate
 * overloads end in bind, which looks up the CheckBox by ID and throws if it is absent, so a
 * returned binding always holds both views.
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

public final class LayoutNoteFilterDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID among the root's descendants in bind and never null once the binding exists.
   */
  @NonNull
  public final CheckBox cbItemFilter;

  private LayoutNoteFilterDetailsListItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNoteFilterDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteFilterDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_note_filter_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteFilterDetailsListItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilter == null) {
        break missingId;
      }

      // The root is cast only after the CheckBox is found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new LayoutNoteFilterDetailsListItemBinding((RelativeLayout) rootView, cbItemFilter);
    }
    // With a single lookup, id can only be R.id.cb_item_filter when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
