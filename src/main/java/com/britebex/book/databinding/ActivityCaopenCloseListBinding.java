/*
 * Abstract base for the data binding of activity_caopen_close_list, holding its FrameLayout
 * container and the included common header's binding as final fields. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with
 * this layout id. When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityCaopenCloseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layCaContainer;

  @NonNull
  public final LayoutCommonHeaderBinding layHeader;

  /**
   * Only subclasses call this, passing views they have already located, so the fields are set
   * before the binding is returned.
   */
  protected ActivityCaopenCloseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layCaContainer, LayoutCommonHeaderBinding layHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCaContainer = layCaContainer;
    this.layHeader = layHeader;
  }

  @NonNull
  public static ActivityCaopenCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so this gives the same result as passing that component
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCaopenCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityCaopenCloseListBinding>inflateInternal(inflater, R.layout.activity_caopen_close_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaopenCloseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCaopenCloseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated without parent layout params.
    return ViewDataBinding.<ActivityCaopenCloseListBinding>inflateInternal(inflater, R.layout.activity_caopen_close_list, null, false, component);
  }

  public static ActivityCaopenCloseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCaopenCloseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_caopen_close_list, since bind picks
    // the binding class by that layout id.
    return (ActivityCaopenCloseListBinding)bind(component, view, R.layout.activity_caopen_close_list);
  }
}
