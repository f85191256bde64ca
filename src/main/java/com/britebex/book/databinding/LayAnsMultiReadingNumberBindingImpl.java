/*
 * Concrete binding for the multi-reading answer layout. It locates the layout's views and its
 * single lay_common_ca_icon include, stores them through the base constructor, and binds no
 * variables of its own. After that, its only work is to pass invalidation, the lifecycle owner,
 * pending-binding checks and rebinds on to the included layCaContainer binding, which it watches
 * in local slot 0.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayAnsMultiReadingNumberBindingImpl extends LayAnsMultiReadingNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root FrameLayout, 1 the LinearLayout that hosts the include,
        // 2 the include's binding, and 3 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"lay_common_ca_icon"},
            new int[] {2},
            new int[] {R.layout.lay_common_ca_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_multiple_reading, 3);
        sViewsWithIds.put(R.id.et_reading_first, 4);
        sViewsWithIds.put(R.id.view_reading_second, 5);
        sViewsWithIds.put(R.id.et_reading_second, 6);
        sViewsWithIds.put(R.id.view_reading_third, 7);
        sViewsWithIds.put(R.id.et_reading_third, 8);
        sViewsWithIds.put(R.id.tempIndicator, 9);
        sViewsWithIds.put(R.id.answer, 10);
        sViewsWithIds.put(R.id.iv_record, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayAnsMultiReadingNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayAnsMultiReadingNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for layCaContainer, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.britebex.book.databinding.LayCommonCaIconBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the include, so the include's bindings run from
        // executeBindings.
        setContainedBinding(this.layCaContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; executeBindings does not test any bits, so
                // every nonzero value leads to the same pass.
                mDirtyFlags = 0x2L;
        }
        layCaContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layCaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored for any id and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layCaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayCaContainer((com.britebex.book.databinding.LayCommonCaIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayCaContainer(com.britebex.book.databinding.LayCommonCaIconBinding LayCaContainer, int fieldId) {
        // Only a change to the whole include object (field id 0) sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout has nothing of its own
            // to update; the pass only runs the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layCaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layCaContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
