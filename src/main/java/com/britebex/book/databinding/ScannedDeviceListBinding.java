/*
 * Wraps the scanned_device_list layout as six final view fields: a ListView, a progress bar, a
 * rescan row and three TextViews. It has no variables, so nothing here schedules bindings, and
 * callers work with the views directly. inflate creates the hierarchy from
 * R.layout.scanned_device_list, and bind wraps one already inflated.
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
 * Binding for scanned_device_list. It holds the scan dialog's views and declares no variables.
 */
public abstract class ScannedDeviceListBinding extends ViewDataBinding {
  /**
   * A plain ListView, so its rows come from an adapter the caller sets, not from this binding.
   */
  @NonNull
  public final android.widget.ListView deviceList;

  @NonNull
  public final android.widget.LinearLayout deviceRescanLayout;

  @NonNull
  public final android.widget.ProgressBar deviceSearchProgressbar;

  @NonNull
  public final android.widget.TextView recordManually;

  @NonNull
  public final android.widget.TextView rescan;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The six views arrive in alphabetical field order and are stored once; the fields are final and
   * never replaced.
   */
  protected ScannedDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView deviceList,
      android.widget.LinearLayout deviceRescanLayout,
      android.widget.ProgressBar deviceSearchProgressbar,
      android.widget.TextView recordManually,
      android.widget.TextView rescan,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.deviceRescanLayout = deviceRescanLayout;
    this.deviceSearchProgressbar = deviceSearchProgressbar;
    this.recordManually = recordManually;
    this.rescan = rescan;
    this.title = title;
  }

  @NonNull
  public static ScannedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ScannedDeviceListBinding>inflateInternal(inflater, R.layout.scanned_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScannedDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannedDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ScannedDeviceListBinding>inflateInternal(inflater, R.layout.scanned_device_list, null, false, component);
  }

  public static ScannedDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks view against this layout id before returning the binding.
    return (ScannedDeviceListBinding)bind(component, view, R.layout.scanned_device_list);
  }
}
