/*
 * Holds the checkbox of R.layout.input_checkbox and provides static inflate and bind entry points
 * through ViewDataBinding. No bindable variable is declared, so callers use the public checkBox
 * field directly. The shorter overloads pass DataBindingUtil's default component to the longer
 * ones, so inflation always goes through inflateInternal with this layout id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class InputCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The checkbox arrives already found by a subclass. The local observed field count is passed on
   * to ViewDataBinding.
   */
  protected InputCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static InputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the checkbox layout is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputCheckboxBinding>inflateInternal(inflater, R.layout.input_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static InputCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach returns a detached view whose root layout parameters are not
    // resolved.
    return ViewDataBinding.<InputCheckboxBinding>inflateInternal(inflater, R.layout.input_checkbox, null, false, component);
  }

  public static InputCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is narrowed to this type.
    return (InputCheckboxBinding)bind(component, view, R.layout.input_checkbox);
  }
}
