/*
 * Abstract binding for lay_task_detail_group, a titled section holding a list of equipment. It
 * exposes the list and title views and one bindable Group model. The inflate and bind factories
 * pass this layout's id to ViewDataBinding, and the concrete subclass writes the group's name into
 * the title.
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
import com.britebex.book.v2.task.taskdetails.models.Group;

public abstract class LayTaskDetailGroupBinding extends ViewDataBinding {
  /**
   * Found by id only; no binding expression in this layout writes to it.
   */
  @NonNull
  public final RecyclerView equipmentRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its name is written into tvTitle; a null model clears the title.
   */
  @Bindable
  protected Group mModel;

  protected LayTaskDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView equipmentRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentRv = equipmentRv;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable Group model);

  @Nullable
  public Group getModel() {
    return mModel;
  }

  @NonNull
  public static LayTaskDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayTaskDetailGroupBinding>inflateInternal(inflater, R.layout.lay_task_detail_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayTaskDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayTaskDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LayTaskDetailGroupBinding>inflateInternal(inflater, R.layout.lay_task_detail_group, null, false, component);
  }

  public static LayTaskDetailGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayTaskDetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on it coming from
    // lay_task_detail_group.
    return (LayTaskDetailGroupBinding)bind(component, view, R.layout.lay_task_detail_group);
  }
}
