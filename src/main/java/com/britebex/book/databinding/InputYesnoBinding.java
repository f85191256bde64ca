/*
 * Declares the abstract binding for the input_yesno layout, exposing four views: an included icon
 * binding, two image views and their LinearLayout container. Each inflate and bind overload either
 * supplies the default binding component or takes one explicitly. Each ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.input_yesno, which yields the concrete
 * subclass.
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

public abstract class InputYesnoBinding extends ViewDataBinding {
  @NonNull
  public final LayCommonCaIconBinding layCaContainer;

  @NonNull
  public final ImageView no;

  @NonNull
  public final ImageView yes;

  @NonNull
  public final LinearLayout yesNoLayout;

  /**
   * The subclass passes the views it has mapped. They are stored once here and never reassigned.
   */
  protected InputYesnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayCommonCaIconBinding layCaContainer, ImageView no, ImageView yes, LinearLayout yesNoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCaContainer = layCaContainer;
    this.no = no;
    this.yes = yes;
    this.yesNoLayout = yesNoLayout;
  }

  @NonNull
  public static InputYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InputYesnoBinding>inflateInternal(inflater, R.layout.input_yesno, root, attachToRoot, component);
  }

  @NonNull
  public static InputYesnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<InputYesnoBinding>inflateInternal(inflater, R.layout.input_yesno, null, false, component);
  }

  public static InputYesnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputYesnoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.input_yesno being a subclass of this type.
    return (InputYesnoBinding)bind(component, view, R.layout.input_yesno);
  }
}
