/*
 * Holds typed references to the views of the fragment_ca_list layout and three bindable variables:
 * two Boolean visibility switches and a CaListViewModel. The setters are abstract, so a concrete
 * subclass decides how a new value marks views for refresh, while the getters here only return the
 * stored field. Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_ca_list, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.britebex.book.R;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;

public abstract class FragmentCaListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLay;

  @NonNull
  public final TextView btnFilterCa;

  @NonNull
  public final CardView cvFilterCa;

  /**
   * A binding of the included lay_ca_list layout rather than a plain view, so its own bindings are
   * driven as part of this one.
   */
  @NonNull
  public final LayCaListBinding layCaList;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final SwipeRefreshLayout srlCaList;

  @NonNull
  public final SearchView svCa;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilterCount;

  /**
   * Null until a setter runs; when views are refreshed a null here counts as false.
   */
  @Bindable
  protected Boolean mFilterVisibleStatus;

  @Bindable
  protected CaListViewModel mCaListViewModel;

  @Bindable
  protected Boolean mTabVisibleStatus;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observed fields
   * the base class tracks for change callbacks, and the subclass passes 1 for the included list
   * binding.
   */
  protected FragmentCaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLay, TextView btnFilterCa, CardView cvFilterCa,
      LayCaListBinding layCaList, LinearLayout scroll, SwipeRefreshLayout srlCaList, SearchView svCa,
      TabLayout tabLayout, TextView tvFilterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLay = appbarLay;
    this.btnFilterCa = btnFilterCa;
    this.cvFilterCa = cvFilterCa;
    this.layCaList = layCaList;
    this.scroll = scroll;
    this.srlCaList = srlCaList;
    this.svCa = svCa;
    this.tabLayout = tabLayout;
    this.tvFilterCount = tvFilterCount;
  }

  public abstract void setFilterVisibleStatus(@Nullable Boolean filterVisibleStatus);

  @Nullable
  public Boolean getFilterVisibleStatus() {
    return mFilterVisibleStatus;
  }

  public abstract void setCaListViewModel(@Nullable CaListViewModel caListViewModel);

  @Nullable
  public CaListViewModel getCaListViewModel() {
    return mCaListViewModel;
  }

  public abstract void setTabVisibleStatus(@Nullable Boolean tabVisibleStatus);

  @Nullable
  public Boolean getTabVisibleStatus() {
    return mTabVisibleStatus;
  }

  /**
   * With a parent, attachToRoot decides whether the inflated layout is added to it, and the parent
   * also supplies the root's layout parameters.
   */
  @NonNull
  public static FragmentCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.fragment_ca_list and creates the binding for it,
    // using component as the binding component, which may be null.
    return ViewDataBinding.<FragmentCaListBinding>inflateInternal(inflater, R.layout.fragment_ca_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is never attached and gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCaListBinding>inflateInternal(inflater, R.layout.fragment_ca_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_ca_list, because
    // bind looks up the binding for that layout id.
    return (FragmentCaListBinding)bind(component, view, R.layout.fragment_ca_list);
  }
}
