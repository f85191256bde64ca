/*
 * Gives typed access to the seven views of the recorder dialog layout: an add-audio icon, a record
 * container, a ShapeRipple view, and four text views for close, done, maximum time and current
 * time. Inflate overloads pass dialog_fragment_recorder to ViewDataBinding.inflateInternal, and
 * bind overloads cast what ViewDataBinding.bind returns for that layout. The shorter inflate
 * overloads and the one-argument bind fill in DataBindingUtil's default component before
 * delegating.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.britebex.book.R;

public abstract class DialogFragmentRecorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddAudio;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Typed by its own class so callers can use ShapeRipple methods without a cast.
   */
  @NonNull
  public final ShapeRipple srAudio;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already resolved from the subclass; the constructor only stores them in the final
   * fields.
   */
  protected DialogFragmentRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddAudio, RelativeLayout rlRecord, ShapeRipple srAudio,
      TextView tvClose, TextView tvDone, TextView tvMaxTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddAudio = ivAddAudio;
    this.rlRecord = rlRecord;
    this.srAudio = srAudio;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvMaxTime = tvMaxTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component object; the non-deprecated ones forward
    // to them with the default one.
    return ViewDataBinding.<DialogFragmentRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<DialogFragmentRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_recorder, null, false, component);
  }

  public static DialogFragmentRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to dialog_fragment_recorder.
    return (DialogFragmentRecorderBinding)bind(component, view, R.layout.dialog_fragment_recorder);
  }
}
