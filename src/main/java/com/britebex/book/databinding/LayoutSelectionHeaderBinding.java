/*
 * Declares the data-binding class for a selection header layout and exposes an ImageView and a
 * title TextView. Every inflate and bind overload delegates to the data-binding library with
 * R.layout.layout_selection_header; the overloads without a component use DataBindingUtil's
 * default. The class is abstract, and its two view fields are fixed at construction.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class LayoutSelectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  protected LayoutSelectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, TextView tvTitle) {
    // The super call must come first; the two views are stored only after the base binding holds
    // the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent and attachToRoot pass through unchanged, so a true attachToRoot adds the inflated
    // tree to root inside the library call.
    return ViewDataBinding.<LayoutSelectionHeaderBinding>inflateInternal(inflater, R.layout.layout_selection_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and no parent layout parameters are applied.
    return ViewDataBinding.<LayoutSelectionHeaderBinding>inflateInternal(inflater, R.layout.layout_selection_header, null, false, component);
  }

  @NonNull
  public static LayoutSelectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the layout_selection_header ID by the library, and the result is
    // cast back to this type.
    return (LayoutSelectionHeaderBinding)bind(component, view, R.layout.layout_selection_header);
  }
}
