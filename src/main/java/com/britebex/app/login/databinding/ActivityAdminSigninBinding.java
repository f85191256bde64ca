/*
 * Holds typed references to the admin sign-in screen's fields, plus three bindable variables. The
 * fields are user id, access id and password inputs with their text-input wrappers, intended user
 * and access id inputs, a nested header binding, and login and welcome labels. The variables are a
 * user login preference object, the sign-in view model and an app config. The static factories
 * inflate or bind the activity_admin_signin layout, and the concrete subclass supplies the three
 * setters, which callers use after inflating. Each getter returns null until its variable has been
 * set.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.britebex.app.login.R;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.app.login.viewmodels.SignInViewModel;

public abstract class ActivityAdminSigninBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntendedAccessId;

  @NonNull
  public final EditText etIntendedUserId;

  @NonNull
  public final EditText etLoginAccessId;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etLoginUserId;

  /**
   * A binding of its own for the nested header layout, reached through this field rather than as a
   * plain view.
   */
  @NonNull
  public final LayoutHeaderBinding layHeader;

  @NonNull
  public final TextInputLayout tilIntendedAccessId;

  @NonNull
  public final TextInputLayout tilIntendedUserId;

  @NonNull
  public final TextInputLayout tilLoginAccessId;

  @NonNull
  public final TextInputLayout tilLoginPwd;

  @NonNull
  public final TextInputLayout tilLoginUserId;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Protected so the concrete subclass can store it; getUserLoginPreference returns it as is, null
   * until set.
   */
  @Bindable
  protected UserLoginPreference mUserLoginPreference;

  @Bindable
  protected SignInViewModel mSigninViewModel;

  @Bindable
  protected AppConfig mLoginData;

  /**
   * The nested header binding arrives already built, alongside the views, and is stored like any
   * other field.
   */
  protected ActivityAdminSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntendedAccessId, EditText etIntendedUserId, EditText etLoginAccessId,
      EditText etLoginPwd, EditText etLoginUserId, LayoutHeaderBinding layHeader,
      TextInputLayout tilIntendedAccessId, TextInputLayout tilIntendedUserId,
      TextInputLayout tilLoginAccessId, TextInputLayout tilLoginPwd, TextInputLayout tilLoginUserId,
      TextView tvLogin, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntendedAccessId = etIntendedAccessId;
    this.etIntendedUserId = etIntendedUserId;
    this.etLoginAccessId = etLoginAccessId;
    this.etLoginPwd = etLoginPwd;
    this.etLoginUserId = etLoginUserId;
    this.layHeader = layHeader;
    this.tilIntendedAccessId = tilIntendedAccessId;
    this.tilIntendedUserId = tilIntendedUserId;
    this.tilLoginAccessId = tilLoginAccessId;
    this.tilLoginPwd = tilLoginPwd;
    this.tilLoginUserId = tilLoginUserId;
    this.tvLogin = tvLogin;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setUserLoginPreference(@Nullable UserLoginPreference UserLoginPreference);

  @Nullable
  public UserLoginPreference getUserLoginPreference() {
    return mUserLoginPreference;
  }

  /**
   * The property is named Signin, lower-case i, while the type is SignInViewModel; the setter and
   * getter follow the property name.
   */
  public abstract void setSigninViewModel(@Nullable SignInViewModel SigninViewModel);

  @Nullable
  public SignInViewModel getSigninViewModel() {
    return mSigninViewModel;
  }

  public abstract void setLoginData(@Nullable AppConfig LoginData);

  @Nullable
  public AppConfig getLoginData() {
    return mLoginData;
  }

  @NonNull
  public static ActivityAdminSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated
    // layout is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminSigninBinding>inflateInternal(inflater, R.layout.activity_admin_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view on screen itself.
    return ViewDataBinding.<ActivityAdminSigninBinding>inflateInternal(inflater, R.layout.activity_admin_signin, null, false, component);
  }

  public static ActivityAdminSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast assumes the view belongs to
    // activity_admin_signin.
    return (ActivityAdminSigninBinding)bind(component, view, R.layout.activity_admin_signin);
  }
}
