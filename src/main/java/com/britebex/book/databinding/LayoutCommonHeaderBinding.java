/*
 * Holds the three views of layout_common_header (a back image, a help button and a title text) and
 * offers the usual ways to get that holder: inflate a new view tree, with or without a parent, or
 * bind an existing tree. Every variant ends in inflateInternal or bind with
 * R.layout.layout_common_header, using the default data binding component when none is passed. The
 * class is abstract, and those library calls return the instance that is handed back as this type.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class LayoutCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHeaderBack;

  @NonNull
  public final ImageButton btnHeaderHelp;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Receives views that have already been located and passes the local field count straight to
   * ViewDataBinding.
   */
  protected LayoutCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHeaderBack, ImageButton btnHeaderHelp, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.btnHeaderHelp = btnHeaderHelp;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the binding's root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, null, false, component);
  }

  public static LayoutCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a layout_common_header tree, and the result of bind is cast to this
    // type.
    return (LayoutCommonHeaderBinding)bind(component, view, R.layout.layout_common_header);
  }
}
