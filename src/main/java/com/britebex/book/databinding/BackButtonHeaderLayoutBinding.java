/*
 * Abstract data-binding type for the back_button_header_layout layout, exposing a close image, a
 * done text and a title text. Its static inflate and bind methods all go through ViewDataBinding
 * using that one layout id, with either the default component or one passed in. They return
 * whatever binding the framework maps to that layout, typed as this class.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class BackButtonHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBTN;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView txt;

  protected BackButtonHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBTN, TextView doneButton, TextView txt) {
    // _localFieldCount tells ViewDataBinding how many observed fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBTN = closeBTN;
    this.doneButton = doneButton;
    this.txt = txt;
  }

  @NonNull
  public static BackButtonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which DataBindingUtil may return as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackButtonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates its binding in one step, honouring
    // attachToRoot.
    return ViewDataBinding.<BackButtonHeaderLayoutBinding>inflateInternal(inflater, R.layout.back_button_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackButtonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackButtonHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached.
    return ViewDataBinding.<BackButtonHeaderLayoutBinding>inflateInternal(inflater, R.layout.back_button_header_layout, null, false, component);
  }

  public static BackButtonHeaderLayoutBinding bind(@NonNull View view) {
    // The view must come from back_button_header_layout, because the layout id below selects the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackButtonHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the fixed layout id and casts it to this type.
    return (BackButtonHeaderLayoutBinding)bind(component, view, R.layout.back_button_header_layout);
  }
}
