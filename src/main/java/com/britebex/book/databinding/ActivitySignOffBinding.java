/*
 * Declares the view fields of R.layout.activity_sign_off (a FrameLayout and an included header
 * binding) and static factories that inflate or bind that layout through ViewDataBinding. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated variant that takes one. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivitySignOffBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final BackbuttonHeaderBinding layHeader;

  protected ActivitySignOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebView, BackbuttonHeaderBinding layHeader) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the concrete
    // subclass passes 1, for its header.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebView = flWebView;
    this.layHeader = layHeader;
  }

  @NonNull
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, attaching the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignOffBinding>inflateInternal(inflater, R.layout.activity_sign_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must add the returned
    // root itself.
    return ViewDataBinding.<ActivitySignOffBinding>inflateInternal(inflater, R.layout.activity_sign_off, null, false, component);
  }

  public static ActivitySignOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated for this layout id; the cast assumes the id maps to an
    // ActivitySignOffBinding.
    return (ActivitySignOffBinding)bind(component, view, R.layout.activity_sign_off);
  }
}
