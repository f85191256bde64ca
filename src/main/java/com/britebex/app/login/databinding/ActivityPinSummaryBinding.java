/*
 * Abstract binding for the activity_pin_summary layout. It holds final references to the included
 * back-header binding, the main linear layout, the scroll view and the PIN text view, and it
 * declares no bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pin_summary, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.britebex.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.R;

public abstract class ActivityPinSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LayBackHeaderBinding header;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvPin;

  /**
   * The subclass constructor locates and casts these views before passing them in;
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected ActivityPinSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayBackHeaderBinding header, LinearLayout layMain, ScrollView sv, TextView tvPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layMain = layMain;
    this.sv = sv;
    this.tvPin = tvPin;
  }

  @NonNull
  public static ActivityPinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityPinSummaryBinding>inflateInternal(inflater, R.layout.activity_pin_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is returned unattached.
    return ViewDataBinding.<ActivityPinSummaryBinding>inflateInternal(inflater, R.layout.activity_pin_summary, null, false, component);
  }

  public static ActivityPinSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_pin_summary.
    return (ActivityPinSummaryBinding)bind(component, view, R.layout.activity_pin_summary);
  }
}
