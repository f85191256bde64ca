/*
 * Declares the abstract data-binding type for lay_question_item, exposing fifteen views as public
 * final fields that the concrete binding passes to the constructor. Three @Bindable variables
 * (model, view and listener) are stored in protected fields; their setters are abstract and
 * implemented by the generated subclass, and the getters return the stored field. The inflate and
 * bind overloads pass R.layout.lay_question_item to ViewDataBinding with either the default or an
 * explicit DataBindingComponent.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.QuestionItemViewModel;
import com.britebex.book.v2.task.taskdetails.imageAttachments.ImageContainerView;
import com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes;

public abstract class LayQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final AppCompatCheckBox cbScheduleNa;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageContainerView imageAttachments;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView layCellOverlay;

  @NonNull
  public final LinearLayout laySubQuestion;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView recordedBy;

  @NonNull
  public final LinearLayout rlAnswerLayout;

  @NonNull
  public final LinearLayout topCellLayer;

  @NonNull
  public final TextView tvQueReadingType;

  @NonNull
  public final TextView tvSchedule;

  @Bindable
  protected QuestionItemViewModel mModel;

  @Bindable
  protected View mView;

  @Bindable
  protected TasksDisableTypes mListener;

  /**
   * The parameter order must match the order in which the concrete binding casts its mapped views.
   */
  protected LayQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, AppCompatCheckBox cbScheduleNa, TextView comment,
      ImageContainerView imageAttachments, LinearLayout itemView, ImageView layCellOverlay,
      LinearLayout laySubQuestion, LinearLayout layoutFooter, TextView questionLabel,
      TextView range, TextView recordedBy, LinearLayout rlAnswerLayout, LinearLayout topCellLayer,
      TextView tvQueReadingType, TextView tvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.cbScheduleNa = cbScheduleNa;
    this.comment = comment;
    this.imageAttachments = imageAttachments;
    this.itemView = itemView;
    this.layCellOverlay = layCellOverlay;
    this.laySubQuestion = laySubQuestion;
    this.layoutFooter = layoutFooter;
    this.questionLabel = questionLabel;
    this.range = range;
    this.recordedBy = recordedBy;
    this.rlAnswerLayout = rlAnswerLayout;
    this.topCellLayer = topCellLayer;
    this.tvQueReadingType = tvQueReadingType;
    this.tvSchedule = tvSchedule;
  }

  /**
   * The implementation marks the model dirty and requests a rebind of every model-driven view.
   */
  public abstract void setModel(@Nullable QuestionItemViewModel model);

  @Nullable
  public QuestionItemViewModel getModel() {
    return mModel;
  }

  /**
   * In the implementation this only stores the field; it neither marks anything dirty nor triggers
   * a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The listener is consulted when the cell overlay is clicked, not during binding.
   */
  public abstract void setListener(@Nullable TasksDisableTypes listener);

  @Nullable
  public TasksDisableTypes getListener() {
    return mListener;
  }

  @NonNull
  public static LayQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row view is returned detached.
    return ViewDataBinding.<LayQuestionItemBinding>inflateInternal(inflater, R.layout.lay_question_item, null, false, component);
  }

  @NonNull
  public static LayQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayQuestionItemBinding>inflateInternal(inflater, R.layout.lay_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lay_question_item, since that layout id selects the
    // binding class.
    return (LayQuestionItemBinding)bind(component, view, R.layout.lay_question_item);
  }
}
