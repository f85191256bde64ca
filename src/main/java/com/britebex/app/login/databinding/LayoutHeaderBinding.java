/*
 * Declares the three views and the AppConfig variable of layout_header, and the static ways to get
 * a binding for that layout. The constructor sets the view fields once, from whatever subclass
 * maps the layout. setLoginData is left to a subclass, and getLoginData reads back mLoginData. The
 * inflate overloads without a component pass the default DataBindingComponent on to the overloads
 * that take one. Those overloads inflate R.layout.layout_header through inflateInternal, and bind
 * wraps a view that was already inflated from that layout.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.R;

/**
 * Base binding for layout_header: its views with ids and its variables.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvOther;

  @Bindable
  protected com.britebex.app.login.models.AppConfig mLoginData;

  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvOther = tvOther;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belong to the implementing class.
   */
  public abstract void setLoginData(@Nullable com.britebex.app.login.models.AppConfig LoginData);

  @Nullable
  public com.britebex.app.login.models.AppConfig getLoginData() {
    return mLoginData;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result can
    // be cast to this type.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
