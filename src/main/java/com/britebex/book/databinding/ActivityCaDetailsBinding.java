/*
 * Typed handle for the activity_ca_details layout, exposing a floating add button, a tab
 * container, an included common header binding and a TabLayout. It also carries one bindable
 * variable, a CaDetailsCommonViewModel. ActivityCaDetailsBindingImpl and
 * ActivityCaDetailsBindingSw600dpImpl extend it and pass the same four views into the protected
 * constructor. The setter is abstract so that each subclass can mark its own dirty bit and request
 * a rebind, while the getter only returns the stored field. The inflate and bind overloads route
 * through the default component to ViewDataBinding with R.layout.activity_ca_details.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.britebex.book.R;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;

public abstract class ActivityCaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FrameLayout layCaDetailsTabContainer;

  @NonNull
  public final LayoutCommonHeaderBinding layHeader;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CaDetailsCommonViewModel mCaDetailsCommonViewModel;

  protected ActivityCaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, FrameLayout layCaDetailsTabContainer,
      LayoutCommonHeaderBinding layHeader, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.layCaDetailsTabContainer = layCaDetailsTabContainer;
    this.layHeader = layHeader;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; views change only on the
   * next executeBindings.
   */
  public abstract void setCaDetailsCommonViewModel(
      @Nullable CaDetailsCommonViewModel caDetailsCommonViewModel);

  @Nullable
  public CaDetailsCommonViewModel getCaDetailsCommonViewModel() {
    // Returns the last value set, which is null until the setter is first called.
    return mCaDetailsCommonViewModel;
  }

  @NonNull
  public static ActivityCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<ActivityCaDetailsBinding>inflateInternal(inflater, R.layout.activity_ca_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCaDetailsBinding>inflateInternal(inflater, R.layout.activity_ca_details, null, false, component);
  }

  public static ActivityCaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ca_details.
    return (ActivityCaDetailsBinding)bind(component, view, R.layout.activity_ca_details);
  }
}
