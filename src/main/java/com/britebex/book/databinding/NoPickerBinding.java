/*
 * Gives typed, final access to the views of the no_picker layout: ten colN TextViews, three
 * etReading EditTexts, two viewReading views and further layouts, images and texts. It declares no
 * bindable variables, so it serves only to reach views by field instead of by id lookup. Each
 * inflate overload ends in inflateInternal with R.layout.no_picker. bind wraps a hierarchy already
 * inflated from that layout.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Base binding for no_picker: its views with ids.
 */
public abstract class NoPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout back;

  @NonNull
  public final android.widget.TextView col0;

  @NonNull
  public final android.widget.TextView col1;

  @NonNull
  public final android.widget.TextView col2;

  @NonNull
  public final android.widget.TextView col3;

  @NonNull
  public final android.widget.TextView col4;

  @NonNull
  public final android.widget.TextView col5;

  @NonNull
  public final android.widget.TextView col6;

  @NonNull
  public final android.widget.TextView col7;

  @NonNull
  public final android.widget.TextView col8;

  @NonNull
  public final android.widget.TextView col9;

  @NonNull
  public final android.widget.LinearLayout cross;

  @NonNull
  public final android.widget.TextView done;

  @NonNull
  public final android.widget.TextView dot;

  /**
   * The three reading inputs are separate fields, so code that handles them together has to name
   * each one.
   */
  @NonNull
  public final android.widget.EditText etReadingFirst;

  @NonNull
  public final android.widget.EditText etReadingSecond;

  @NonNull
  public final android.widget.EditText etReadingThird;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llMultipleReading;

  @NonNull
  public final android.widget.TextView minus;

  @NonNull
  public final android.widget.LinearLayout noPickerMain;

  @NonNull
  public final android.widget.ImageView recordByDevice;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvMultpleReadingQueHint;

  @NonNull
  public final android.widget.TextView tvRange;

  @NonNull
  public final android.widget.TextView tvReadingNo;

  /**
   * Typed as a plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final android.view.View viewReadingSecond;

  @NonNull
  public final android.view.View viewReadingThird;

  /**
   * Takes 28 views in alphabetical order of field name and assigns each to its matching final
   * field. A subclass must pass them in exactly this order: most share the TextView type, so a
   * swapped pair would still compile.
   */
  protected NoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout back,
      android.widget.TextView col0,
      android.widget.TextView col1,
      android.widget.TextView col2,
      android.widget.TextView col3,
      android.widget.TextView col4,
      android.widget.TextView col5,
      android.widget.TextView col6,
      android.widget.TextView col7,
      android.widget.TextView col8,
      android.widget.TextView col9,
      android.widget.LinearLayout cross,
      android.widget.TextView done,
      android.widget.TextView dot,
      android.widget.EditText etReadingFirst,
      android.widget.EditText etReadingSecond,
      android.widget.EditText etReadingThird,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llMultipleReading,
      android.widget.TextView minus,
      android.widget.LinearLayout noPickerMain,
      android.widget.ImageView recordByDevice,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvMultpleReadingQueHint,
      android.widget.TextView tvRange,
      android.widget.TextView tvReadingNo,
      android.view.View viewReadingSecond,
      android.view.View viewReadingThird) {
    // _localFieldCount is passed up unchanged; the base class sizes its observable tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.col0 = col0;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.col5 = col5;
    this.col6 = col6;
    this.col7 = col7;
    this.col8 = col8;
    this.col9 = col9;
    this.cross = cross;
    this.done = done;
    this.dot = dot;
    this.etReadingFirst = etReadingFirst;
    this.etReadingSecond = etReadingSecond;
    this.etReadingThird = etReadingThird;
    this.ivClose = ivClose;
    this.llMultipleReading = llMultipleReading;
    this.minus = minus;
    this.noPickerMain = noPickerMain;
    this.recordByDevice = recordByDevice;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMultpleReadingQueHint = tvMultpleReadingQueHint;
    this.tvRange = tvRange;
    this.tvReadingNo = tvReadingNo;
    this.viewReadingSecond = viewReadingSecond;
    this.viewReadingThird = viewReadingThird;
  }

  @NonNull
  public static NoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom one need only the
    // inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NoPickerBinding>inflateInternal(inflater, R.layout.no_picker, root, attachToRoot, component);
  }

  @NonNull
  public static NoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<NoPickerBinding>inflateInternal(inflater, R.layout.no_picker, null, false, component);
  }

  public static NoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches view against the no_picker layout id before returning this binding type.
    return (NoPickerBinding)bind(component, view, R.layout.no_picker);
  }
}
