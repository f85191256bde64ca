/*
 * Holds typed references to the fourteen views of the input_numeric layout. These are the answer
 * text, three reading text views with two separator views, the ivRecord, ivRecordByDevice and
 * ivRecordBySpeech image views, a ShapeRipple, the tempIndicator and caIcon images, and the
 * correctiveActionLayout and llMultipleReading rows. No bindable variables are declared, so the
 * class only hands views to callers, who set text, visibility and listeners on them directly. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.input_numeric, and they fill in DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.britebex.book.databinding;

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

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.britebex.book.R;

public abstract class InputNumericBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView caIcon;

  @NonNull
  public final LinearLayout correctiveActionLayout;

  @NonNull
  public final TextView etReadingFirst;

  @NonNull
  public final TextView etReadingSecond;

  @NonNull
  public final TextView etReadingThird;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordByDevice;

  @NonNull
  public final ImageView ivRecordBySpeech;

  @NonNull
  public final LinearLayout llMultipleReading;

  /**
   * Typed as the library's ShapeRipple, so callers can control the ripple without casting.
   */
  @NonNull
  public final ShapeRipple ripple;

  @NonNull
  public final ImageView tempIndicator;

  /**
   * Typed as a plain View, so only View-level calls such as setVisibility are available without a
   * cast; the same holds for viewReadingThird.
   */
  @NonNull
  public final View viewReadingSecond;

  @NonNull
  public final View viewReadingThird;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so the subclass
   * constructor must keep its slot-to-parameter casts in step with this list; the views are stored
   * once and never reassigned.
   */
  protected InputNumericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView caIcon, LinearLayout correctiveActionLayout, TextView etReadingFirst,
      TextView etReadingSecond, TextView etReadingThird, ImageView ivRecord, ImageView ivRecordByDevice,
      ImageView ivRecordBySpeech, LinearLayout llMultipleReading, ShapeRipple ripple,
      ImageView tempIndicator, View viewReadingSecond, View viewReadingThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.caIcon = caIcon;
    this.correctiveActionLayout = correctiveActionLayout;
    this.etReadingFirst = etReadingFirst;
    this.etReadingSecond = etReadingSecond;
    this.etReadingThird = etReadingThird;
    this.ivRecord = ivRecord;
    this.ivRecordByDevice = ivRecordByDevice;
    this.ivRecordBySpeech = ivRecordBySpeech;
    this.llMultipleReading = llMultipleReading;
    this.ripple = ripple;
    this.tempIndicator = tempIndicator;
    this.viewReadingSecond = viewReadingSecond;
    this.viewReadingThird = viewReadingThird;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload, which
   * passes R.layout.input_numeric to inflateInternal.
   */
  @NonNull
  public static InputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_numeric, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputNumericBinding>inflateInternal(inflater, R.layout.input_numeric, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view tree is detached and
   * the caller must add it to a parent.
   */
  @NonNull
  public static InputNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_numeric, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InputNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputNumericBinding>inflateInternal(inflater, R.layout.input_numeric, null, false, component);
  }

  /**
   * Binds to an existing view inflated from input_numeric rather than inflating a new one, using
   * the default component.
   */
  public static InputNumericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InputNumericBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputNumericBinding)bind(component, view, R.layout.input_numeric);
  }
}
