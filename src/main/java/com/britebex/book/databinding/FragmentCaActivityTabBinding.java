/*
 * Exposes the fragment_ca_activity_tab layout's activity list, swipe-refresh root, empty-state
 * text and the nested binding of the included common-details layout. It also holds three bindable
 * variables: a list adapter, a tab view model and a corrective action. The setters are abstract
 * and implemented by the concrete subclass, which turns adapter and corrective-action changes into
 * view updates; the getters return whatever was last stored. Static inflate and bind overloads
 * resolve the layout through ViewDataBinding using R.layout.fragment_ca_activity_tab, defaulting
 * to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britebex.book.R;
import com.britebex.book.v2.ca.details.adapters.CaActivityListAdapter;
import com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel;
import com.britebex.book.v2.ca.models.response.CaListResponse;

public abstract class FragmentCaActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  @NonNull
  public final TextView tvNoActivity;

  /**
   * A binding of its own rather than a view; the subclass registers it as a contained binding so
   * its rebinds run together with this one.
   */
  @NonNull
  public final LayCaCommonDetailsBinding viewCaDetails;

  /**
   * Set onto rvActivity during a binding pass; a null value leaves the list with no adapter.
   */
  @Bindable
  protected CaActivityListAdapter mCaActivityListAdapter;

  /**
   * Stored for the layout, but the subclass's executeBindings never reads it.
   */
  @Bindable
  protected CaActivityTabViewModel mCaActivityTabViewModel;

  /**
   * Only its presence matters to the bindings: null hides the scroll container, and a non-null
   * value shows it.
   */
  @Bindable
  protected CaListResponse.CorrectiveAction mCorrectiveAction;

  protected FragmentCaActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvActivity, SwipeRefreshLayout srlParent, TextView tvNoActivity,
      LayCaCommonDetailsBinding viewCaDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivity = rvActivity;
    this.srlParent = srlParent;
    this.tvNoActivity = tvNoActivity;
    this.viewCaDetails = viewCaDetails;
  }

  public abstract void setCaActivityListAdapter(@Nullable CaActivityListAdapter caActivityListAdapter);

  @Nullable
  public CaActivityListAdapter getCaActivityListAdapter() {
    return mCaActivityListAdapter;
  }

  public abstract void setCaActivityTabViewModel(@Nullable CaActivityTabViewModel caActivityTabViewModel);

  @Nullable
  public CaActivityTabViewModel getCaActivityTabViewModel() {
    return mCaActivityTabViewModel;
  }

  /**
   * The implementation marks its flag dirty and requests a rebind, so visibility changes on the
   * next binding pass.
   */
  public abstract void setCorrectiveAction(@Nullable CaListResponse.CorrectiveAction correctiveAction);

  @Nullable
  public CaListResponse.CorrectiveAction getCorrectiveAction() {
    return mCorrectiveAction;
  }

  @NonNull
  public static FragmentCaActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; the returned binding wraps the inflated layout
    // root.
    return ViewDataBinding.<FragmentCaActivityTabBinding>inflateInternal(inflater, R.layout.fragment_ca_activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<FragmentCaActivityTabBinding>inflateInternal(inflater, R.layout.fragment_ca_activity_tab, null, false, component);
  }

  public static FragmentCaActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_ca_activity_tab, since the lookup is done
    // by that layout id.
    return (FragmentCaActivityTabBinding)bind(component, view, R.layout.fragment_ca_activity_tab);
  }
}
