/*
 * Declares the binding contract for the CA common details layout: a card view, an add-audio icon
 * and one bindable CaDetailsCommonViewModel. The setter is abstract, so subclasses handle storing
 * the model and requesting a rebind, while the getter returns mCaDetailsCommonViewModel. The
 * inflate overloads without a component, and bind, supply DataBindingUtil's default component. All
 * creation paths end in ViewDataBinding with R.layout.lay_ca_common_details.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel;

public abstract class LayCaCommonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCaItem;

  @NonNull
  public final ImageView ivAddAudio;

  @Bindable
  protected CaDetailsCommonViewModel mCaDetailsCommonViewModel;

  /**
   * Both views are passed in already resolved. _localFieldCount sets how many observable fields
   * the subclass tracks.
   */
  protected LayCaCommonDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCaItem, ImageView ivAddAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCaItem = cvCaItem;
    this.ivAddAudio = ivAddAudio;
  }

  /**
   * Implementations must store the value in mCaDetailsCommonViewModel, which the getter reads.
   */
  public abstract void setCaDetailsCommonViewModel(
      @Nullable CaDetailsCommonViewModel caDetailsCommonViewModel);

  @Nullable
  public CaDetailsCommonViewModel getCaDetailsCommonViewModel() {
    return mCaDetailsCommonViewModel;
  }

  @NonNull
  public static LayCaCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static LayCaCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. The returned binding belongs to
    // the inflated layout.
    return ViewDataBinding.<LayCaCommonDetailsBinding>inflateInternal(inflater, R.layout.lay_ca_common_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayCaCommonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static LayCaCommonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached for the caller to place.
    return ViewDataBinding.<LayCaCommonDetailsBinding>inflateInternal(inflater, R.layout.lay_ca_common_details, null, false, component);
  }

  public static LayCaCommonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static LayCaCommonDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from lay_ca_common_details.
    return (LayCaCommonDetailsBinding)bind(component, view, R.layout.lay_ca_common_details);
  }
}
