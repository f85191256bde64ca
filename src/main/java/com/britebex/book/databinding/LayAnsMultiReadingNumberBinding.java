/*
 * Declares the views of the multi-reading answer layout as public final fields, and provides
 * static factories that either inflate that layout or bind an existing view to it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one. That overload calls ViewDataBinding with the layout id
 * lay_ans_multi_reading_number. Concrete subclasses supply the views through the protected
 * constructor.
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

import com.britebex.book.R;

public abstract class LayAnsMultiReadingNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView etReadingFirst;

  @NonNull
  public final TextView etReadingSecond;

  @NonNull
  public final TextView etReadingThird;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  @NonNull
  public final LayCommonCaIconBinding layCaContainer;

  @NonNull
  public final LinearLayout llMultipleReading;

  @NonNull
  public final ImageView tempIndicator;

  @NonNull
  public final View viewReadingSecond;

  @NonNull
  public final View viewReadingThird;

  /**
   * Stores each view it is given; _localFieldCount is the number of observable slots the subclass
   * watches.
   */
  protected LayAnsMultiReadingNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, TextView etReadingFirst, TextView etReadingSecond, TextView etReadingThird,
      ImageView ivRecord, LayCommonCaIconBinding layCaContainer, LinearLayout llMultipleReading,
      ImageView tempIndicator, View viewReadingSecond, View viewReadingThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.etReadingFirst = etReadingFirst;
    this.etReadingSecond = etReadingSecond;
    this.etReadingThird = etReadingThird;
    this.ivRecord = ivRecord;
    this.layCaContainer = layCaContainer;
    this.llMultipleReading = llMultipleReading;
    this.tempIndicator = tempIndicator;
    this.viewReadingSecond = viewReadingSecond;
    this.viewReadingThird = viewReadingThird;
  }

  @NonNull
  public static LayAnsMultiReadingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the single-argument component overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayAnsMultiReadingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAnsMultiReadingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<LayAnsMultiReadingNumberBinding>inflateInternal(inflater, R.layout.lay_ans_multi_reading_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayAnsMultiReadingNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayAnsMultiReadingNumberBinding>inflateInternal(inflater, R.layout.lay_ans_multi_reading_number, null, false, component);
  }

  @NonNull
  public static LayAnsMultiReadingNumberBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAnsMultiReadingNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from lay_ans_multi_reading_number; the layout id lets
    // ViewDataBinding choose the matching binding class.
    return (LayAnsMultiReadingNumberBinding)bind(component, view, R.layout.lay_ans_multi_reading_number);
  }
}
