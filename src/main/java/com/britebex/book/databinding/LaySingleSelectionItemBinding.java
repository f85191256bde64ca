/*
 * Abstract binding for lay_single_selection_item, one row of a list from which a single item is
 * picked. It exposes the row's check image and name text and holds three bindable variables:
 * position, model and viewModel. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding, and the concrete subclass decides how each variable reaches the views.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler;
import com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm;

public abstract class LaySingleSelectionItemBinding extends ViewDataBinding {
  /**
   * The subclass shows this image only for the row whose model id equals the view model's selected
   * id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView userName;

  /**
   * Returned as is by getPosition. The subclass setter stores it without scheduling a rebind.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The row's item: it supplies the title text and the id that is compared against the selection.
   */
  @Bindable
  protected ItemSelectionHandler mModel;

  /**
   * Supplies the selected id and receives the row's click through onCheck.
   */
  @Bindable
  protected ItemSelectionVm mViewModel;

  protected LaySingleSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.userName = userName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable ItemSelectionHandler model);

  @Nullable
  public ItemSelectionHandler getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable ItemSelectionVm viewModel);

  @Nullable
  public ItemSelectionVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaySingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaySingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LaySingleSelectionItemBinding>inflateInternal(inflater, R.layout.lay_single_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static LaySingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaySingleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent; the caller adds the root view to a container later.
    return ViewDataBinding.<LaySingleSelectionItemBinding>inflateInternal(inflater, R.layout.lay_single_selection_item, null, false, component);
  }

  public static LaySingleSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaySingleSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on it coming from
    // lay_single_selection_item.
    return (LaySingleSelectionItemBinding)bind(component, view, R.layout.lay_single_selection_item);
  }
}
