/*
 * Exposes the single FrameLayout of R.layout.activity_task_detail2 as a field. Static inflate and
 * bind overloads resolve the binding through ViewDataBinding for that layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it.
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

public abstract class ActivityTaskDetail2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layCaDetailsTabContainer;

  protected ActivityTaskDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layCaDetailsTabContainer) {
    // _localFieldCount sets how many observed fields ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layCaDetailsTabContainer = layCaDetailsTabContainer;
  }

  @NonNull
  public static ActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; attachToRoot decides whether the new root view is added to root.
    return ViewDataBinding.<ActivityTaskDetail2Binding>inflateInternal(inflater, R.layout.activity_task_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view.
    return ViewDataBinding.<ActivityTaskDetail2Binding>inflateInternal(inflater, R.layout.activity_task_detail2, null, false, component);
  }

  public static ActivityTaskDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout id resolves to
    // this class.
    return (ActivityTaskDetail2Binding)bind(component, view, R.layout.activity_task_detail2);
  }
}
