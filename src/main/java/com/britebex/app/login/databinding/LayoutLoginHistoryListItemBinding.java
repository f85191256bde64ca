/*
 * Declares the binding for one login-history list row. It holds the profile image view and two
 * bindable variables: a row position and a LoginHistoryViewModel. It also offers inflate and bind
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout_login_history_list_item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.britebex.app.login.viewmodels.LoginHistoryViewModel;
import com.britebex.app.login.views.CircularImageView;

public abstract class LayoutLoginHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView ivUserProfile;

  /**
   * Row index read when the row is bound and when it is clicked; null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Source of the row's data and of its click handling; null until setLoginHistoryViewModel is
   * called.
   */
  @Bindable
  protected LoginHistoryViewModel mLoginHistoryViewModel;

  protected LayoutLoginHistoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView ivUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfile = ivUserProfile;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind; getPosition only
   * returns the stored field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLoginHistoryViewModel(
      @Nullable LoginHistoryViewModel loginHistoryViewModel);

  @Nullable
  public LoginHistoryViewModel getLoginHistoryViewModel() {
    return mLoginHistoryViewModel;
  }

  @NonNull
  public static LayoutLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row layout is inflated and attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLoginHistoryListItemBinding>inflateInternal(inflater, R.layout.layout_login_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<LayoutLoginHistoryListItemBinding>inflateInternal(inflater, R.layout.layout_login_history_list_item, null, false, component);
  }

  public static LayoutLoginHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginHistoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the row layout.
    return (LayoutLoginHistoryListItemBinding)bind(component, view, R.layout.layout_login_history_list_item);
  }
}
