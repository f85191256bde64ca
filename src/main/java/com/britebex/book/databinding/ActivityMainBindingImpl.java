/*
 * Turns an inflated activity_main tree into typed views: mapBindings walks the root using the
 * static id table, and the private constructor casts each slot for the base class, wrapping the
 * header and tab bar slots with their own bind calls. A dirty flag drives one binding pass that
 * changes no view.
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
 * Binding for activity_main. The layout has no variables; the header and the tab bar are plain
 * layouts, bound through their view-binding classes.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the view's slot in the bindings array, with slot 0 being the root. The
    // constructor reads slots by these same numbers, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_no_tabs, 2);
    sViewsWithIds.put(R.id.body_layout, 3);
    sViewsWithIds.put(R.id.bottom_tab, 4);
  }

  // views
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

  /**
   * Starts as -1, with all bits set, so a new binding reports pending work until executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is the four table entries plus the root, giving 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , BottomTabBarBinding.bind((View) bindings[4])
      , BookHeaderMainBinding.bind((View) bindings[1])
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
