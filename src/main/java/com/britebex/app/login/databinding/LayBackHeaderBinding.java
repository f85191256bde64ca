/*
 * Declares the binding type for the lay_back_header layout and exposes its back-button container,
 * help icon and title as final fields set by the constructor. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.R;

public abstract class LayBackHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding; the three views are stored as given.
   */
  protected LayBackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLayout, ImageView ivHelp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.ivHelp = ivHelp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the returned binding wraps it
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayBackHeaderBinding>inflateInternal(inflater, R.layout.lay_back_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayBackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayBackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, so the caller must add the root view itself.
    return ViewDataBinding.<LayBackHeaderBinding>inflateInternal(inflater, R.layout.lay_back_header, null, false, component);
  }

  @NonNull
  public static LayBackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayBackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayBackHeaderBinding)bind(component, view, R.layout.lay_back_header);
  }
}
