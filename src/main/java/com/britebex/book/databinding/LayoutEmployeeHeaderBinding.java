/*
 * Holds the close image and title text of layout_employee_header, plus one bindable
 * EmployeeListener. It offers the same inflate and bind entry points as the other header bindings,
 * all resolved with R.layout.layout_employee_header and, when no component is given, the default
 * data binding component. getViewListener returns the stored listener. setViewListener is
 * abstract, so storing the value and any rebinding are left to the concrete subclass.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.interfaces.EmployeeListener;

public abstract class LayoutEmployeeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EmployeeListener mViewListener;

  protected LayoutEmployeeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  /**
   * Get the viewListener
   */
  public EmployeeListener getViewListener() {
    // Returns null when no listener has been set yet.
    return mViewListener;
  }

  public abstract void setViewListener(EmployeeListener viewListener);

  @NonNull
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows LayoutInflater: true adds the tree to root,
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmployeeHeaderBinding>inflateInternal(inflater, R.layout.layout_employee_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmployeeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is detached until the caller adds
    // it.
    return ViewDataBinding.<LayoutEmployeeHeaderBinding>inflateInternal(inflater, R.layout.layout_employee_header, null, false, component);
  }

  public static LayoutEmployeeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmployeeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing tree as layout_employee_header and casts the result to this type.
    return (LayoutEmployeeHeaderBinding)bind(component, view, R.layout.layout_employee_header);
  }
}
