/*
 * Abstract binding for lay_task_item_common_details, the common part of a task row. It exposes
 * seven views, actionCloseCount, actionOpenCount, offline, tvCurrentSchedule, tvInputType,
 * tvTaskCritical and tvTaskTitle, and four bindable variables: a TaskItemUiController, the row
 * position, the selected position and a TaskListAdapter as listener. Every setter is abstract, so
 * a subclass decides how each variable reaches the views. Every static inflate and bind factory
 * passes this layout's resource id to ViewDataBinding.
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
import com.britebex.book.v2.task.adapter.TaskListAdapter;
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController;

public abstract class LayTaskItemCommonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCloseCount;

  @NonNull
  public final TextView actionOpenCount;

  @NonNull
  public final ImageView offline;

  @NonNull
  public final TextView tvCurrentSchedule;

  @NonNull
  public final TextView tvInputType;

  @NonNull
  public final TextView tvTaskCritical;

  @NonNull
  public final TextView tvTaskTitle;

  @Bindable
  protected TaskItemUiController mTaskItemUiController;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSelectedPosition;

  /**
   * Typed as the list adapter itself rather than as an interface, so the row's bindings can reach
   * any public method of that adapter.
   */
  @Bindable
  protected TaskListAdapter mListener;

  /**
   * Receives views that are already located and keeps them in final fields, so they cannot be
   * swapped after construction.
   */
  protected LayTaskItemCommonDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionCloseCount, TextView actionOpenCount, ImageView offline,
      TextView tvCurrentSchedule, TextView tvInputType, TextView tvTaskCritical,
      TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCloseCount = actionCloseCount;
    this.actionOpenCount = actionOpenCount;
    this.offline = offline;
    this.tvCurrentSchedule = tvCurrentSchedule;
    this.tvInputType = tvInputType;
    this.tvTaskCritical = tvTaskCritical;
    this.tvTaskTitle = tvTaskTitle;
  }

  public abstract void setTaskItemUiController(@Nullable TaskItemUiController taskItemUiController);

  @Nullable
  public TaskItemUiController getTaskItemUiController() {
    return mTaskItemUiController;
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

  public abstract void setListener(@Nullable TaskListAdapter listener);

  @Nullable
  public TaskListAdapter getListener() {
    return mListener;
  }

  @NonNull
  public static LayTaskItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayTaskItemCommonDetailsBinding>inflateInternal(inflater, R.layout.lay_task_item_common_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayTaskItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskItemCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LayTaskItemCommonDetailsBinding>inflateInternal(inflater, R.layout.lay_task_item_common_details, null, false, component);
  }

  public static LayTaskItemCommonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayTaskItemCommonDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on it coming from
    // lay_task_item_common_details.
    return (LayTaskItemCommonDetailsBinding)bind(component, view, R.layout.lay_task_item_common_details);
  }
}
