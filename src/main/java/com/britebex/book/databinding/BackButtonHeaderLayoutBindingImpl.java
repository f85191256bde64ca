/*
 * Finds the three identified views of back_button_header_layout, one ImageView and two TextViews,
 * and hands them as typed fields to the base class after mapBindings fills a slot array from the
 * root. Its binding cycle only toggles a dirty flag, since no expression touches a view.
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
 * Binding for back_button_header_layout. The layout has no variables, so binding only finds its views.
 */
public class BackButtonHeaderLayoutBindingImpl extends BackButtonHeaderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The numbers are array slots and must match the constructor's casts: closeBTN goes to slot 1
    // as an ImageView, and doneButton and txt go to slots 2 and 3 as TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeBTN, 1);
    sViewsWithIds.put(R.id.doneButton, 2);
    sViewsWithIds.put(R.id.txt, 3);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true before any pass has run.
   */
  private long mDirtyFlags = -1L;

  public BackButtonHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BackButtonHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No observable fields are tracked, so a change here never triggers a rebind.
   */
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
