/*
 * Declares the typed view fields of the temp_record_picker layout and the static factories that
 * produce them. The inflate methods build a new view tree from the layout, and the bind methods
 * wrap a tree that already exists. Both go through the data-binding runtime, which returns the
 * concrete subclass whose constructor fills these fields. The overloads without a component pass
 * the default component from DataBindingUtil.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Binding for temp_record_picker. It holds the probe reading dialog's views and declares no variables.
 */
public abstract class TempRecordPickerBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so for the binding's lifetime it keeps
   * pointing to the view found for its id.
   */
  @NonNull
  public final android.widget.TextView equipmentName;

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
  public final android.widget.TextView questionTitle;

  @NonNull
  public final android.widget.TextView range;

  @NonNull
  public final android.widget.TextView record;

  @NonNull
  public final android.widget.LinearLayout tempCircle;

  @NonNull
  public final android.widget.TextView thermoAnswer;

  @NonNull
  public final android.widget.TextView thermoUnit;

  @NonNull
  public final android.widget.TextView tvMultpleReadingQueHint;

  @NonNull
  public final android.widget.TextView tvReadingNo;

  @NonNull
  public final android.view.View viewReadingSecond;

  @NonNull
  public final android.view.View viewReadingThird;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * TempRecordPickerBindingImpl passes 0. The views arrive already cast to the types declared
   * here.
   */
  protected TempRecordPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView equipmentName,
      android.widget.EditText etReadingFirst,
      android.widget.EditText etReadingSecond,
      android.widget.EditText etReadingThird,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llMultipleReading,
      android.widget.TextView questionTitle,
      android.widget.TextView range,
      android.widget.TextView record,
      android.widget.LinearLayout tempCircle,
      android.widget.TextView thermoAnswer,
      android.widget.TextView thermoUnit,
      android.widget.TextView tvMultpleReadingQueHint,
      android.widget.TextView tvReadingNo,
      android.view.View viewReadingSecond,
      android.view.View viewReadingThird) {
    // The parent must receive the root and the field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentName = equipmentName;
    this.etReadingFirst = etReadingFirst;
    this.etReadingSecond = etReadingSecond;
    this.etReadingThird = etReadingThird;
    this.ivClose = ivClose;
    this.llMultipleReading = llMultipleReading;
    this.questionTitle = questionTitle;
    this.range = range;
    this.record = record;
    this.tempCircle = tempCircle;
    this.thermoAnswer = thermoAnswer;
    this.thermoUnit = thermoUnit;
    this.tvMultpleReadingQueHint = tvMultpleReadingQueHint;
    this.tvReadingNo = tvReadingNo;
    this.viewReadingSecond = viewReadingSecond;
    this.viewReadingThird = viewReadingThird;
  }

  @NonNull
  public static TempRecordPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag is passed on unchanged: when it is true, the new tree is added to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempRecordPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object always belongs to
    // temp_record_picker.
    return ViewDataBinding.<TempRecordPickerBinding>inflateInternal(inflater, R.layout.temp_record_picker, root, attachToRoot, component);
  }

  @NonNull
  public static TempRecordPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempRecordPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and no attachment leaves the tree detached, and no parent layout
    // parameters apply until a caller adds it somewhere.
    return ViewDataBinding.<TempRecordPickerBinding>inflateInternal(inflater, R.layout.temp_record_picker, null, false, component);
  }

  public static TempRecordPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempRecordPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this view under the temp_record_picker layout id. The
    // cast assumes the view was inflated from that layout.
    return (TempRecordPickerBinding)bind(component, view, R.layout.temp_record_picker);
  }
}
