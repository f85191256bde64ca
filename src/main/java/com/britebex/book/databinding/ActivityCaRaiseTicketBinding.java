/*
 * Gives typed access to the activity_ca_raise_ticket layout: a FrameLayout that holds the
 * raise-ticket content and an included header binding, both fixed by the protected constructor.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.activity_ca_raise_ticket to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an existing view.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityCaRaiseTicketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentRaiseTicket;

  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  /**
   * _localFieldCount is the number of observed slots the base class allocates for this binding.
   */
  protected ActivityCaRaiseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentRaiseTicket, LayoutHeaderWithCrossBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRaiseTicket = fragmentRaiseTicket;
    this.header = header;
  }

  @NonNull
  public static ActivityCaRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCaRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_ca_raise_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root in a view
    // tree.
    return ViewDataBinding.<ActivityCaRaiseTicketBinding>inflateInternal(inflater, R.layout.activity_ca_raise_ticket, null, false, component);
  }

  public static ActivityCaRaiseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaRaiseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_ca_raise_ticket, since the base bind returns
    // ViewDataBinding.
    return (ActivityCaRaiseTicketBinding)bind(component, view, R.layout.activity_ca_raise_ticket);
  }
}
