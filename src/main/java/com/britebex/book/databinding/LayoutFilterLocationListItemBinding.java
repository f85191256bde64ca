/*
 * Binds the single checkbox of a location filter row to a typed field, with a RelativeLayout as
 * the root. The inflate overloads inflate the layout and pass the result to bind. bind finds the
 * checkbox by id and throws a NullPointerException naming that id if it is absent.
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

public final class LayoutFilterLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemFilter;

  private LayoutFilterLocationListItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only for layout params; when attachToParent
    // is true the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_filter_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterLocationListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.cb_item_filter;
      CheckBox cbItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbItemFilter == null) {
        break missingId;
      }

      // Reached only when the checkbox was found; the root view must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LayoutFilterLocationListItemBinding((RelativeLayout) rootView, cbItemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
