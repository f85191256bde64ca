/*
 * Declares the abstract data binding for the raise ticket layout: two edit fields, four labels and
 * a bindable click listener. The concrete subclass is chosen by ViewDataBinding from the layout
 * id. Every inflate and bind overload passes R.layout.fragment_raise_ticket, using either the
 * default binding component or an explicit one. setListener is abstract, so storing the listener
 * and triggering a rebind happen in the generated implementation, while getListener only reads the
 * stored field.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener;

public abstract class FragmentRaiseTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLabelSubCategory;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * Written by the subclass's setListener and read back by getListener. It is null until a
   * listener is set.
   */
  @Bindable
  protected RaiseTicketClickListener mListener;

  protected FragmentRaiseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtDescription, AppCompatEditText edtTitle, TextView tvCategory,
      TextView tvLabelSubCategory, TextView tvPriority, TextView tvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.tvCategory = tvCategory;
    this.tvLabelSubCategory = tvLabelSubCategory;
    this.tvPriority = tvPriority;
    this.tvSubCategory = tvSubCategory;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind so the click handlers
   * on the labels follow it.
   */
  public abstract void setListener(@Nullable RaiseTicketClickListener listener);

  @Nullable
  public RaiseTicketClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds, delegating to the deprecated
    // overload that takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding classes, attachToRoot goes straight to inflateInternal, which
    // both inflates and selects the binding class for this layout.
    return ViewDataBinding.<FragmentRaiseTicketBinding>inflateInternal(inflater, R.layout.fragment_raise_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the caller must add getRoot to a container.
    return ViewDataBinding.<FragmentRaiseTicketBinding>inflateInternal(inflater, R.layout.fragment_raise_ticket, null, false, component);
  }

  @NonNull
  public static FragmentRaiseTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRaiseTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, and the cast relies
    // on that registration mapping to this class.
    return (FragmentRaiseTicketBinding)bind(component, view, R.layout.fragment_raise_ticket);
  }
}
