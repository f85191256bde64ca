/*
 * Abstract base for the data binding of activity_image_preview, holding an ImageView, a
 * ViewPagerIndicator and a ViewPager as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with this layout
 * id. When the caller passes no component, DataBindingUtil's default component is used.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britebex.book.R;
import com.britebex.book.v2.viewpagerindicator.ViewPagerIndicator;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ViewPager vpIntroScreen;

  /**
   * Called only by subclasses with the views already located, so all three fields are fixed before
   * the binding reaches callers.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ViewPagerIndicator viewPagerIndicator, ViewPager vpIntroScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpIntroScreen = vpIntroScreen;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no parent layout params.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_image_preview, because bind chooses
    // the binding class by that layout id.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
