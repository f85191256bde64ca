/*
 * Holds the views of activity_main and the static ways to inflate or bind that layout. The
 * constructor stores four fields once. header and bottomTab are bindings of nested layouts, so
 * their own views are reached through them. No data variable is declared here. The inflate
 * overloads without a component pass the default DataBindingComponent to the ones that take it,
 * and those inflate R.layout.activity_main through inflateInternal.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Base binding for activity_main: the header, the body that hosts the tab screens, the message shown
 * when no tab is allowed, and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bodyLayout;

  /**
   * A binding rather than a view: the tab bar's own views are fields of BottomTabBarBinding.
   */
  @NonNull
  public final BottomTabBarBinding bottomTab;

  @NonNull
  public final BookHeaderMainBinding header;

  @NonNull
  public final TextView tvNoTabs;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bodyLayout, BottomTabBarBinding bottomTab, BookHeaderMainBinding header,
      TextView tvNoTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.bottomTab = bottomTab;
    this.header = header;
    this.tvNoTabs = tvNoTabs;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only provides
    // the layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class built for the view, which makes the cast to
    // ActivityMainBinding hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
