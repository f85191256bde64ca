/*
 * Connects the scanned-device list layout's views to its binding. A static table gives each view
 * id a numbered slot. The public constructor has mapBindings fill a seven-slot array from the
 * inflated root, and the private constructor passes those slots to the parent's fields. The dirty
 * flag only records whether a rebind is still due.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Binding for scanned_device_list. The layout has no variables, so binding only finds its views.
 */
public class ScannedDeviceListBindingImpl extends ScannedDeviceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so these six ids need the seven slots that mapBindings is asked for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.device_search_progressbar, 2);
    sViewsWithIds.put(R.id.device_list, 3);
    sViewsWithIds.put(R.id.device_rescan_layout, 4);
    sViewsWithIds.put(R.id.rescan, 5);
    sViewsWithIds.put(R.id.recordManually, 6);
  }

  /**
   * All bits start set, so hasPendingBindings reports true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ScannedDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ScannedDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding tracks no observable fields. The casts follow the parent constructor's parameter
    // order, not slot order: the ListView comes from slot 3, the slot that device_list was given.
    super(bindingComponent, root, 0
      , (android.widget.ListView) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag is the only work, and it ends the pending
      // state that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
