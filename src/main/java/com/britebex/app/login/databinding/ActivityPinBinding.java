/*
 * Holds the views of the PIN screen from activity_pin: the PIN field, ten digit keys, backspace
 * and delete images, forgot-PIN and logout texts, and the title inside a scroll view. Two
 * variables are bindable: the PIN activity as click handler and a PinVm view model. As with the
 * other bindings, every inflate and bind path goes through ViewDataBinding with the activity_pin
 * layout id, and the default-component overloads hand on DataBindingUtil's current component.
 * Setters are left to a concrete subclass; the getters only return the stored fields.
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
 * Base binding for activity_pin: its views with ids and its variables.
 */
public abstract class ActivityPinBinding extends ViewDataBinding {
  /**
   * The field the keypad feeds.
   */
  @NonNull
  public final android.widget.EditText etPin;

  @NonNull
  public final android.widget.LinearLayout layMain;

  @NonNull
  public final android.widget.ScrollView sv;

  /**
   * An ImageView despite the text prefix, like tvDelete below; code that casts it to TextView
   * would fail.
   */
  @NonNull
  public final android.widget.ImageView tvBackSpace;

  @NonNull
  public final android.widget.ImageView tvDelete;

  @NonNull
  public final android.widget.TextView tvEight;

  @NonNull
  public final android.widget.TextView tvFive;

  @NonNull
  public final android.widget.TextView tvForgotPin;

  @NonNull
  public final android.widget.TextView tvFour;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvNine;

  @NonNull
  public final android.widget.TextView tvOne;

  @NonNull
  public final android.widget.TextView tvSeven;

  @NonNull
  public final android.widget.TextView tvSix;

  @NonNull
  public final android.widget.TextView tvThree;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTwo;

  @NonNull
  public final android.widget.TextView tvZero;

  /**
   * The click handler is the PIN activity class itself, not a separate listener interface.
   */
  @Bindable
  protected com.britebex.app.login.pin.PinScreenActivity mClickHandler;

  /**
   * Null until a subclass's setViewModel stores a view model.
   */
  @Bindable
  protected com.britebex.app.login.pin.viewmodel.PinVm mViewModel;

  /**
   * Views arrive in alphabetical order of their ids, not in screen order: tvEight comes before
   * tvOne, so a subclass must pass them exactly in this sequence.
   */
  protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPin,
      android.widget.LinearLayout layMain,
      android.widget.ScrollView sv,
      android.widget.ImageView tvBackSpace,
      android.widget.ImageView tvDelete,
      android.widget.TextView tvEight,
      android.widget.TextView tvFive,
      android.widget.TextView tvForgotPin,
      android.widget.TextView tvFour,
      android.widget.TextView tvLogout,
      android.widget.TextView tvNine,
      android.widget.TextView tvOne,
      android.widget.TextView tvSeven,
      android.widget.TextView tvSix,
      android.widget.TextView tvThree,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTwo,
      android.widget.TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin = etPin;
    this.layMain = layMain;
    this.sv = sv;
    this.tvBackSpace = tvBackSpace;
    this.tvDelete = tvDelete;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvForgotPin = tvForgotPin;
    this.tvFour = tvFour;
    this.tvLogout = tvLogout;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  /**
   * A subclass stores the handler in mClickHandler and refreshes whatever views depend on it.
   */
  public abstract void setClickHandler(@Nullable com.britebex.app.login.pin.PinScreenActivity ClickHandler);

  @Nullable
  public com.britebex.app.login.pin.PinScreenActivity getClickHandler() {
    return mClickHandler;
  }

  /**
   * A subclass stores the model in mViewModel; getViewModel returns whatever was stored last.
   */
  public abstract void setViewModel(@Nullable com.britebex.app.login.pin.viewmodel.PinVm ViewModel);

  @Nullable
  public com.britebex.app.login.pin.viewmodel.PinVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root view is returned unattached and the caller adds it.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout params are not resolved against any container.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pin view tree, and the cast assumes the mapper
    // returns this type for that layout.
    return (ActivityPinBinding)bind(component, view, R.layout.activity_pin);
  }
}
