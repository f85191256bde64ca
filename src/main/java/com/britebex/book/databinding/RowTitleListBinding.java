/*
 * Declares the row_title_list binding: two view fields and three bindable variables, a
 * ListSelectionDataHandler model, an Integer position and a SingleSelectionListener. Each
 * variable's getter is concrete here while its setter is abstract, so the subclass decides which
 * changes schedule a rebind. The inflate and bind overloads all resolve through
 * R.layout.row_title_list.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Base binding for row_title_list: its views with ids and its variables.
 */
public abstract class RowTitleListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * These three fields are written in the shown code only by the subclass setters, and all start
   * null.
   */
  @Bindable
  protected com.britebex.book.v2.interfaces.ListSelectionDataHandler mModel;

  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.britebex.book.v2.interfaces.SingleSelectionListener mListener;

  /**
   * Takes the two views in alphabetical field order; the subclass passes them from its mapped
   * slots.
   */
  protected RowTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelected,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.britebex.book.v2.interfaces.ListSelectionDataHandler Model);

  @Nullable
  public com.britebex.book.v2.interfaces.ListSelectionDataHandler getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer Position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * A null listener is allowed; the subclass's click callback then does nothing.
   */
  public abstract void setListener(@Nullable com.britebex.book.v2.interfaces.SingleSelectionListener Listener);

  @Nullable
  public com.britebex.book.v2.interfaces.SingleSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives the row its layout parameters without adding the row to
    // root.
    return ViewDataBinding.<RowTitleListBinding>inflateInternal(inflater, R.layout.row_title_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned row is detached and carries no parent-derived layout parameters.
    return ViewDataBinding.<RowTitleListBinding>inflateInternal(inflater, R.layout.row_title_list, null, false, component);
  }

  public static RowTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a row_title_list root for the library to resolve this binding.
    return (RowTitleListBinding)bind(component, view, R.layout.row_title_list);
  }
}
