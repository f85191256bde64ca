/*
 * Defines the data-binding holder for the item selection dialog layout. It has the same shape as
 * the employee list holder, but its RecyclerView is named recyclerView, its header is a
 * LayoutSelectionHeaderBinding, and its bindable adapter is a SingleSelectionAdapter. A concrete
 * subclass must implement setAdapter, while getAdapter only reads the protected field. The
 * overloads without a component argument pass the default binding component to the deprecated
 * ones, which inflate or bind dialog_fragment_item_selection through ViewDataBinding.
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
import com.britebex.book.v2.ca.adapters.SingleSelectionAdapter;

public abstract class DialogFragmentItemSelectionBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, and their views are reached through
   * these fields rather than by id here.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoAssignee;

  @NonNull
  public final LayoutSelectionHeaderBinding viewHeader;

  /**
   * Null until a subclass's setAdapter stores a value; getAdapter reads it directly.
   */
  @Bindable
  protected SingleSelectionAdapter mAdapter;

  protected DialogFragmentItemSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchBinding layoutSearch, RecyclerView recyclerView,
      TextView tvNoAssignee, LayoutSelectionHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tvNoAssignee = tvNoAssignee;
    this.viewHeader = viewHeader;
  }

  public abstract void setAdapter(@Nullable SingleSelectionAdapter Adapter);

  @Nullable
  public SingleSelectionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so a null root with attachToRoot false yields
    // a view tree that is not attached to anything.
    return ViewDataBinding.<DialogFragmentItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selection, null, false, component);
  }

  public static DialogFragmentItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentItemSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base class builds for the view, and the result is cast
    // to this type.
    return (DialogFragmentItemSelectionBinding)bind(component, view, R.layout.dialog_fragment_item_selection);
  }
}
