/*
 * Declares the public face of a data binding for the fragment_ticket_details layout: two view
 * references fixed at construction, three @Bindable variables with getters whose setters a
 * concrete subclass must supply, and static inflate and bind factories. Every factory ends in the
 * base class's inflateInternal or bind with this layout id, and the result is cast to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.book.R;
import com.britebex.book.v2.ca.details.viewmodel.TicketDetailsViewModel;

public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes them in from its slot array.
   */
  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final LayCaCommonDetailsBinding viewCaDetails;

  /**
   * Protected so the concrete subclass can store into them; the getters return whatever was last
   * stored, including null.
   */
  @Bindable
  protected Integer mTicketAttachmentCount;

  @Bindable
  protected Integer mActivityAttachmentCount;

  @Bindable
  protected TicketDetailsViewModel mTicketDetailsFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout srlParent, LayCaCommonDetailsBinding viewCaDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlParent = srlParent;
    this.viewCaDetails = viewCaDetails;
  }

  public abstract void setTicketAttachmentCount(@Nullable Integer ticketAttachmentCount);

  @Nullable
  public Integer getTicketAttachmentCount() {
    return mTicketAttachmentCount;
  }

  public abstract void setActivityAttachmentCount(@Nullable Integer activityAttachmentCount);

  @Nullable
  public Integer getActivityAttachmentCount() {
    return mActivityAttachmentCount;
  }

  public abstract void setTicketDetailsFragmentViewModel(
      @Nullable TicketDetailsViewModel ticketDetailsFragmentViewModel);

  @Nullable
  public TicketDetailsViewModel getTicketDetailsFragmentViewModel() {
    return mTicketDetailsFragmentViewModel;
  }

  /**
   * Uses the default binding component; the overload that takes a component is deprecated.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout; the cast assumes the view came from
   * fragment_ticket_details.
   */
  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
