/*
 * Exposes the views of the dialog_signature_fragment layout as typed fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_signature_fragment. Both bind overloads go through ViewDataBinding.bind with the
 * same layout id, so the concrete subclass registered for that layout supplies the field values.
 * The short overloads fill in DataBindingUtil.getDefaultComponent() as the binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Abstract base whose view fields are fixed once at construction; the subclass locates each view
 * and passes it in.
 */
public abstract class DialogSignatureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView queName;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track; the seven
   * views arrive already found and cast by the subclass.
   */
  protected DialogSignatureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClear, TextView btnDone, LinearLayout container, ImageView ivClose,
      LinearLayout layBottom, LinearLayout ll, TextView queName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.container = container;
    this.ivClose = ivClose;
    this.layBottom = layBottom;
    this.ll = ll;
    this.queName = queName;
  }

  @NonNull
  public static DialogSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding component set as default applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, and the returned binding wraps the
    // inflated layout root whether or not it was attached.
    return ViewDataBinding.<DialogSignatureFragmentBinding>inflateInternal(inflater, R.layout.dialog_signature_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogSignatureFragmentBinding>inflateInternal(inflater, R.layout.dialog_signature_fragment, null, false, component);
  }

  public static DialogSignatureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignatureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_signature_fragment, since the
    // lookup is done by that layout id.
    return (DialogSignatureFragmentBinding)bind(component, view, R.layout.dialog_signature_fragment);
  }
}
