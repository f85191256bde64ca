/*
 * Gives typed access to the two views of the play-audio dialog layout, llRoot and tvClose, and
 * creates or attaches that binding through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_fragment_play_audio layout, and each bind
 * overload casts what ViewDataBinding.bind returns for that same layout.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class DialogFragmentPlayAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvClose;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes in views it has
   * already looked up.
   */
  protected DialogFragmentPlayAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPlayAudioBinding>inflateInternal(inflater, R.layout.dialog_fragment_play_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DialogFragmentPlayAudioBinding>inflateInternal(inflater, R.layout.dialog_fragment_play_audio, null, false, component);
  }

  public static DialogFragmentPlayAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlayAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to dialog_fragment_play_audio.
    return (DialogFragmentPlayAudioBinding)bind(component, view, R.layout.dialog_fragment_play_audio);
  }
}
