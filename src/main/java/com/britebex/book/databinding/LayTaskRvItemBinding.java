/*
 * Base type for binding the lay_task_rv_item layout. It exposes only the included common-details
 * binding as a view field, keeps the same four bindable variables as LayTaskRvItemAllBinding in
 * protected fields, and leaves their setters to a subclass. Static inflate and bind methods create
 * the binding from a new or an existing view.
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

import com.britebex.book.R;
import com.britebex.book.v2.task.adapter.TaskListAdapter;
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController;

public abstract class LayTaskRvItemBinding extends ViewDataBinding {
  @NonNull
  public final LayTaskItemCommonDetailsBinding layCommonDetails;

  /**
   * Each bindable field stays null until its setter runs, so every getter may return null.
   */
  @Bindable
  protected TaskItemUiController mTaskItemUiController;

  @Bindable
  protected TaskListAdapter.OnItemClickListener mListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSelectedPosition;

  /**
   * Stores the included binding found by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected LayTaskRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayTaskItemCommonDetailsBinding layCommonDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCommonDetails = layCommonDetails;
  }

  public abstract void setTaskItemUiController(@Nullable TaskItemUiController taskItemUiController);

  @Nullable
  public TaskItemUiController getTaskItemUiController() {
    return mTaskItemUiController;
  }

  public abstract void setListener(@Nullable TaskListAdapter.OnItemClickListener listener);

  @Nullable
  public TaskListAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @NonNull
  public static LayTaskRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lay_task_rv_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<LayTaskRvItemBinding>inflateInternal(inflater, R.layout.lay_task_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayTaskRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayTaskRvItemBinding>inflateInternal(inflater, R.layout.lay_task_rv_item, null, false, component);
  }

  public static LayTaskRvItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayTaskRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (LayTaskRvItemBinding)bind(component, view, R.layout.lay_task_rv_item);
  }
}
