/*
 * Implements the input_yesno binding. The layout includes lay_common_ca_icon and has no
 * expressions or variables of its own. Its work is to map views into six slots and delegate to the
 * included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to layCaContainer. A change reported by the include, as field 0, marks this binding
 * dirty so a rebind runs.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputYesnoBindingImpl extends InputYesnoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root FrameLayout, 1 the inner LinearLayout, 2 the included binding,
        // and 3 to 5 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"lay_common_ca_icon"},
            new int[] {2},
            new int[] {com.britebex.book.R.layout.lay_common_ca_icon});
        // These ids let mapBindings place views that carry no binding tag: yesNoLayout in slot 3,
        // yes in 4 and no in 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.britebex.book.R.id.yesNoLayout, 3);
        sViewsWithIds.put(com.britebex.book.R.id.yes, 4);
        sViewsWithIds.put(com.britebex.book.R.id.no, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InputYesnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InputYesnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.britebex.book.databinding.LayCommonCaIconBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registering the include as a contained binding links it to this binding, so it is
        // watched and rebinds with it.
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
                // Bit 0x2 marks a full invalidation. The include is then invalidated as well, so
                // both rebind together.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layCaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle for any
        // lifecycle-aware observation it does.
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
        // Only fieldId 0 from the include is treated as a change. It sets bit 0x1 and returns true
        // so a rebind is scheduled; other ids are ignored.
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
            // With no expressions of its own, a pass only clears the flags and then runs the
            // included binding's pending work.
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
