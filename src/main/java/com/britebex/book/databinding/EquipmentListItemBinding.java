/*
 * Exposes the equipment_list_item layout's row container, status image and title as typed fields
 * and holds one bindable EquipmentViewModel from which the row's colors and selection image are
 * taken. The setter is abstract, so the concrete subclass decides how setting the model schedules
 * a rebind, while getEquipment returns the last value stored. Static inflate and bind overloads
 * resolve the layout through ViewDataBinding with R.layout.equipment_list_item, the short forms
 * using DataBindingUtil.getDefaultComponent().
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.EquipmentViewModel;

public abstract class EquipmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout equipmentItemParent;

  @NonNull
  public final ImageView equipmentStatus;

  @NonNull
  public final TextView equipmentTitle;

  /**
   * Written by the subclass's setEquipment; when null, the bound colors fall back to 0 and the row
   * is treated as not selected.
   */
  @Bindable
  protected EquipmentViewModel mEquipment;

  protected EquipmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout equipmentItemParent, ImageView equipmentStatus, TextView equipmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentItemParent = equipmentItemParent;
    this.equipmentStatus = equipmentStatus;
    this.equipmentTitle = equipmentTitle;
  }

  /**
   * Implementations store the model in mEquipment and request a rebind so the row's colors follow
   * the new model.
   */
  public abstract void setEquipment(@Nullable EquipmentViewModel equipment);

  @Nullable
  public EquipmentViewModel getEquipment() {
    // Returns null until a model has been set.
    return mEquipment;
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the row can be inflated against a parent for its
    // layout params without being attached to it.
    return ViewDataBinding.<EquipmentListItemBinding>inflateInternal(inflater, R.layout.equipment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<EquipmentListItemBinding>inflateInternal(inflater, R.layout.equipment_list_item, null, false, component);
  }

  public static EquipmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from equipment_list_item, since the lookup is done by
    // that layout id.
    return (EquipmentListItemBinding)bind(component, view, R.layout.equipment_list_item);
  }
}
