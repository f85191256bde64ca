/*
 * Declares the views of the single-reading answer layout as public final fields, including a
 * ShapeRipple view and the included lay_common_ca_icon binding, and adds static inflate and bind
 * factories for lay_ans_one_reading_number. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with that layout id.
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
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.britebex.book.R;

public abstract class LayAnsOneReadingNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LayCommonCaIconBinding layCaContainer;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Ripple-effect view from an external library, held like any other view.
   */
  @NonNull
  public final ShapeRipple ripple;

  @NonNull
  public final ImageView tempIndicator;

  /**
   * Stores each view it is given; _localFieldCount is the number of observable slots the subclass
   * watches.
   */
  protected LayAnsOneReadingNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView ivRecord, LayCommonCaIconBinding layCaContainer, LinearLayout llRecord,
      ShapeRipple ripple, ImageView tempIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.ivRecord = ivRecord;
    this.layCaContainer = layCaContainer;
    this.llRecord = llRecord;
    this.ripple = ripple;
    this.tempIndicator = tempIndicator;
  }

  @NonNull
  public static LayAnsOneReadingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayAnsOneReadingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAnsOneReadingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayAnsOneReadingNumberBinding>inflateInternal(inflater, R.layout.lay_ans_one_reading_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayAnsOneReadingNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayAnsOneReadingNumberBinding>inflateInternal(inflater, R.layout.lay_ans_one_reading_number, null, false, component);
  }

  @NonNull
  public static LayAnsOneReadingNumberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAnsOneReadingNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id, so the view must come from
    // lay_ans_one_reading_number.
    return (LayAnsOneReadingNumberBinding)bind(component, view, R.layout.lay_ans_one_reading_number);
  }
}
