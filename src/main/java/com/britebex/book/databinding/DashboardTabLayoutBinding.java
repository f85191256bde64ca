/*
 * Holds direct references to two text views and an inner LinearLayout of the dashboard tab layout,
 * whose root is also a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind finds all three children by id and either returns the holder or throws a
 * NullPointerException naming the first one missing.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

public final class DashboardTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskCompliance;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final LinearLayout webViewFragmentContainer;

  private DashboardTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView taskCompliance,
      @NonNull TextView taskProgress, @NonNull LinearLayout webViewFragmentContainer) {
    this.rootView = rootView;
    this.taskCompliance = taskCompliance;
    this.taskProgress = taskProgress;
    this.webViewFragmentContainer = webViewFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order taskCompliance, taskProgress, webViewFragmentContainer, and each
    // sets id first; if only taskProgress is missing, the break leaves id at taskProgress and the
    // message names it.
    missingId: {
      id = R.id.taskCompliance;
      TextView taskCompliance = ViewBindings.findChildViewById(rootView, id);
      if (taskCompliance == null) {
        break missingId;
      }

      id = R.id.taskProgress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.webViewFragmentContainer;
      LinearLayout webViewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child was found.
      return new DashboardTabLayoutBinding((LinearLayout) rootView, taskCompliance, taskProgress,
          webViewFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
