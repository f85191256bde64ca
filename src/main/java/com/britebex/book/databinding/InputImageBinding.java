/*
 * Declares the typed holder for the input_image layout. It keeps three ImageView references that
 * are fixed at construction, plus five bindable values: an N/A flag, an action listener, two
 * visibility flags and an ImageViewModel. The setters are abstract, so the concrete subclass
 * decides how each assignment reaches the views, while the getters only read the protected fields,
 * which stay null until a setter runs. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.input_image. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-typed versions.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel;
import com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener;

public abstract class InputImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView pickImage;

  /**
   * Boxed Boolean, so it can hold null as well as true and false, and getIsNa returns it exactly
   * as stored, null included.
   */
  @Bindable
  protected Boolean mIsNa;

  @Bindable
  protected ImageAnswerActionListener mListener;

  @Bindable
  protected Boolean mPickVisibility;

  @Bindable
  protected Boolean mRemoveAndImageViewVisibility;

  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * The three views are assigned once here from values the subclass constructor has already looked
   * up and cast, so they are in place before that constructor schedules its first rebind.
   */
  protected InputImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivRemove, ImageView pickImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivRemove = ivRemove;
    this.pickImage = pickImage;
  }

  /**
   * The subclass stores the value in mIsNa before scheduling a rebind, so getIsNa reflects the
   * last value set even while the views still show the old state.
   */
  public abstract void setIsNa(@Nullable Boolean isNa);

  @Nullable
  public Boolean getIsNa() {
    return mIsNa;
  }

  public abstract void setListener(@Nullable ImageAnswerActionListener listener);

  @Nullable
  public ImageAnswerActionListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPickVisibility(@Nullable Boolean pickVisibility);

  @Nullable
  public Boolean getPickVisibility() {
    return mPickVisibility;
  }

  public abstract void setRemoveAndImageViewVisibility(@Nullable Boolean removeAndImageViewVisibility);

  @Nullable
  public Boolean getRemoveAndImageViewVisibility() {
    return mRemoveAndImageViewVisibility;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument overload, which
   * passes R.layout.input_image to inflateInternal.
   */
  @NonNull
  public static InputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputImageBinding>inflateInternal(inflater, R.layout.input_image, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller gets a detached view tree and
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static InputImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputImageBinding>inflateInternal(inflater, R.layout.input_image, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating, and the cast in the component overload
   * assumes the view was inflated from input_image.
   */
  public static InputImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InputImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputImageBinding)bind(component, view, R.layout.input_image);
  }
}
