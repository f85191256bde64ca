/*
 * Exposes the layout_timer_question_view hierarchy as typed fields: the chronometer, four buttons,
 * the timer row and a nested LayCommonCaIconBinding for the included layout. The colour is held as
 * a primitive int, so it reads 0 until the subclass setter stores a value. Every inflate overload
 * ends in inflateInternal with this layout's id. bind wraps a view already inflated from that
 * layout.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Abstract binding for layout_timer_question_view: the timer answer's chronometer, its start,
 * stop, resume and reset buttons, the included corrective-action icons, and one variable, the
 * chronometer's text colour.
 */
public abstract class LayoutTimerQuestionViewBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  /**
   * A child binding rather than a view, so the included layout's own variables and pending work
   * are reached through it.
   */
  @NonNull
  public final LayCommonCaIconBinding layCaContainer;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button resume;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Primitive, so unlike a boxed colour it has no null state. An unset colour reads as 0.
   */
  @Bindable
  protected int mChronometerTextColor;

  /**
   * The subclass passes the views in the order it takes them from its binding array; the
   * constructor only stores them.
   */
  protected LayoutTimerQuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, LayCommonCaIconBinding layCaContainer, Button reset, Button resume,
      Button start, Button stop, LinearLayout timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.layCaContainer = layCaContainer;
    this.reset = reset;
    this.resume = resume;
    this.start = start;
    this.stop = stop;
    this.timerLayout = timerLayout;
  }

  public abstract void setChronometerTextColor(int chronometerTextColor);

  public int getChronometerTextColor() {
    return mChronometerTextColor;
  }

  @NonNull
  public static LayoutTimerQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimerQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimerQuestionViewBinding>inflateInternal(inflater, R.layout.layout_timer_question_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimerQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimerQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets an unattached root to place itself.
    return ViewDataBinding.<LayoutTimerQuestionViewBinding>inflateInternal(inflater, R.layout.layout_timer_question_view, null, false, component);
  }

  public static LayoutTimerQuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimerQuestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from layout_timer_question_view for the library to return
    // this binding type.
    return (LayoutTimerQuestionViewBinding)bind(component, view, R.layout.layout_timer_question_view);
  }
}
