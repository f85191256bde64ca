/*
 * Concrete binding for input_numeric that only locates views. A static table maps each view id to
 * a slot in the array that mapBindings fills, and the constructor casts each slot into the
 * matching base-class field. The layout has no variables and nothing is observed, so setVariable,
 * onFieldChange and executeBindings do no view work. The dirty flag only records that a first
 * rebind pass is due after construction, and that pass clears it.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class InputNumericBindingImpl extends InputNumericBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids fill slots 1 to 14, which is why mapBindings
        // is asked for an array of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 1);
        sViewsWithIds.put(R.id.iv_record_by_device, 2);
        sViewsWithIds.put(R.id.iv_record_by_speech, 3);
        sViewsWithIds.put(R.id.iv_record, 4);
        sViewsWithIds.put(R.id.ll_multiple_reading, 5);
        sViewsWithIds.put(R.id.et_reading_first, 6);
        sViewsWithIds.put(R.id.view_reading_second, 7);
        sViewsWithIds.put(R.id.et_reading_second, 8);
        sViewsWithIds.put(R.id.view_reading_third, 9);
        sViewsWithIds.put(R.id.et_reading_third, 10);
        sViewsWithIds.put(R.id.tempIndicator, 11);
        sViewsWithIds.put(R.id.answer, 12);
        sViewsWithIds.put(R.id.correctiveActionLayout, 13);
        sViewsWithIds.put(R.id.ca_icon, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InputNumericBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InputNumericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.answer is registered as slot 12, so bindings[12] is cast to TextView and
        // becomes the answer field. A slot mismatch here would surface as ClassCastException or as
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.rodolfonavalon.shaperipplelibrary.ShapeRipple) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns this
        // instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit set by invalidateAll, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
