/*
 * Declares the data-binding class for the search layout and exposes its AutoCompleteTextView. Each
 * inflate and bind overload hands off to the data-binding library with R.layout.layout_search; the
 * overloads without a component supply DataBindingUtil's default one. Unlike the view-binding
 * classes beside it, this type is abstract and its field is set through the protected constructor.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoSearch;

  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSearch = autoSearch;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // parent and the attach flag go straight to the library's inflate path, so any attaching
    // happens there rather than through a manual addView.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the tree is created detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID, then casts the returned
    // binding to this type.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
