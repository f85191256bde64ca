/*
 * Connects the item-selection dialog layout to its views: a root LinearLayout holding an included
 * header and search layout, a RecyclerView and a no-assignee TextView. The constructor resolves
 * five view slots once, registers both included bindings as children, then calls invalidateAll so
 * a first executeBindings pass is scheduled. setAdapter and whole-object changes reported by the
 * child bindings set bits in mDirtyFlags. executeBindings takes and clears those bits, pushes the
 * adapter into the RecyclerView only when its bits call for it, then lets each child bind.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentItemSelectionBindingImpl extends DialogFragmentItemSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; setIncludes(0, ...) places both includes inside the view in slot 0,
        // with the header going to slot 2 and the search layout to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_selection_header", "layout_search"},
            new int[] {2, 3},
            new int[] {com.britebex.book.R.layout.layout_selection_header,
                com.britebex.book.R.layout.layout_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is found by resource id; slot 1, the RecyclerView, is not listed because
        // mapBindings locates it through its view tag instead.
        sViewsWithIds.put(com.britebex.book.R.id.tv_no_assignee, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is layoutSearch and index 1 is
        // viewHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.britebex.book.databinding.LayoutSearchBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.britebex.book.databinding.LayoutSelectionHeaderBinding) bindings[2]
            );
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and the RecyclerView removes the markers mapBindings used
        // to find them.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which falls inside the 0xc mask in executeBindings,
                // so the adapter is applied on the first pass even if setAdapter was never called.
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
        // Own flags are checked first; a pending bind in either included layout also counts as
        // pending.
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
        // Only variable id 15 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (15 == variableId) {
            setAdapter((com.britebex.book.v2.ca.adapters.SingleSelectionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.britebex.book.v2.ca.adapters.SingleSelectionAdapter Adapter) {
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
        this.viewHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.britebex.book.databinding.LayoutSearchBinding) object, fieldId);
            case 1 :
                return onChangeViewHeader((com.britebex.book.databinding.LayoutSelectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.britebex.book.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // fieldId 0 means the whole included binding changed; returning true asks this binding to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHeader(com.britebex.book.databinding.LayoutSelectionHeaderBinding ViewHeader, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and zeroed under the lock, so a setAdapter call during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.adapters.SingleSelectionAdapter adapter = mAdapter;
        // 0xc covers the adapter bit 0x4 and the full-invalidation bit 0x8; a pass whose flags are
        // only 0x2 (header changed) skips setAdapter but still runs the child bindings below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        executeBindingsOn(viewHeader);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewHeader
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
