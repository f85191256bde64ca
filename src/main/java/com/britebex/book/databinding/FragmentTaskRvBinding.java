/*
 * Declares a typed holder for the fragment_task_rv layout, with final references to 25 of its
 * views and five bindable variables: a permission entity, a TaskListAdapter, a ProgressBarHelper,
 * a CAOpenCloseCount and a nullable Boolean. Each variable has an abstract setter and a getter
 * that returns the stored field. How a value reaches the views is left to the concrete subclass.
 * The static factories mirror the other binding holders: the default-component overloads delegate
 * to deprecated overloads that inflate R.layout.fragment_task_rv or bind an existing view and cast
 * the result.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.britebex.book.R;
import com.britebex.book.v2.db.entities.AppPermissionEntity;
import com.britebex.book.v2.model.CAOpenCloseCount;
import com.britebex.book.v2.task.adapter.TaskListAdapter;
import com.britebex.book.v2.util.ProgressBarHelper;

public abstract class FragmentTaskRvBinding
    extends ViewDataBinding {
  /**
   * Protected so the concrete setter can store it; getAppPermissionEntity returns null until a
   * value has been set.
   */
  @Bindable
  protected AppPermissionEntity mAppPermissionEntity;

  /**
   * Holds the adapter only as a variable; this class itself does not attach it to rv.
   */
  @Bindable
  protected TaskListAdapter mAdapter;

  /**
   * Stored for the subclass's binding expressions; nothing here reads it.
   */
  @Bindable
  protected ProgressBarHelper mProgressBarHelper;

  /**
   * getCaOpenCloseCount returns whatever was last set, including null.
   */
  @Bindable
  protected CAOpenCloseCount mCaOpenCloseCount;

  /**
   * A boxed Boolean, so three states are possible: true, false, or null when never set.
   */
  @Bindable
  protected Boolean mProgressBarVisibility;

  /**
   * Every view field is final and assigned once in the constructor, so replacing a view means
   * building a new binding.
   */
  @NonNull
  public final ProgressBar alltaskCompletionProgressbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView caCloseCount;

  @NonNull
  public final ImageView caIcon;

  @NonNull
  public final TextView caOpenCount;

  @NonNull
  public final CardView cardDatePicker;

  @NonNull
  public final TextView completionPercentage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout layCa;

  @NonNull
  public final LinearLayout layCloseCA;

  @NonNull
  public final LinearLayout layDatePicker;

  @NonNull
  public final LinearLayout layLocationPicker;

  @NonNull
  public final LinearLayout layOpenCA;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbManagement;

  @NonNull
  public final RadioButton rbShift;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioGroup rvTaskType;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final SwipeRefreshLayout srlTaskList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final TextView tvLocationPicker;

  @NonNull
  public final TextView tvNoTask;

  /**
   * Several parameters share a type (seven LinearLayouts, six TextViews, three RadioButtons, two
   * ImageViews), so the subclass must pass views in exactly this order; a swap compiles but wires
   * the wrong view to a field.
   */
  protected FragmentTaskRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar alltaskCompletionProgressbar, AppBarLayout appBar, TextView caCloseCount,
      ImageView caIcon, TextView caOpenCount, CardView cardDatePicker, TextView completionPercentage,
      ImageView ivDropDown, LinearLayout layCa, LinearLayout layCloseCA, LinearLayout layDatePicker,
      LinearLayout layLocationPicker, LinearLayout layOpenCA, RadioButton rbGeneral,
      RadioButton rbManagement, RadioButton rbShift, RecyclerView rv, RadioGroup rvTaskType,
      LinearLayout scroll, SwipeRefreshLayout srlTaskList, TabLayout tabLayout,
      CollapsingToolbarLayout toolbarLayout, TextView tvDatePicker, TextView tvLocationPicker,
      TextView tvNoTask) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.alltaskCompletionProgressbar = alltaskCompletionProgressbar;
    this.appBar = appBar;
    this.caCloseCount = caCloseCount;
    this.caIcon = caIcon;
    this.caOpenCount = caOpenCount;
    this.cardDatePicker = cardDatePicker;
    this.completionPercentage = completionPercentage;
    this.ivDropDown = ivDropDown;
    this.layCa = layCa;
    this.layCloseCA = layCloseCA;
    this.layDatePicker = layDatePicker;
    this.layLocationPicker = layLocationPicker;
    this.layOpenCA = layOpenCA;
    this.rbGeneral = rbGeneral;
    this.rbManagement = rbManagement;
    this.rbShift = rbShift;
    this.rv = rv;
    this.rvTaskType = rvTaskType;
    this.scroll = scroll;
    this.srlTaskList = srlTaskList;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDatePicker = tvDatePicker;
    this.tvLocationPicker = tvLocationPicker;
    this.tvNoTask = tvNoTask;
  }

  /**
   * Abstract so each layout configuration can decide which views react to the new value.
   */
  public abstract void setAppPermissionEntity(
      @Nullable AppPermissionEntity appPermissionEntity);

  @Nullable
  public AppPermissionEntity getAppPermissionEntity() {
    return mAppPermissionEntity;
  }

  /**
   * The adapter is stored as a bindable variable; any effect on rv depends on the implementing
   * subclass.
   */
  public abstract void setAdapter(@Nullable TaskListAdapter adapter);

  @Nullable
  public TaskListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setProgressBarHelper(@Nullable ProgressBarHelper progressBarHelper);

  @Nullable
  public ProgressBarHelper getProgressBarHelper() {
    return mProgressBarHelper;
  }

  public abstract void setCaOpenCloseCount(@Nullable CAOpenCloseCount caOpenCloseCount);

  @Nullable
  public CAOpenCloseCount getCaOpenCloseCount() {
    return mCaOpenCloseCount;
  }

  /**
   * Accepts null, which the getter then returns unchanged.
   */
  public abstract void setProgressBarVisibility(@Nullable Boolean progressBarVisibility);

  @Nullable
  public Boolean getProgressBarVisibility() {
    return mProgressBarVisibility;
  }

  @NonNull
  public static FragmentTaskRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // R.layout.fragment_task_rv.
    return (FragmentTaskRvBinding) inflateInternal(inflater, R.layout.fragment_task_rv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment leave the inflated tree without a parent or parent-derived
    // layout parameters.
    return (FragmentTaskRvBinding) inflateInternal(inflater, R.layout.fragment_task_rv, null, false, component);
  }

  @NonNull
  public static FragmentTaskRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by manually managed classes and not by databinding.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_task_rv layout for the cast to succeed.
    return (FragmentTaskRvBinding) bind(component, view, R.layout.fragment_task_rv);
  }
}
