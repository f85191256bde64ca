/*
 * Exposes the views of the activity_raise_ticket layout: a checkbox, a fragment container, a
 * nested header binding, two linear layouts and three text views. It also exposes two bindable
 * variables, a LocalCaDTO and a LocalCaViewModel. The variable setters are abstract, so a concrete
 * subclass decides how a new value marks views for refresh, while the getters here only return the
 * stored fields. All static inflate and bind factories funnel into ViewDataBinding with the
 * activity_raise_ticket layout id, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.britebex.book.R;
import com.britebex.book.v2.ca.raise_ticket.viewmodel.LocalCaViewModel;
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO;

public abstract class ActivityRaiseTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbRaiseTicket;

  @NonNull
  public final FragmentContainerView fragmentRaiseTicket;

  /**
   * header is itself a binding for the included cross-header layout rather than a plain view, so
   * its own pending bindings have to be driven along with this one.
   */
  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  @NonNull
  public final LinearLayout llRaiseOption;

  @NonNull
  public final LinearLayout llRaiseTicket;

  @NonNull
  public final TextView tvCaMessage;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Filled only through setLocalCADTO and may be null. It is read by the getter below and by the
   * subclass when views are refreshed.
   */
  @Bindable
  protected LocalCaDTO mLocalCADTO;

  @Bindable
  protected LocalCaViewModel mLocalCAViewModel;

  protected ActivityRaiseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbRaiseTicket, FragmentContainerView fragmentRaiseTicket,
      LayoutHeaderWithCrossBinding header, LinearLayout llRaiseOption, LinearLayout llRaiseTicket,
      TextView tvCaMessage, TextView tvEquipmentName, TextView tvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRaiseTicket = cbRaiseTicket;
    this.fragmentRaiseTicket = fragmentRaiseTicket;
    this.header = header;
    this.llRaiseOption = llRaiseOption;
    this.llRaiseTicket = llRaiseTicket;
    this.tvCaMessage = tvCaMessage;
    this.tvEquipmentName = tvEquipmentName;
    this.tvInstructions = tvInstructions;
  }

  /**
   * An implementation must store the value in mLocalCADTO and schedule a rebind, because the
   * getter only reads that field.
   */
  public abstract void setLocalCADTO(@Nullable LocalCaDTO localCADTO);

  @Nullable
  public LocalCaDTO getLocalCADTO() {
    return mLocalCADTO;
  }

  /**
   * Same contract as setLocalCADTO, but for mLocalCAViewModel, which drives view visibility rather
   * than text.
   */
  public abstract void setLocalCAViewModel(@Nullable LocalCaViewModel localCAViewModel);

  @Nullable
  public LocalCaViewModel getLocalCAViewModel() {
    return mLocalCAViewModel;
  }

  @NonNull
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root the caller must
    // attach.
    return ViewDataBinding.<ActivityRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_raise_ticket, null, false, component);
  }

  @NonNull
  public static ActivityRaiseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_raise_ticket, the layout id handed
    // to the base bind.
    return (ActivityRaiseTicketBinding)bind(component, view, R.layout.activity_raise_ticket);
  }

  @NonNull
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_raise_ticket, root, attachToRoot, component);
  }
}
