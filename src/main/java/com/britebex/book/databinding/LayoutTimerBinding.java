/*
 * Declares the typed handle for the layout_timer layout: six final view fields set once by the
 * subclass constructor, and one bindable Integer colour whose setter the subclass supplies. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.layout_timer.
 * The bind overloads wrap a view already inflated from that layout, so callers either build the
 * views or attach to existing ones.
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
 * Base binding for layout_timer: its views with ids and its variables.
 */
public abstract class LayoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Chronometer chronometer;

  @NonNull
  public final android.widget.TextView reset;

  @NonNull
  public final android.widget.TextView resume;

  @NonNull
  public final android.widget.TextView start;

  @NonNull
  public final android.widget.TextView stop;

  @NonNull
  public final android.widget.TextView tvTimer;

  /**
   * Read back by getChronometerTextColor; it stays null until setChronometerTextColor is called.
   */
  @Bindable
  protected java.lang.Integer mChronometerTextColor;

  protected LayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Chronometer chronometer,
      android.widget.TextView reset,
      android.widget.TextView resume,
      android.widget.TextView start,
      android.widget.TextView stop,
      android.widget.TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.reset = reset;
    this.resume = resume;
    this.start = start;
    this.stop = stop;
    this.tvTimer = tvTimer;
  }

  public abstract void setChronometerTextColor(@Nullable java.lang.Integer ChronometerTextColor);

  @Nullable
  public java.lang.Integer getChronometerTextColor() {
    return mChronometerTextColor;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<LayoutTimerBinding>inflateInternal(inflater, R.layout.layout_timer, null, false, component);
  }

  public static LayoutTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_timer hierarchy, because the library resolves the
    // binding class from that layout id.
    return (LayoutTimerBinding)bind(component, view, R.layout.layout_timer);
  }
}
