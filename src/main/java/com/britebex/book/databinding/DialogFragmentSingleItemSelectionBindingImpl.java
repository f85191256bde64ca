/*
 * Connects the single-item-selection dialog layout to its views: a root LinearLayout with an
 * included header and search layout, a RecyclerView and a no-assignee TextView. The constructor
 * resolves five slots, registers both includes as children and calls invalidateAll to schedule the
 * first pass. Its own dirty bits come from invalidateAll and from whole-object changes of the two
 * child bindings. executeBindings clears those bits and then runs the children, since none of its
 * own views carries an expression.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentSingleItemSelectionBindingImpl extends DialogFragmentSingleItemSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 0; the header goes to slot 1 and the search layout to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_selection_header", "layout_search"},
            new int[] {1, 2},
            new int[] {com.britebex.book.R.layout.layout_selection_header,
                com.britebex.book.R.layout.layout_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView (slot 3) and the TextView (slot 4) are found by resource id, so the
        // constructor leaves their tags alone and clears only the root's.
        sViewsWithIds.put(com.britebex.book.R.id.recyclerView, 3);
        sViewsWithIds.put(com.britebex.book.R.id.tv_no_assignee, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentSingleItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSingleItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is layoutSearch and index 1 is viewHeader,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.britebex.book.databinding.LayoutSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.britebex.book.databinding.LayoutSelectionHeaderBinding) bindings[1]
            );
        // Registers the included search binding as a child of this binding.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled bind sees complete views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Id 15 is the only accepted variable; any other id returns false.
        if (15 == variableId) {
            setAdapter((com.britebex.book.v2.task.selectiondialogs.adaptes.ItemSelectionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.britebex.book.v2.task.selectiondialogs.adaptes.ItemSelectionAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so anything they observe follows that owner's
        // lifecycle too.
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
        // Only fieldId 0, a change of the whole child binding, sets a bit and requests a rebind;
        // other field ids return false.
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
        synchronized(this) {
            // The bits are cleared without being read, because the remaining steps run whichever
            // bit was set.
            mDirtyFlags = 0;
        }
        // Header before search, the same order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(viewHeader);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): viewHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
