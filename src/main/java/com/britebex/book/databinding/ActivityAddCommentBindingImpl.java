/*
 * Concrete binding for activity_add_comment that has no variables of its own and only keeps its
 * included header binding in step. The constructor maps the view tree into a three-slot array,
 * registers the header as a contained binding and calls invalidateAll. Dirty state lives in
 * mDirtyFlags, read and written while synchronized on this; invalidateAll and onChangeHeader set
 * bits, and executeBindings clears them and then pushes the header's own bindings.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityAddCommentBindingImpl extends ActivityAddCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root LinearLayout and the included header layout fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {1},
            new int[] {R.layout.layout_header_with_cross});
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no expressions, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.lay_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 is the header, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.britebex.book.databinding.LayoutHeaderWithCrossBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null below, a full rebind; assigning rather than OR-ing
                // drops any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so hasPendingBindings and the next execution cover
        // its views too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because executeBindings forwards to
        // it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.book.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.book.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before pushing to the header, so a change that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    /**
     * The all-ones start value lasts only until invalidateAll in the constructor replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
