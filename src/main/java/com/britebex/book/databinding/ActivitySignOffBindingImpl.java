/*
 * Binds the sign-off layout: a RelativeLayout root holding an included back-button header and a
 * FrameLayout, with no variables. A three-slot array from mapBindings supplies the views to the
 * abstract parent. Rebinding is driven by a long mask kept under the object lock: a whole-object
 * change from the header sets bit 0 and invalidateAll sets bit 1. executeBindings clears the mask
 * and runs the header's pending bindings, and invalidation, pending checks and the lifecycle owner
 * are forwarded to the header.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivitySignOffBindingImpl extends ActivitySignOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three entries match the slot count in the constructor; the backbutton_header include
        // under the root goes to slot 1, and fl_web_view takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"backbutton_header"},
            new int[] {1},
            new int[] {R.layout.backbutton_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySignOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySignOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.britebex.book.databinding.BackbuttonHeaderBinding) bindings[1]
            );
        // Makes the header pass its rebind requests up to this binding, so both run in one pass.
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set and a rebind scheduled, replacing the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked outside the lock, and only after this binding's own mask is found
        // clean.
        if (layHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as handled without anything being
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.book.databinding.BackbuttonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.book.databinding.BackbuttonHeaderBinding LayHeader, int fieldId) {
        if (fieldId == com.britebex.book.BR._all) {
            synchronized(this) {
                    // The OR keeps bit 1 if invalidateAll already set it; for example, a mask of
                    // 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
