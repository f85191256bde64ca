/*
 * Defines the data-binding holder for the actions dialog layout: it exposes the list view and
 * keeps the bindable adapter, while the concrete subclass implements setAdapter and pushes the
 * value into the list on rebind. The inflate and bind overloads without a component argument pass
 * the default binding component to the deprecated overloads. Those inflate or bind the
 * dialog_fragment_actions layout through ViewDataBinding.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.adapters.ActionAdapter;

public abstract class DialogFragmentActionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaskList;

  /**
   * Set by the subclass in setAdapter, which also marks the binding dirty; getAdapter returns the
   * last value set, or null before any.
   */
  @Bindable
  protected ActionAdapter mAdapter;

  protected DialogFragmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaskList = rvTaskList;
  }

  public abstract void setAdapter(@Nullable ActionAdapter Adapter);

  @Nullable
  public ActionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentActionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_actions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentActionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_actions, null, false, component);
  }

  public static DialogFragmentActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (DialogFragmentActionsBinding)bind(component, view, R.layout.dialog_fragment_actions);
  }
}
