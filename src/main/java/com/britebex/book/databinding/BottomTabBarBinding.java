/*
 * Holds direct references to the child views of the bottom tab bar layout, whose root is an
 * AppBarLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and either returns the holder or throws a NullPointerException naming the first
 * missing required view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.britebex.book.R;

public final class BottomTabBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout bottomTabView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Holds whatever the lookup in bind returned, so callers must null-check it before use.
   */
  @Nullable
  public final View disableView;

  @NonNull
  public final TabLayout tabs;

  private BottomTabBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout bottomTabView,
      @NonNull FrameLayout bottomView, @Nullable View disableView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.bottomView = bottomView;
    this.disableView = disableView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attaching the view
    // is left to the next step.
    View root = inflater.inflate(R.layout.bottom_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabBarBinding bind(@NonNull View rootView) {
    AppBarLayout bottomTabView = (AppBarLayout) rootView;

    int id;
    // Each required lookup sets id before searching, so a break leaves id at the first missing
    // view; with bottom_view and tabs both absent, the message names bottom_view.
    missingId: {
      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // disable_view is optional and may be absent
      View disableView = ViewBindings.findChildViewById(rootView, R.id.disable_view);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new BottomTabBarBinding((AppBarLayout) rootView, bottomTabView, bottomView,
          disableView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
