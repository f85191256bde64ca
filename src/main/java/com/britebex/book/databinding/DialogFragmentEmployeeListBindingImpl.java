/*
 * Concrete binding for the employee list dialog: it links the RecyclerView to the adapter and
 * drives the two included bindings. A four-bit dirty mask records what changed: bits 0 and 1 are
 * set by changes reported from the included layoutSearch and viewHeader bindings, bit 2 by the
 * adapter, and bit 3 by a full refresh. executeBindings clears the mask under the lock, reapplies
 * the adapter when bit 2 or 3 is set, and then always runs the included bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to those included bindings as well.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.BR;
import com.britebex.book.R;

public class DialogFragmentEmployeeListBindingImpl extends DialogFragmentEmployeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two include tags whose bindings land in slots 2 and 3, header
        // first and then search; tv_no_assignee is found by id into slot 4, which makes five slots
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_employee_header", "layout_search"},
            new int[] {2, 3},
            new int[] {com.britebex.book.R.layout.layout_employee_header,
                com.britebex.book.R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_assignee, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentEmployeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 registers the two included bindings as observed fields: field 0
        // is layoutSearch and field 1 is viewHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.britebex.book.databinding.LayoutSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.britebex.book.databinding.LayoutEmployeeHeaderBinding) bindings[2]
            );
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTaskList.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8 before cascading, so both included bindings
                // are invalidated too and the whole tree rebinds.
                mDirtyFlags = 0x8L;
        }
        viewHeader.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own mask is
        // clear.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setAdapter((com.britebex.book.v2.adapter.EmployeeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.britebex.book.v2.adapter.EmployeeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHeader.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.britebex.book.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewHeader((com.britebex.book.databinding.LayoutEmployeeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.britebex.book.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // Only a notification for all fields (BR._all) marks the search bit; a single-field change
        // returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.britebex.book.databinding.LayoutEmployeeHeaderBinding ViewHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.adapter.EmployeeAdapter adapter = mAdapter;
        // Mask 0xc covers only the adapter and full-refresh bits. A change reported by an included
        // binding sets 0x1 or 0x2, which leaves the adapter untouched, while the included bindings
        // below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvTaskList.setAdapter(adapter);
        }
        executeBindingsOn(viewHeader);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewHeader
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
