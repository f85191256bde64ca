/*
 * Binds the submit-review layout, whose LinearLayout root contains an included back-button header
 * and seven views found by id; the layout declares no variables. The constructor gets a nine-slot
 * array from mapBindings, casts each slot to the type the parent expects, and marks everything
 * dirty. A long mask guarded by the object lock decides rebinding: bit 0 comes from a header
 * change and bit 1 from invalidateAll. executeBindings clears the mask and runs the header's
 * pending bindings, and lifecycle and invalidation calls are forwarded to the header.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivitySubmitReviewWithSignBindingImpl extends ActivitySubmitReviewWithSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the back_button_header_layout include at 1, and the seven id
        // views at 2 to 8 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_button_header_layout"},
            new int[] {1},
            new int[] {R.layout.back_button_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.tv_signature, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tv_helper_msg, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubmitReviewWithSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitReviewWithSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: container is slot
        // 6, etComment slot 3 and the header slot 1, then tvComment 2, tvHelperMsg 7, tvReset 5,
        // tvSignature 4 and tvSubmit 8.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.britebex.book.databinding.BackButtonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (layHeader.hasPendingBindings()) {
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
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.book.databinding.BackButtonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.book.databinding.BackButtonHeaderLayoutBinding LayHeader, int fieldId) {
        if (fieldId == com.britebex.book.BR._all) {
            synchronized(this) {
                    // The OR keeps a pending bit 1 from invalidateAll; for example, a mask of 0x2
                    // becomes 0x3.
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
            // new bit and leaves a rebind pending.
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
