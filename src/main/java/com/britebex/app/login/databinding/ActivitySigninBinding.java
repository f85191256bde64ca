/*
 * Declares the binding for the activity_signin layout: final references to its inputs, labels and
 * included header, plus four bindable variables. The constructor only stores the view references
 * passed by a subclass, which also supplies the abstract setters. The static inflate and bind
 * methods build an instance from a LayoutInflater or an existing view, through the default
 * component unless one is passed.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.britebex.app.login.R;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.preferences.RememberPreference;
import com.britebex.app.login.viewmodels.SignInViewModel;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final EditText etLoginAccessId;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUserId;

  /**
   * Binding of the included header layout rather than a plain view.
   */
  @NonNull
  public final LayoutHeaderBinding layHeader;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layOfflineMsg;

  @NonNull
  public final TextView offlineMsg;

  @NonNull
  public final TextView offlineTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextInputLayout tilLoginAccessId;

  @NonNull
  public final TextInputLayout tilLoginPwd;

  @NonNull
  public final TextInputLayout tilLoginUserId;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Each bindable variable stays null until its abstract setter is called, and the matching getter
   * returns it as stored.
   */
  @Bindable
  protected RememberPreference mRememberPreference;

  @Bindable
  protected SignInViewModel mSigninViewModel;

  @Bindable
  protected AppConfig mLoginData;

  @Bindable
  protected View mView;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount sets how many observable
   * fields the base binding can track.
   */
  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRememberMe, EditText etLoginAccessId, EditText etLoginPwd, EditText etLoginUserId,
      LayoutHeaderBinding layHeader, LinearLayout layMain, LinearLayout layOfflineMsg,
      TextView offlineMsg, TextView offlineTitle, ScrollView sv, TextInputLayout tilLoginAccessId,
      TextInputLayout tilLoginPwd, TextInputLayout tilLoginUserId, TextView tvForgotPwd,
      TextView tvLogin, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRememberMe = cbRememberMe;
    this.etLoginAccessId = etLoginAccessId;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUserId = etLoginUserId;
    this.layHeader = layHeader;
    this.layMain = layMain;
    this.layOfflineMsg = layOfflineMsg;
    this.offlineMsg = offlineMsg;
    this.offlineTitle = offlineTitle;
    this.sv = sv;
    this.tilLoginAccessId = tilLoginAccessId;
    this.tilLoginPwd = tilLoginPwd;
    this.tilLoginUserId = tilLoginUserId;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLogin = tvLogin;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind of the expressions
   * that use it.
   */
  public abstract void setRememberPreference(@Nullable RememberPreference rememberPreference);

  @Nullable
  public RememberPreference getRememberPreference() {
    return mRememberPreference;
  }

  public abstract void setSigninViewModel(@Nullable SignInViewModel signinViewModel);

  @Nullable
  public SignInViewModel getSigninViewModel() {
    return mSigninViewModel;
  }

  public abstract void setLoginData(@Nullable AppConfig loginData);

  @Nullable
  public AppConfig getLoginData() {
    return mLoginData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_signin and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated detached, matching the null root and false attach
    // flag below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  /**
   * Expects a view inflated from activity_signin; the result of the base bind call is cast to this
   * type.
   */
  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
