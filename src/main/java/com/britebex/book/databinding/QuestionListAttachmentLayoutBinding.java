/*
 * Holds typed references to the five row layouts and five icons of the
 * question_list_attachment_layout layout, together with the FooterViewModel they display and the
 * FooterActionListener that receives their clicks. The static inflate methods create an instance
 * by inflating the layout through ViewDataBinding, and the bind methods wrap a view that was
 * already inflated; the shorter overloads pass DataBindingUtil's default component. The setters
 * are abstract, so a concrete subclass decides how a new model or listener leads to a rebind. The
 * getters only return the stored fields.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.dynamic_views.footerView.FooterViewModel;
import com.britebex.book.v2.task.taskdetails.listeners.FooterActionListener;

public abstract class QuestionListAttachmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAttachedImageLayout;

  @NonNull
  public final ImageView addCommentIcon;

  @NonNull
  public final LinearLayout addCommentLayout;

  @NonNull
  public final ImageView addImageIcon;

  @NonNull
  public final ImageView editAnsIcon;

  @NonNull
  public final LinearLayout editAnswerLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ImageView marksAsNAIcon;

  @NonNull
  public final LinearLayout marksAsNALayout;

  /**
   * Holds the last value passed to setModel; getModel returns it and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected FooterViewModel mModel;

  /**
   * Holds the last value passed to setListener; the subclass reads it when a row is clicked.
   */
  @Bindable
  protected FooterActionListener mListener;

  /**
   * The subclass finds the views and passes them in; each one is stored unchanged in its final
   * field, and _localFieldCount is handed to ViewDataBinding.
   */
  protected QuestionListAttachmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addAttachedImageLayout, ImageView addCommentIcon,
      LinearLayout addCommentLayout, ImageView addImageIcon, ImageView editAnsIcon,
      LinearLayout editAnswerLayout, ImageView helpIcon, LinearLayout helpLayout,
      ImageView marksAsNAIcon, LinearLayout marksAsNALayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachedImageLayout = addAttachedImageLayout;
    this.addCommentIcon = addCommentIcon;
    this.addCommentLayout = addCommentLayout;
    this.addImageIcon = addImageIcon;
    this.editAnsIcon = editAnsIcon;
    this.editAnswerLayout = editAnswerLayout;
    this.helpIcon = helpIcon;
    this.helpLayout = helpLayout;
    this.marksAsNAIcon = marksAsNAIcon;
    this.marksAsNALayout = marksAsNALayout;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable FooterViewModel model);

  @Nullable
  public FooterViewModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable FooterActionListener listener);

  @Nullable
  public FooterActionListener getListener() {
    return mListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static QuestionListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionListAttachmentLayoutBinding>inflateInternal(inflater, R.layout.question_list_attachment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static QuestionListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionListAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionListAttachmentLayoutBinding>inflateInternal(inflater, R.layout.question_list_attachment_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the cast assumes the view was
   * inflated from question_list_attachment_layout.
   */
  public static QuestionListAttachmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionListAttachmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuestionListAttachmentLayoutBinding)bind(component, view, R.layout.question_list_attachment_layout);
  }
}
