/*
 * Declares the data-binding class for lay_add_comment. It covers a comment EditText, four
 * ImageViews, three LinearLayouts and three nested LayoutAttachmentBinding objects, plus two
 * bindable variables, an AddCommentViewModel and an AddMediaListener. The class is abstract and
 * its two setters have no body, so any object returned by inflate or bind is a concrete subclass
 * that does the storing. Every inflate and bind overload ends in a ViewDataBinding static method
 * keyed by the lay_add_comment layout.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel;
import com.britebex.book.v2.media_attachment.AddMediaListener;

public abstract class LayAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddPdf;

  @NonNull
  public final ImageView ivAddVideo;

  /**
   * Each of these three fields is a whole binding object, not a View. Callers reach the attachment
   * views through its own fields.
   */
  @NonNull
  public final LayoutAttachmentBinding layoutAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutAudioAttachment;

  @NonNull
  public final LayoutAttachmentBinding layoutPdfAttachment;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudioAttachment;

  @NonNull
  public final LinearLayout llPdfAttachment;

  @Bindable
  protected AddCommentViewModel mViewModel;

  /**
   * Read back by getListener; null until set, since nothing in this class assigns it.
   */
  @Bindable
  protected AddMediaListener mListener;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The constructor is protected, so
   * only subclasses build instances.
   */
  protected LayAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComment, ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf,
      ImageView ivAddVideo, LayoutAttachmentBinding layoutAttachment,
      LayoutAttachmentBinding layoutAudioAttachment, LayoutAttachmentBinding layoutPdfAttachment,
      LinearLayout llAttachment, LinearLayout llAudioAttachment, LinearLayout llPdfAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.ivAddAudio = ivAddAudio;
    this.ivAddImage = ivAddImage;
    this.ivAddPdf = ivAddPdf;
    this.ivAddVideo = ivAddVideo;
    this.layoutAttachment = layoutAttachment;
    this.layoutAudioAttachment = layoutAudioAttachment;
    this.layoutPdfAttachment = layoutPdfAttachment;
    this.llAttachment = llAttachment;
    this.llAudioAttachment = llAudioAttachment;
    this.llPdfAttachment = llPdfAttachment;
  }

  /**
   * Abstract with a nullable parameter: the concrete subclass decides how a new or null view model
   * is stored and shown.
   */
  public abstract void setViewModel(@Nullable AddCommentViewModel viewModel);

  @Nullable
  public AddCommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable AddMediaListener listener);

  @Nullable
  public AddMediaListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no root and attach set to false, so the returned binding's views are not
    // attached to any parent.
    return ViewDataBinding.<LayAddCommentBinding>inflateInternal(inflater, R.layout.lay_add_comment, null, false, component);
  }

  @NonNull
  public static LayAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root should be the intended parent. The default component is filled
    // in as in the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayAddCommentBinding>inflateInternal(inflater, R.layout.lay_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the lay_add_comment layout, then casts the generic result to
    // this type.
    return (LayAddCommentBinding)bind(component, view, R.layout.lay_add_comment);
  }
}
