/*
 * Fills the probe reading layout's sixteen view fields. A static table gives each view id a slot,
 * mapBindings collects the views into a seventeen-slot array, and the private constructor hands
 * them to the parent in its parameter order. After that, the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
 * Binding for temp_record_picker. The layout has no variables, so binding only finds its views.
 */
public class TempRecordPickerBindingImpl extends TempRecordPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 16 follow the order the ids are listed in; slot 0 is left for the root, which is
    // why mapBindings is given 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.question_title, 2);
    sViewsWithIds.put(R.id.equipment_name, 3);
    sViewsWithIds.put(R.id.range, 4);
    sViewsWithIds.put(R.id.tv_reading_no, 5);
    sViewsWithIds.put(R.id.ll_multiple_reading, 6);
    sViewsWithIds.put(R.id.et_reading_first, 7);
    sViewsWithIds.put(R.id.view_reading_second, 8);
    sViewsWithIds.put(R.id.et_reading_second, 9);
    sViewsWithIds.put(R.id.view_reading_third, 10);
    sViewsWithIds.put(R.id.et_reading_third, 11);
    sViewsWithIds.put(R.id.tv_multple_reading_que_hint, 12);
    sViewsWithIds.put(R.id.temp_circle, 13);
    sViewsWithIds.put(R.id.thermo_answer, 14);
    sViewsWithIds.put(R.id.thermo_unit, 15);
    sViewsWithIds.put(R.id.record, 16);
  }

  /**
   * Starting with all bits set makes the binding report pending work before its first execution.
   */
  private long mDirtyFlags = -1L;

  public TempRecordPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private TempRecordPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not match parameter order. For example, equipmentName, the first parameter,
    // is slot 3, and etReadingFirst is slot 7. A wrong index here would throw a ClassCastException
    // or bind the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[11]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[16]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[10]
      );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Calling this from the constructor schedules one rebind, so the dirty flag is cleared soon
    // after the binding is created.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the same lock that hasPendingBindings and executeBindings use,
      // so a reader never sees a half-finished update.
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
      // The layout has nothing to bind, so clearing the flag is the whole execution.
      mDirtyFlags = 0;
    }
  }
}
