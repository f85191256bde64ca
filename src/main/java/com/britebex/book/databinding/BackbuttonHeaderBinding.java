/*
 * Abstract data-binding type for the backbutton_header layout, exposing a back-button
 * LinearLayout, a help image and a text view. Other bindings such as the web view, settings and
 * PDF screens use it for their included header. Its inflate and bind methods go through
 * ViewDataBinding with that layout id, using the default component or one passed in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class BackbuttonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView textView;

  protected BackbuttonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButtonLayout, ImageView ivHelp, TextView textView) {
    // _localFieldCount gives ViewDataBinding the number of observed fields for the concrete
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonLayout = backButtonLayout;
    this.ivHelp = ivHelp;
    this.textView = textView;
  }

  @NonNull
  public static BackbuttonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil may return as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackbuttonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together, attaching to root when
    // asked.
    return ViewDataBinding.<BackbuttonHeaderBinding>inflateInternal(inflater, R.layout.backbutton_header, root, attachToRoot, component);
  }

  @NonNull
  public static BackbuttonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackbuttonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BackbuttonHeaderBinding>inflateInternal(inflater, R.layout.backbutton_header, null, false, component);
  }

  public static BackbuttonHeaderBinding bind(@NonNull View view) {
    // The view must have been inflated from backbutton_header, because the layout id below selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackbuttonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fixed layout id, and the result is cast to this type.
    return (BackbuttonHeaderBinding)bind(component, view, R.layout.backbutton_header);
  }
}
