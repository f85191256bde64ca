/*
 * Binds a layout whose root LinearLayout holds an included header layout and two EditText fields,
 * and which has no binding variables of its own. The constructor gets a four-slot array from
 * mapBindings, passes the views up to the abstract parent, then marks everything dirty. A long bit
 * mask, read and written under the object lock, drives rebinding: bit 0 is set when the header
 * reports a change and bit 1 by invalidateAll. executeBindings clears the mask and re-runs the
 * header, and invalidation, pending checks and the lifecycle owner are all forwarded to the
 * header.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityShareCaBindingImpl extends ActivityShareCaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 equals the slot count given to mapBindings; the include under the root (index 0)
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {1},
            new int[] {R.layout.layout_header_with_cross});
        // The views found by id take slots 2 and 3, so slots 0 to 3 are filled in turn by the
        // root, the header, et_emails and edt_comment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_emails, 2);
        sViewsWithIds.put(R.id.edt_comment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareCaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShareCaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, watched as localFieldId 0; each cast must match the
        // slot registered in the static block.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.britebex.book.databinding.LayoutHeaderWithCrossBinding) bindings[1]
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
                // Replaces any earlier mask, including the all-ones start value, with bit 1 only,
                // then invalidates the header too so both parts redraw on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.book.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.book.databinding.LayoutHeaderWithCrossBinding Header, int fieldId) {
        // Only a whole-object change from the header marks bit 0; any other field id returns false
        // and causes no rebind.
        if (fieldId == com.britebex.book.BR._all) {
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
            // The mask is cleared before the header runs, so a change reported meanwhile sets a
            // fresh bit and still leaves a rebind pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
