/*
 * Declares the typed binding for lay_ca_question_details. It exposes no view fields and carries a
 * single bindable CorrectiveAction that subclasses must accept through setCorrectiveAction. Static
 * inflate and bind methods delegate to ViewDataBinding with R.layout.lay_ca_question_details and
 * fill in DataBindingUtil.getDefaultComponent() where no component is given.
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
import com.britebex.book.v2.ca.models.response.CaListResponse;

public abstract class LayCaQuestionDetailsBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to the subclass setter. It is null until a setter runs.
   */
  @Bindable
  protected CaListResponse.CorrectiveAction mCorrectiveAction;

  /**
   * Passes the local field count through unchanged; the layout has no typed view fields to store.
   */
  protected LayCaQuestionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete subclasses decide how the value reaches the views.
   */
  public abstract void setCorrectiveAction(@Nullable CaListResponse.CorrectiveAction correctiveAction);

  @Nullable
  public CaListResponse.CorrectiveAction getCorrectiveAction() {
    return mCorrectiveAction;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static LayCaQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayCaQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayCaQuestionDetailsBinding>inflateInternal(inflater, R.layout.lay_ca_question_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static LayCaQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayCaQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayCaQuestionDetailsBinding>inflateInternal(inflater, R.layout.lay_ca_question_details, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static LayCaQuestionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayCaQuestionDetailsBinding)bind(component, view, R.layout.lay_ca_question_details);
  }

  /**
   * Uses the default component, like the non-deprecated inflate overloads.
   */
  public static LayCaQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
