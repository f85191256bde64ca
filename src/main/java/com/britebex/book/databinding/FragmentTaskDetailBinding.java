/*
 * Declares a typed holder for the fragment_task_detail layout, with final references to six of its
 * views, a nullable bindable Boolean named tablet, and static factories that either inflate the
 * layout or attach to a view that is already inflated. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind and cast the result. A concrete subclass supplies setTablet, which
 * decides how the value reaches the views.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;

public abstract class FragmentTaskDetailBinding
    extends ViewDataBinding {
  /**
   * Protected so the subclass's setTablet can store it; getTablet returns it unchanged, so it
   * stays null until a value is set.
   */
  @Bindable
  protected Boolean mTablet;

  public final ImageButton btnHelp;

  public final ImageView ivBack;

  public final RelativeLayout questionListParent;

  public final RecyclerView rvTaskList;

  public final TextView tvSubmit;

  public final TextView tvTaskTitle;

  /**
   * Each view arrives already resolved by the subclass. The two TextView parameters share a type,
   * so swapping them would still compile but would wire tvSubmit and tvTaskTitle to the wrong
   * views.
   */
  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnHelp, ImageView ivBack,
      RelativeLayout questionListParent, RecyclerView rvTaskList, TextView tvSubmit,
      TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.ivBack = ivBack;
    this.questionListParent = questionListParent;
    this.rvTaskList = rvTaskList;
    this.tvSubmit = tvSubmit;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * In FragmentTaskDetailBindingImpl this stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTablet(@Nullable Boolean Tablet);

  @Nullable
  public Boolean getTablet() {
    return mTablet;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // R.layout.fragment_task_detail.
    return (FragmentTaskDetailBinding) inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without a parent, so the layout root's
    // own layout parameters are not applied.
    return (FragmentTaskDetailBinding) inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating; the view must be the root of a
    // fragment_task_detail layout.
    return (FragmentTaskDetailBinding) bind(component, view, R.layout.fragment_task_detail);
  }
}
