/*
 * Declares the binding for the forgot-PIN layout: public final fields for its views and the
 * included header, a bindable ForgotPinVm slot, and static inflate and bind factories. A subclass
 * fills the fields through the constructor and implements setViewModel. getViewModel returns
 * whatever was last stored in mViewModel.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.britebex.app.login.pin.viewmodel.ForgotPinVm;

public abstract class ActivityForgotPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUserId;

  /**
   * Binding of the included back-header layout, not a view; it keeps its own pending bindings and
   * lifecycle owner.
   */
  @NonNull
  public final LayBackHeaderBinding header;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView newPin;

  @NonNull
  public final TextView oldPin;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextInputLayout tilLoginPwd;

  @NonNull
  public final TextInputLayout tilLoginUserId;

  @NonNull
  public final TextView title;

  @Bindable
  protected ForgotPinVm mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches and goes straight to
   * ViewDataBinding; the view references are stored unchanged.
   */
  protected ActivityForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, EditText etLoginPwd, EditText etLoginUserId, LayBackHeaderBinding header,
      LinearLayout layMain, TextView newPin, TextView oldPin, ScrollView sv,
      TextInputLayout tilLoginPwd, TextInputLayout tilLoginUserId, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUserId = etLoginUserId;
    this.header = header;
    this.layMain = layMain;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.sv = sv;
    this.tilLoginPwd = tilLoginPwd;
    this.tilLoginUserId = tilLoginUserId;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ForgotPinVm viewModel);

  @Nullable
  public ForgotPinVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_forgot_pin with the default DataBindingComponent; attachToRoot
   * decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component object and do the work through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPinBinding>inflateInternal(inflater, R.layout.activity_forgot_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPinBinding>inflateInternal(inflater, R.layout.activity_forgot_pin, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityForgotPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPinBinding)bind(component, view, R.layout.activity_forgot_pin);
  }
}
