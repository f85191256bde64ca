/*
 * Declares the data-binding base for one image preview page: a TouchImageView plus two bindable
 * variables, the page position and an ImagePreviewVm. The static inflate and bind methods resolve
 * the binding through ViewDataBinding for layout_image_preview_pager_item, and the no-component
 * overloads supply DataBindingUtil's default component. The concrete subclass implements the two
 * setters and loads the image. Both variables are used together, because the subclass picks the
 * image by indexing the view model's URL list with the position.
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
import com.britebex.book.util.TouchImageView;
import com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm;

public abstract class LayoutImagePreviewPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView ivIntro;

  /**
   * Boxed so it can be null before it is set; the subclass unboxes a null to 0, which selects the
   * first URL.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ImagePreviewVm mImagePreviewVm;

  protected LayoutImagePreviewPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView ivIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntro = ivIntro;
  }

  /**
   * Setting either variable only marks it dirty and asks for a rebind; the image changes on the
   * next binding pass.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImagePreviewVm(@Nullable ImagePreviewVm imagePreviewVm);

  @Nullable
  public ImagePreviewVm getImagePreviewVm() {
    return mImagePreviewVm;
  }

  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImagePreviewPagerItemBinding>inflateInternal(inflater, R.layout.layout_image_preview_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagePreviewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImagePreviewPagerItemBinding>inflateInternal(inflater, R.layout.layout_image_preview_pager_item, null, false, component);
  }

  public static LayoutImagePreviewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImagePreviewPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_image_preview_pager_item for the cast of the library's result
    // to succeed.
    return (LayoutImagePreviewPagerItemBinding)bind(component, view, R.layout.layout_image_preview_pager_item);
  }
}
