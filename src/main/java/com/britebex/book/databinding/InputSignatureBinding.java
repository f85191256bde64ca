/*
 * Declares the typed holder for the input_signature layout. It keeps three ImageView references
 * fixed at construction, plus five bindable values: an N/A flag, a SignatureAnswerActionListener,
 * two visibility flags and a SignatureViewModel. The setters are abstract, so a concrete subclass
 * decides how each stored value reaches the views and when a rebind runs. The getters return the
 * protected fields unchanged, and these are null until their setter is first called. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.input_signature, adding DataBindingUtil.getDefaultComponent() when the caller gives no
 * component.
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
import com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureViewModel;
import com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener;

public abstract class InputSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSign;

  /**
   * Boxed Boolean, so null is a possible value, and getIsNa returns it unchanged.
   */
  @Bindable
  protected Boolean mIsNa;

  /**
   * Held as a field that getListener returns directly, with no copy and no null check.
   */
  @Bindable
  protected SignatureAnswerActionListener mListener;

  @Bindable
  protected Boolean mPickVisibility;

  @Bindable
  protected Boolean mRemoveAndImageViewVisibility;

  @Bindable
  protected SignatureViewModel mViewModel;

  /**
   * The views are final and set once from arguments already cast by the subclass, so a caller can
   * use them as soon as construction returns.
   */
  protected InputSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPickImage, ImageView ivRemove, ImageView ivSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPickImage = ivPickImage;
    this.ivRemove = ivRemove;
    this.ivSign = ivSign;
  }

  /**
   * Only the contract is declared here, so how a null or changed flag reaches ivPickImage,
   * ivRemove or ivSign depends on the subclass.
   */
  public abstract void setIsNa(@Nullable Boolean isNa);

  @Nullable
  public Boolean getIsNa() {
    return mIsNa;
  }

  public abstract void setListener(@Nullable SignatureAnswerActionListener listener);

  @Nullable
  public SignatureAnswerActionListener getListener() {
    return mListener;
  }

  /**
   * The getter below returns whatever view model was last passed here, or null if none was set.
   */
  public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

  @Nullable
  public SignatureViewModel getViewModel() {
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
   * Supplies the default component and forwards to the four-argument overload, which passes
   * R.layout.input_signature to inflateInternal.
   */
  @NonNull
  public static InputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_signature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputSignatureBinding>inflateInternal(inflater, R.layout.input_signature, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is detached and the caller
   * must add it to a parent.
   */
  @NonNull
  public static InputSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.input_signature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputSignatureBinding>inflateInternal(inflater, R.layout.input_signature, null, false, component);
  }

  /**
   * Binds an existing view inflated from input_signature using the default component; the cast in
   * the two-argument overload relies on that layout.
   */
  public static InputSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InputSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputSignatureBinding)bind(component, view, R.layout.input_signature);
  }
}
