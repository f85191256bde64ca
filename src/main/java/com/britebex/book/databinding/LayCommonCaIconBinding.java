/*
 * Declares the abstract data-binding type for R.layout.lay_common_ca_icon, exposing two ImageViews
 * and one LinearLayout as public final fields that the concrete binding supplies through the
 * constructor. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, either
 * with the default DataBindingComponent or with an explicit one, and the bind overloads attach to
 * a view that is already inflated. No bindable variables are declared, so the class only provides
 * view references.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class LayCommonCaIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caIcon;

  @NonNull
  public final LinearLayout correctiveActionLayout;

  @NonNull
  public final ImageView ivInstruction;

  protected LayCommonCaIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caIcon, LinearLayout correctiveActionLayout, ImageView ivInstruction) {
    // _localFieldCount is the number of observable fields that the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.caIcon = caIcon;
    this.correctiveActionLayout = correctiveActionLayout;
    this.ivInstruction = ivInstruction;
  }

  @NonNull
  public static LayCommonCaIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayCommonCaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<LayCommonCaIconBinding>inflateInternal(inflater, R.layout.lay_common_ca_icon, null, false, component);
  }

  @NonNull
  public static LayCommonCaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayCommonCaIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayCommonCaIconBinding>inflateInternal(inflater, R.layout.lay_common_ca_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayCommonCaIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayCommonCaIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lay_common_ca_icon, because that layout id is
    // what selects the binding class.
    return (LayCommonCaIconBinding)bind(component, view, R.layout.lay_common_ca_icon);
  }
}
