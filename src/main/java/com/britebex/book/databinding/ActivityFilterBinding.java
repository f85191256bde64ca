/*
 * View binding for activity_filter: a RelativeLayout root with a required left filter FrameLayout
 * and a right one that may be absent. inflate inflates without attaching, attaches to the parent
 * itself when asked, then calls bind. bind throws only when the left container is missing;
 * otherwise it returns with the right field either set or null.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentLeftFilter;

  /**
   * Null whenever bind found no view with id fragment_right_filter, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout fragmentRightFilter;

  private ActivityFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentLeftFilter, @Nullable FrameLayout fragmentRightFilter) {
    this.rootView = rootView;
    this.fragmentLeftFilter = fragmentLeftFilter;
    this.fragmentRightFilter = fragmentRightFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // Attaching after a detached inflate keeps the value handed to bind as the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.fragment_left_filter;
      FrameLayout fragmentLeftFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeftFilter == null) {
        break missingId;
      }

      // The right filter container is optional and may be absent.
      FrameLayout fragmentRightFilter = ViewBindings.findChildViewById(rootView, R.id.fragment_right_filter);

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityFilterBinding((RelativeLayout) rootView, fragmentLeftFilter,
          fragmentRightFilter);
    }
    // Reached only from the left container lookup, since id is never set to the right container's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
