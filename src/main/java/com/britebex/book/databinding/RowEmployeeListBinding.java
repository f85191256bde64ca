/*
 * Gives typed access to the row_employee_list layout: a circular image, two text views and a
 * divider. It also holds the Employee the row shows and the EmployeeListener it reports to. The
 * static inflate and bind methods create or wrap an instance through ViewDataBinding, and the
 * shorter overloads pass DataBindingUtil's default component. The setters are abstract so a
 * concrete subclass can schedule a rebind, while the getters only return the stored fields.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.views.CircularImageView;
import com.britebex.book.R;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.interfaces.EmployeeListener;

public abstract class RowEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView pivPeopleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the last Employee passed to setModel; it is null until one is set.
   */
  @Bindable
  protected Employee mModel;

  @Bindable
  protected EmployeeListener mListener;

  /**
   * The subclass finds the four views and passes them in; they are kept in final fields for the
   * binding's lifetime.
   */
  protected RowEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView pivPeopleImage, TextView title, TextView tvUserName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivPeopleImage = pivPeopleImage;
    this.title = title;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  public abstract void setModel(@Nullable Employee model);

  @Nullable
  public Employee getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable EmployeeListener listener);

  @Nullable
  public EmployeeListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEmployeeListBinding>inflateInternal(inflater, R.layout.row_employee_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEmployeeListBinding>inflateInternal(inflater, R.layout.row_employee_list, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from row_employee_list.
   */
  public static RowEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEmployeeListBinding)bind(component, view, R.layout.row_employee_list);
  }
}
