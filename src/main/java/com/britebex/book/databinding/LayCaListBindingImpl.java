/*
 * Concrete LayCaListBinding that locates the root LinearLayout, the RecyclerView and the
 * empty-state TextView in a three-slot bindings array and hands the CaListAdapter to the
 * RecyclerView. setCaListAdapter and invalidateAll set dirty bits and schedule executeBindings.
 * That pass clears the bits under a lock and calls rvCa.setAdapter when either bit is set.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayCaListBindingImpl extends LayCaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_no_ca is found by id into slot 2. It has no binding expression, so the constructor
        // does not clear its tag.
        sViewsWithIds.put(R.id.tv_no_ca, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayCaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayCaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the RecyclerView and slot 2 the TextView. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCa.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass calls setAdapter even
        // if no adapter was ever given, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because 0x2 satisfies the same
                // 0x3 mask.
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
        // Only id 18 is accepted. Other ids return false, and a non-adapter object fails the cast.
        if (18 == variableId) {
            setCaListAdapter((com.britebex.book.v2.ca.adapters.CaListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then passes null to setAdapter, which detaches any previous
     * adapter.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the adapter set on the view matches the snapshot of flags
        // taken above.
        com.britebex.book.v2.ca.adapters.CaListAdapter caListAdapter = mCaListAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every set or invalidate, even when the same adapter is given again.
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
