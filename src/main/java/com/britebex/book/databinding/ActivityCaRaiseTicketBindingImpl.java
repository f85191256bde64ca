/*
 * Binds a layout whose LinearLayout root holds an included header and a FrameLayout that hosts the
 * raise-ticket fragment, and makes the header's binding a child of this one. The static tables
 * tell mapBindings which array slot each view fills, and the private constructor casts those slots
 * into fields. No expressions are evaluated here. The dirty flags only track whether work is
 * pending, and invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to the header so both rebind together.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityCaRaiseTicketBindingImpl extends ActivityCaRaiseTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the header included under it, and 2 is the
        // container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {1},
            new int[] {R.layout.layout_header_with_cross});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_raise_ticket, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1: header changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCaRaiseTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCaRaiseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0, which is the header handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.britebex.book.databinding.LayoutHeaderWithCrossBinding) bindings[1]
            );
        // Registering the header as a child routes its change events to onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this the header would keep stale values after a full rebind of the parent.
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
        // Pending work in the header counts as pending here, so a caller waiting for bindings also
        // waits for the child.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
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
            // Flags are cleared before the header runs, so a change that arrives during execution
            // sets a new flag and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        return true;
    }
}
