/*
 * Gives typed access to the activity_retake_and_close_ca layout: a text view, a frame container, a
 * nested scroll view and two nested bindings, one for the cross header and one for the
 * retake-reading CA details section. It declares no bindable variables, so it only carries views.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with this layout id. The
 * short overloads forward DataBindingUtil's default component to their deprecated counterparts.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityRetakeAndCloseCaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetakeClose;

  /**
   * header and viewCaDetails are bindings of included layouts, so callers reach those views
   * through these objects rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LayRetakeReadingCaDetailsBinding viewCaDetails;

  /**
   * The arguments are assigned unchanged; the subclass passes the views it mapped from the
   * inflated tree.
   */
  protected ActivityRetakeAndCloseCaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetakeClose, LayoutHeaderWithCrossBinding header,
      FrameLayout layContainer, NestedScrollView nsv, LayRetakeReadingCaDetailsBinding viewCaDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetakeClose = btnRetakeClose;
    this.header = header;
    this.layContainer = layContainer;
    this.nsv = nsv;
    this.viewCaDetails = viewCaDetails;
  }

  @NonNull
  public static ActivityRetakeAndCloseCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetakeAndCloseCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must attach
    // its root.
    return ViewDataBinding.<ActivityRetakeAndCloseCaBinding>inflateInternal(inflater, R.layout.activity_retake_and_close_ca, null, false, component);
  }

  @NonNull
  public static ActivityRetakeAndCloseCaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetakeAndCloseCaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_retake_and_close_ca.
    return (ActivityRetakeAndCloseCaBinding)bind(component, view, R.layout.activity_retake_and_close_ca);
  }

  @NonNull
  public static ActivityRetakeAndCloseCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetakeAndCloseCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetakeAndCloseCaBinding>inflateInternal(inflater, R.layout.activity_retake_and_close_ca, root, attachToRoot, component);
  }
}
