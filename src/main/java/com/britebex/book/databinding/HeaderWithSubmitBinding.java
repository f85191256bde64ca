/*
 * Holds the back button layout, title and submit text views of R.layout.header_with_submit. Static
 * inflate and bind entry points build instances through ViewDataBinding. No bindable variable is
 * declared here, so callers reach the views through the public final fields. The shorter overloads
 * forward DataBindingUtil's default component to the deprecated ones, so all inflation runs
 * through inflateInternal with this layout id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class HeaderWithSubmitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives the three views already located by a subclass. The count of local observed fields is
   * passed straight to ViewDataBinding.
   */
  protected HeaderWithSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLayout, TextView title, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static HeaderWithSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the header is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderWithSubmitBinding>inflateInternal(inflater, R.layout.header_with_submit, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWithSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached header whose root layout parameters are not
    // resolved.
    return ViewDataBinding.<HeaderWithSubmitBinding>inflateInternal(inflater, R.layout.header_with_submit, null, false, component);
  }

  public static HeaderWithSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWithSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this layout id to this type.
    return (HeaderWithSubmitBinding)bind(component, view, R.layout.header_with_submit);
  }
}
