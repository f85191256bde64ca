/*
 * Declares the typed binding for the text-input dialog: an EditText for the message, a close icon,
 * clear and done texts, and title texts for the dialog and the question, plus a bindable
 * TextInputDto. Subclasses resolve the six views and implement setData, while getData returns the
 * current mData. Static inflate and bind overloads tie the binding to dialog_fragment_text_input,
 * filling in DataBindingUtil's default component when none is passed.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.taskdetails.models.TextInputDto;

public abstract class DialogFragmentTextInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTextMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvQueTitle;

  /**
   * Supplies the title, message and question text; null until setData is called.
   */
  @Bindable
  protected TextInputDto mData;

  /**
   * Views come already resolved from the subclass and are stored as given.
   */
  protected DialogFragmentTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTextMsg, ImageView ivClose, TextView tvClear,
      TextView tvDialogTitle, TextView tvDone, TextView tvQueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextMsg = etTextMsg;
    this.ivClose = ivClose;
    this.tvClear = tvClear;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDone = tvDone;
    this.tvQueTitle = tvQueTitle;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and rebind when the DTO changes.
   */
  public abstract void setData(@Nullable TextInputDto data);

  @Nullable
  public TextInputDto getData() {
    return mData;
  }

  @NonNull
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogFragmentTextInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<DialogFragmentTextInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_input, null, false, component);
  }

  public static DialogFragmentTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for dialog_fragment_text_input.
    return (DialogFragmentTextInputBinding)bind(component, view, R.layout.dialog_fragment_text_input);
  }
}
