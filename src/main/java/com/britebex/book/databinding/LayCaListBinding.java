/*
 * Declares the typed binding for the lay_ca_list layout. It exposes the RecyclerView rvCa and the
 * TextView tvNoCa and keeps a bindable CaListAdapter that concrete subclasses place into rvCa. The
 * static inflate and bind methods delegate to ViewDataBinding with R.layout.lay_ca_list. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.britebex.book.v2.ca.adapters.CaListAdapter;

public abstract class LayCaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCa;

  @NonNull
  public final TextView tvNoCa;

  /**
   * Written only by subclass setters. The getter returns the last value set, which is null until a
   * setter runs.
   */
  @Bindable
  protected CaListAdapter mCaListAdapter;

  protected LayCaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCa, TextView tvNoCa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCa = rvCa;
    this.tvNoCa = tvNoCa;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind that hands it to rvCa.
   */
  public abstract void setCaListAdapter(@Nullable CaListAdapter caListAdapter);

  @Nullable
  public CaListAdapter getCaListAdapter() {
    return mCaListAdapter;
  }

  /**
   * root supplies layout parameters. When attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static LayCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayCaListBinding>inflateInternal(inflater, R.layout.lay_ca_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and uses no parent layout parameters.
   */
  @NonNull
  public static LayCaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayCaListBinding>inflateInternal(inflater, R.layout.lay_ca_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayCaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayCaListBinding)bind(component, view, R.layout.lay_ca_list);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayCaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
