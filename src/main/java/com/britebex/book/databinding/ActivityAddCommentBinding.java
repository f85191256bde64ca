/*
 * Gives typed access to the activity_add_comment layout: an included header binding and a
 * FrameLayout container, both fixed once the protected constructor runs. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those overloads hand R.layout.activity_add_comment to ViewDataBinding.inflateInternal, or
 * to ViewDataBinding.bind for an already inflated view. ActivityAddCommentBindingImpl supplies the
 * two views through the constructor.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  @NonNull
  public final FrameLayout layContainer;

  /**
   * _localFieldCount tells the base class how many observed slots this binding keeps; the subclass
   * passes 1, for the header.
   */
  protected ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderWithCrossBinding header, FrameLayout layContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layContainer = layContainer;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent, so the caller
    // must place it in a view tree.
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, null, false, component);
  }

  public static ActivityAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it holds only if the view
    // was inflated from activity_add_comment.
    return (ActivityAddCommentBinding)bind(component, view, R.layout.activity_add_comment);
  }
}
