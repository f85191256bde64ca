/*
 * Binds the lay_ca_list layout with the same logic as LayCaListBindingImpl line for line. It maps
 * three slots (root LinearLayout, RecyclerView, empty-state TextView) and passes the CaListAdapter
 * to rvCa whenever setCaListAdapter or invalidateAll marks a dirty bit. executeBindings snapshots
 * and clears mDirtyFlags under a lock before applying the adapter.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayCaListBindingSw600dpImpl extends LayCaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_no_ca is located by id into slot 2. Because it has no binding expression, its tag is
        // not cleared below.
        sViewsWithIds.put(R.id.tv_no_ca, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayCaListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayCaListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 1 and the TextView from slot 2 become the base class fields
        // rvCa and tvNoCa.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCa.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass always
        // calls setAdapter, possibly with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards a pending 0x1, which 0x2 already covers
                // under the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only id 18, the same id passed to notifyPropertyChanged in the setter. Other ids
        // report false.
        if (18 == variableId) {
            setCaListAdapter((com.britebex.book.v2.ca.adapters.CaListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaListAdapter(@Nullable com.britebex.book.v2.ca.adapters.CaListAdapter CaListAdapter) {
        this.mCaListAdapter = CaListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.adapters.CaListAdapter caListAdapter = mCaListAdapter;
        // Either bit triggers the call, so re-setting the same adapter still rebinds it.
        if ((dirtyFlags & 0x3L) != 0) {

            rvCa.setAdapter(caListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caListAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
