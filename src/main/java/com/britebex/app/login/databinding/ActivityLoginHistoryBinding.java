/*
 * Abstract binding for the activity_login_history layout. It holds final references to the
 * included header binding, the list, the pull-to-refresh container and the empty-state text, and
 * it keeps the login history view model for subclasses to bind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login_history.
 * The shorter overloads pass DataBindingUtil's default component. Setting the view model is
 * abstract so the concrete subclass can mark its dirty state and schedule a rebind.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.app.login.R;
import com.britebex.app.login.viewmodels.LoginHistoryViewModel;

public abstract class ActivityLoginHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layHeader;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final SwipeRefreshLayout srlRouteList;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * Protected so the implementation's setter can write it directly; getLoginHistoryViewModel
   * returns null until a model has been set.
   */
  @Bindable
  protected LoginHistoryViewModel mLoginHistoryViewModel;

  /**
   * The view arguments arrive already located and cast by the subclass constructor;
   * _localFieldCount tells the base class how many observable slots it tracks.
   */
  protected ActivityLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layHeader, RecyclerView rvRoutes, SwipeRefreshLayout srlRouteList,
      TextView tvNoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layHeader = layHeader;
    this.rvRoutes = rvRoutes;
    this.srlRouteList = srlRouteList;
    this.tvNoHistory = tvNoHistory;
  }

  public abstract void setLoginHistoryViewModel(@Nullable LoginHistoryViewModel loginHistoryVm);

  @Nullable
  public LoginHistoryViewModel getLoginHistoryViewModel() {
    return mLoginHistoryViewModel;
  }

  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers without a custom DataBindingComponent follow
    // the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginHistoryBinding>inflateInternal(inflater, R.layout.activity_login_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityLoginHistoryBinding>inflateInternal(inflater, R.layout.activity_login_history, null, false, component);
  }

  public static ActivityLoginHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // activity_login_history.
    return (ActivityLoginHistoryBinding)bind(component, view, R.layout.activity_login_history);
  }
}
