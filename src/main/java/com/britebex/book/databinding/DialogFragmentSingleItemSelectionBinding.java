/*
 * Declares the typed binding for the single-item-selection dialog: an included search layout and
 * header layout, a RecyclerView and a no-assignee TextView, plus a bindable ItemSelectionAdapter
 * variable. Subclasses resolve the views and implement setAdapter, while getAdapter returns
 * whatever mAdapter currently holds. Static inflate and bind overloads tie the binding to
 * dialog_fragment_single_item_selection and fill in DataBindingUtil's default component when none
 * is given.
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
import com.britebex.book.v2.task.selectiondialogs.adaptes.ItemSelectionAdapter;

public abstract class DialogFragmentSingleItemSelectionBinding extends ViewDataBinding {
  @Bindable
  protected ItemSelectionAdapter mAdapter;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through layoutSearch and viewHeader.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoAssignee;

  @NonNull
  public final LayoutSelectionHeaderBinding viewHeader;

  protected DialogFragmentSingleItemSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSearchBinding layoutSearch, RecyclerView recyclerView,
      TextView tvNoAssignee, LayoutSelectionHeaderBinding viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.tvNoAssignee = tvNoAssignee;
    this.viewHeader = viewHeader;
  }

  /**
   * Abstract so the concrete binding decides what setting the adapter does to its state.
   */
  public abstract void setAdapter(@Nullable ItemSelectionAdapter adapter);

  @Nullable
  public ItemSelectionAdapter getAdapter() {
    // Null until setAdapter is called, or after null is passed to it.
    return mAdapter;
  }

  @NonNull
  public static DialogFragmentSingleItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSingleItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by it.
    return ViewDataBinding.<DialogFragmentSingleItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_single_item_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSingleItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSingleItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSingleItemSelectionBinding>inflateInternal(inflater, R.layout.dialog_fragment_single_item_selection, null, false, component);
  }

  public static DialogFragmentSingleItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSingleItemSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout.
    return (DialogFragmentSingleItemSelectionBinding)bind(component, view, R.layout.dialog_fragment_single_item_selection);
  }
}
