/*
 * Defines the data-binding holder for the employee list dialog layout. It exposes the list, a text
 * view and two included layouts, each held as its own binding object. The adapter is a bindable
 * property whose setter is left to the concrete subclass, which pushes it into the list on rebind.
 * The inflate and bind overloads without a component argument pass the default binding component
 * to the deprecated overloads, which inflate or bind the dialog_fragment_employee_list layout
 * through ViewDataBinding.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.adapter.EmployeeAdapter;

public abstract class DialogFragmentEmployeeListBinding extends ViewDataBinding {
  /**
   * Included layouts come back as their own binding objects, so their views are reached through
   * these fields rather than directly.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvNoAssignee;

  @NonNull
  public final LayoutEmployeeHeaderBinding viewHeader;

  /**
   * Set through the subclass's setAdapter, which marks it dirty; getAdapter returns the last value
   * set, or null before any.
   */
  @Bindable
  protected EmployeeAdapter mAdapter;

  protected DialogFragmentEmployeeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchBinding layoutSearch, RecyclerView rvTaskList,
      TextView tvNoAssignee, LayoutEmployeeHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.rvTaskList = rvTaskList;
    this.tvNoAssignee = tvNoAssignee;
    this.viewHeader = viewHeader;
  }

  public abstract void setAdapter(@Nullable EmployeeAdapter Adapter);

  @Nullable
  public EmployeeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeListBinding>inflateInternal(inflater, R.layout.dialog_fragment_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmployeeListBinding>inflateInternal(inflater, R.layout.dialog_fragment_employee_list, null, false, component);
  }

  public static DialogFragmentEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEmployeeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view, and its result
    // is cast to this type.
    return (DialogFragmentEmployeeListBinding)bind(component, view, R.layout.dialog_fragment_employee_list);
  }
}
