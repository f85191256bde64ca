/*
 * Holds the two edit texts and the included cross-header binding of the activity_share_ca layout,
 * with static factories that inflate that layout or wrap an existing view. The non-deprecated
 * factories add DataBindingUtil's default component and defer to the deprecated overloads. Those
 * overloads call ViewDataBinding with the fixed activity_share_ca layout id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityShareCaBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText etEmails;

  /**
   * header is a binding of the included cross-header layout, not a view, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderWithCrossBinding header;

  /**
   * The views are stored exactly as passed in by the subclass after mapping.
   */
  protected ActivityShareCaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComment, EditText etEmails, LayoutHeaderWithCrossBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.etEmails = etEmails;
    this.header = header;
  }

  @NonNull
  public static ActivityShareCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, and the caller must attach its
    // root.
    return ViewDataBinding.<ActivityShareCaBinding>inflateInternal(inflater, R.layout.activity_share_ca, null, false, component);
  }

  @NonNull
  public static ActivityShareCaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_share_ca.
    return (ActivityShareCaBinding)bind(component, view, R.layout.activity_share_ca);
  }

  @NonNull
  public static ActivityShareCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCaBinding>inflateInternal(inflater, R.layout.activity_share_ca, root, attachToRoot, component);
  }
}
