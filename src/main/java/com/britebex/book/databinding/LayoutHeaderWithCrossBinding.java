/*
 * Declares the data-binding base for a header with a close icon, an add label and a title,
 * carrying one bindable variable, a HeaderActionListener. The static inflate and bind methods all
 * go through ViewDataBinding with the layout_header_with_cross layout. The concrete subclass the
 * library creates for that layout supplies setViewListener and the actual click wiring. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.britebex.book.v2.interfaces.HeaderActionListener;

public abstract class LayoutHeaderWithCrossBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener last given to setViewListener; getViewListener returns it as stored, and it
   * is null until one is set.
   */
  @Bindable
  protected HeaderActionListener mViewListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; subclasses pass it
   * straight through to ViewDataBinding.
   */
  protected LayoutHeaderWithCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvAdd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewListener(@Nullable HeaderActionListener viewListener);

  @Nullable
  public HeaderActionListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderWithCrossBinding>inflateInternal(inflater, R.layout.layout_header_with_cross, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderWithCrossBinding>inflateInternal(inflater, R.layout.layout_header_with_cross, null, false, component);
  }

  public static LayoutHeaderWithCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderWithCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the layout id, so the view must have been
    // inflated from layout_header_with_cross or this cast fails.
    return (LayoutHeaderWithCrossBinding)bind(component, view, R.layout.layout_header_with_cross);
  }
}
