/*
 * Holds the views with ids from the activity_login layout and its two bindable variables, a view
 * listener and an app config. Every static inflate and bind method reaches ViewDataBinding with
 * R.layout.activity_login; the overloads without a component pass DataBindingUtil's default one.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views, and
 * the getters here return whatever that subclass last stored.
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
 * Base binding for activity_login: its views with ids and its variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSignin;

  @NonNull
  public final android.widget.ImageView ivAppIcon;

  @NonNull
  public final android.widget.ImageView ivIllustration;

  @NonNull
  public final android.widget.TextView txtByBritebex;

  /**
   * Stays null until a subclass's setViewListener stores a listener.
   */
  @Bindable
  protected com.britebex.app.login.activities.LoginActivity.ViewListener mViewListener;

  @Bindable
  protected com.britebex.app.login.models.AppConfig mLoginData;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSignin,
      android.widget.ImageView ivAppIcon,
      android.widget.ImageView ivIllustration,
      android.widget.TextView txtByBritebex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.ivAppIcon = ivAppIcon;
    this.ivIllustration = ivIllustration;
    this.txtByBritebex = txtByBritebex;
  }

  public abstract void setViewListener(@Nullable com.britebex.app.login.activities.LoginActivity.ViewListener ViewListener);

  @Nullable
  public com.britebex.app.login.activities.LoginActivity.ViewListener getViewListener() {
    return mViewListener;
  }

  public abstract void setLoginData(@Nullable com.britebex.app.login.models.AppConfig LoginData);

  @Nullable
  public com.britebex.app.login.models.AppConfig getLoginData() {
    return mLoginData;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root view is returned unattached and the caller adds it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params are not resolved against any container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login view tree, and the cast assumes the mapper
    // returns this type for that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
