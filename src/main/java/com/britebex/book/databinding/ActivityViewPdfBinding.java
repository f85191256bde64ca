/*
 * Declares the header binding and the LinearLayout held for R.layout.activity_view_pdf, filled
 * once through the protected constructor, and static factories for that layout. inflate and bind
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public abstract class ActivityViewPdfBinding extends ViewDataBinding {
  @NonNull
  public final BackbuttonHeaderBinding header;

  @NonNull
  public final LinearLayout pdfLayout;

  protected ActivityViewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackbuttonHeaderBinding header, LinearLayout pdfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pdfLayout = pdfLayout;
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityViewPdfBinding>inflateInternal(inflater, R.layout.activity_view_pdf, null, false, component);
  }

  public static ActivityViewPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout; the cast assumes the id
    // maps to this class.
    return (ActivityViewPdfBinding)bind(component, view, R.layout.activity_view_pdf);
  }
}
