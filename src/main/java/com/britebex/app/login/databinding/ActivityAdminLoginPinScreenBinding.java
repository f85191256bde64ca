/*
 * Holds typed references to the admin PIN-entry screen's views, plus the bindable view model that
 * drives them. The views are a close icon, backspace and delete icons, a PIN display and ten digit
 * keys. The static inflate and bind factories build an instance from the
 * activity_admin_login_pin_screen layout. The concrete subclass supplies the abstract setter,
 * which stores the model and schedules a rebind. Callers inflate or bind first and then set the
 * view model; until then the getter returns null.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.R;
import com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel;

public abstract class ActivityAdminLoginPinScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackspace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Protected so the concrete subclass can store it on set and read it when rebinding and
   * dispatching clicks; null until a model is set.
   */
  @Bindable
  protected AdminLoginPinScreenViewModel mAdminLoginPinScreenViewModel;

  /**
   * Receives each view already resolved from the inflated layout; _localFieldCount is the number
   * of observable fields the subclass tracks, passed straight to the base class.
   */
  protected ActivityAdminLoginPinScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackspace, ImageView ivClose, ImageView ivDelete,
      TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNine, TextView tvOne,
      TextView tvPin, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo,
      TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackspace = ivBackspace;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPin = tvPin;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  public abstract void setAdminLoginPinScreenViewModel(
      @Nullable AdminLoginPinScreenViewModel AdminLoginPinScreenViewModel);

  @Nullable
  public AdminLoginPinScreenViewModel getAdminLoginPinScreenViewModel() {
    return mAdminLoginPinScreenViewModel;
  }

  @NonNull
  public static ActivityAdminLoginPinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this behaves like the deprecated
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminLoginPinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only lends
    // layout parameters, and a null root is allowed.
    return ViewDataBinding.<ActivityAdminLoginPinScreenBinding>inflateInternal(inflater, R.layout.activity_admin_login_pin_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminLoginPinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminLoginPinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the screen itself.
    return ViewDataBinding.<ActivityAdminLoginPinScreenBinding>inflateInternal(inflater, R.layout.activity_admin_login_pin_screen, null, false, component);
  }

  public static ActivityAdminLoginPinScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminLoginPinScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // activity_admin_login_pin_screen.
    return (ActivityAdminLoginPinScreenBinding)bind(component, view, R.layout.activity_admin_login_pin_screen);
  }
}
