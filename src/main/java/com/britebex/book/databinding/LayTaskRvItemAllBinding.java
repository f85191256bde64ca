/*
 * Base type for binding the lay_task_rv_item_all layout. It holds the percentage text, the
 * progress bar and the included common-details binding as public final fields, and keeps four
 * bindable variables in protected fields whose getters just return what the subclass setters
 * stored. Static inflate and bind methods create the binding from a new or an existing view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.adapter.TaskListAdapter;
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController;

public abstract class LayTaskRvItemAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView completionPercentage;

  @NonNull
  public final LayTaskItemCommonDetailsBinding layCommonDetails;

  @NonNull
  public final ProgressBar taskCompletionProgressbar;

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
   * Stores the three views that the subclass pulled out of its mapped array; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected LayTaskRvItemAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completionPercentage, LayTaskItemCommonDetailsBinding layCommonDetails,
      ProgressBar taskCompletionProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completionPercentage = completionPercentage;
    this.layCommonDetails = layCommonDetails;
    this.taskCompletionProgressbar = taskCompletionProgressbar;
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

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root.
   */
  @NonNull
  public static LayTaskRvItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskRvItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lay_task_rv_item_all and returns its binding typed as this
    // class.
    return ViewDataBinding.<LayTaskRvItemAllBinding>inflateInternal(inflater, R.layout.lay_task_rv_item_all, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes a null root and attachToRoot false.
   */
  @NonNull
  public static LayTaskRvItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskRvItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayTaskRvItemAllBinding>inflateInternal(inflater, R.layout.lay_task_rv_item_all, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static LayTaskRvItemAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayTaskRvItemAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (LayTaskRvItemAllBinding)bind(component, view, R.layout.lay_task_rv_item_all);
  }
}
