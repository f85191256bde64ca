/*
 * Declares the binding contract for the text-input answer layout: an answer text, an enter-text
 * icon and row, plus two bindable variables, a TextInputActionListener and a TextInputViewModel.
 * The setters are abstract, so subclasses decide how a new value triggers a rebind. The getters
 * only return the stored fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.lay_ans_text_input; the overloads without a component supply DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel;
import com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener;

public abstract class LayAnsTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView ivEnterText;

  @NonNull
  public final LinearLayout llEnterText;

  @Bindable
  protected TextInputActionListener mListener;

  @Bindable
  protected TextInputViewModel mViewModel;

  /**
   * The views arrive already resolved from the root. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected LayAnsTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView ivEnterText, LinearLayout llEnterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.ivEnterText = ivEnterText;
    this.llEnterText = llEnterText;
  }

  /**
   * The implementation has to store the value in mListener, which getListener returns.
   */
  public abstract void setListener(@Nullable TextInputActionListener listener);

  @Nullable
  public TextInputActionListener getListener() {
    return mListener;
  }

  /**
   * As with setListener, the implementation must store the model in mViewModel for getViewModel to
   * see it.
   */
  public abstract void setViewModel(@Nullable TextInputViewModel viewModel);

  @Nullable
  public TextInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayAnsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static LayAnsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<LayAnsTextInputBinding>inflateInternal(inflater, R.layout.lay_ans_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayAnsTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static LayAnsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached. The caller adds
    // it to a parent.
    return ViewDataBinding.<LayAnsTextInputBinding>inflateInternal(inflater, R.layout.lay_ans_text_input, null, false, component);
  }

  public static LayAnsTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static LayAnsTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from lay_ans_text_input. Binding a view from
    // another layout returns a different binding type.
    return (LayAnsTextInputBinding)bind(component, view, R.layout.lay_ans_text_input);
  }
}
