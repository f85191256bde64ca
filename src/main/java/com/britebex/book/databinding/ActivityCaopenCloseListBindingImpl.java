/*
 * Binds a layout whose ConstraintLayout root holds an included common header and the
 * lay_ca_container FrameLayout, and treats the header's binding as a child. mapBindings fills a
 * three-slot array using the static tables, and the private constructor casts the slots into
 * fields. Each override keeps the header in step: invalidating, checking pending work, setting the
 * lifecycle owner and executing all reach it too. Only the dirty flags are tracked locally, since
 * no values are bound here.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityCaopenCloseListBindingImpl extends ActivityCaopenCloseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {1},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_ca_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: layHeader changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityCaopenCloseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once; slot 1 receives the include's binding object rather
        // than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCaopenCloseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.britebex.book.databinding.LayoutCommonHeaderBinding) bindings[1]
            );
        setContainedBinding(this.layHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read, now that the view is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full invalidate supersedes the narrower
                // 0x1 flag.
                mDirtyFlags = 0x2L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the flags.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings share one lifecycle.
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.book.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.book.databinding.LayoutCommonHeaderBinding LayHeader, int fieldId) {
        // Only fieldId 0 sets the 0x1 flag and asks for a rebind; other ids return false and leave
        // the flags as they are.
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
            mDirtyFlags = 0;
        }
        // The only work here is running the header's pending bindings.
        executeBindingsOn(layHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
