/*
 * Holds the views of R.layout.activity_submit_review_with_sign: an included header binding, an
 * AutoCompleteTextView, a container LinearLayout and five TextViews. All of them are set once by
 * the concrete subclass through the protected constructor. Static inflate and bind overloads route
 * to ViewDataBinding with that layout id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivitySubmitReviewWithSignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoCompleteTextView etComment;

  @NonNull
  public final BackButtonHeaderLayoutBinding layHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHelperMsg;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSubmit;

  protected ActivitySubmitReviewWithSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AutoCompleteTextView etComment,
      BackButtonHeaderLayoutBinding layHeader, TextView tvComment, TextView tvHelperMsg,
      TextView tvReset, TextView tvSignature, TextView tvSubmit) {
    // The concrete subclass passes 1 as _localFieldCount, for the header binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etComment = etComment;
    this.layHeader = layHeader;
    this.tvComment = tvComment;
    this.tvHelperMsg = tvHelperMsg;
    this.tvReset = tvReset;
    this.tvSignature = tvSignature;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySubmitReviewWithSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReviewWithSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true; the type argument fixes the result type.
    return ViewDataBinding.<ActivitySubmitReviewWithSignBinding>inflateInternal(inflater, R.layout.activity_submit_review_with_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitReviewWithSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitReviewWithSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attachment, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivitySubmitReviewWithSignBinding>inflateInternal(inflater, R.layout.activity_submit_review_with_sign, null, false, component);
  }

  public static ActivitySubmitReviewWithSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitReviewWithSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view; the cast assumes the id
    // maps to this class.
    return (ActivitySubmitReviewWithSignBinding)bind(component, view, R.layout.activity_submit_review_with_sign);
  }
}
