/*
 * Concrete binding for the PIN summary screen. It maps five views, links the included back header
 * as a child binding and binds no variables of its own. Its dirty flags record only whole
 * invalidation and header changes, and executeBindings clears them and runs the header's bindings.
 * A header change or an invalidation therefore still schedules a pass that refreshes the header.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;

public class ActivityPinSummaryBindingImpl extends ActivityPinSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the back-header include sits in the root and is stored in slot 1; the scroll
        // view, main layout and PIN text take slots 2, 3 and 4 by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"lay_back_header"},
            new int[] {1},
            new int[] {com.britebex.app.login.R.layout.lay_back_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.britebex.app.login.R.id.sv, 2);
        sViewsWithIds.put(com.britebex.app.login.R.id.lay_main, 3);
        sViewsWithIds.put(com.britebex.app.login.R.id.tv_pin, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPinSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPinSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.britebex.app.login.databinding.LayBackHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the header as a child binding of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; the header is then invalidated as well,
                // so its views are rebound on the next pass.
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
        // A pending header counts as pending here, because executeBindings is where the header's
        // bindings run.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes on the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.app.login.databinding.LayBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.app.login.databinding.LayBackHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) from the header sets flag 0; returning true asks
        // the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout binds no views of its own, so clearing the flags is the whole of its own
        // work; tvPin is not set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever the flags, so header updates are applied through this
        // binding.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
