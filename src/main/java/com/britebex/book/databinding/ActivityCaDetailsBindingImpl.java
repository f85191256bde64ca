/*
 * Binding for activity_ca_details whose one expression hides the TabLayout when the view model's
 * current corrective action has no trnTaskId. Setting the view model sets a dirty bit and requests
 * a rebind. executeBindings later takes a snapshot of mDirtyFlags and clears it under the lock,
 * recomputes the tab visibility only when the view model or a full invalidation is flagged, and
 * then rebinds the included header. The header is observed as local field 0, so a full change in
 * it marks this binding dirty too. The root here is a RelativeLayout.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityCaDetailsBindingImpl extends ActivityCaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 tab layout, 2 included header, 3 tab container, 4 add button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_header"},
            new int[] {2},
            new int[] {R.layout.layout_common_header});
        sViewsWithIds = new SparseIntArray();
        // The container and the add button have ids but no expressions, so they are found by id.
        sViewsWithIds.put(R.id.lay_ca_details_tab_container, 3);
        sViewsWithIds.put(R.id.fab_add, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header only, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.britebex.book.databinding.LayoutCommonHeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside mask 0x6, so the first execution
                // after construction computes tab visibility even with no view model set; that
                // gives GONE.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the header too keeps its views in the same full rebind.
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
        boolean variableSet = true;
        // 17 is the binding id of caDetailsCommonViewModel
        if (17 == variableId) {
            setCaDetailsCommonViewModel((com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel) variable);
        }
        else {
            // Any other id is not handled here, and false tells the caller the variable was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaDetailsCommonViewModel(@Nullable com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel CaDetailsCommonViewModel) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // sees bit 0x2 also sees the new model.
        this.mCaDetailsCommonViewModel = CaDetailsCommonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that id 17 changed; the rebind itself is only scheduled,
        // not run here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header uses the same lifecycle owner as this binding.
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.book.databinding.LayoutCommonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.book.databinding.LayoutCommonHeaderBinding LayHeader, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, which lies outside mask 0x6, so the resulting rebind
                    // leaves the tab visibility alone and only forwards to the header.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes made after this
            // point mark a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxTabLayoutVisibilityCaDetailTrnTaskIdIsNullViewGONEViewVISIBLE = 0;
        com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel caDetailsCommonViewModel = mCaDetailsCommonViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxCaDetailTrnTaskIdIsNull = false;
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction caDetail = null;
        java.lang.String caDetailTrnTaskId = null;

        // Mask 0x6 is view model (0x2) plus full invalidation (0x4); a header-only change (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model or a null caDetail leaves trnTaskId null, so the visibility
                // falls to GONE instead of throwing.
                if (caDetailsCommonViewModel != null) {
                    // read caDetailsCommonViewModel.caDetail
                    caDetail = caDetailsCommonViewModel.getCaDetail();
                }

                if (caDetail != null) {
                    // read caDetail.trnTaskId
                    caDetailTrnTaskId = caDetail.getTrnTaskId();
                }

                // read caDetail.trnTaskId == null
                androidxDatabindingViewDataBindingSafeUnboxCaDetailTrnTaskIdIsNull = (caDetailTrnTaskId) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCaDetailTrnTaskIdIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read caDetail.trnTaskId == null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTabLayoutVisibilityCaDetailTrnTaskIdIsNullViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCaDetailTrnTaskIdIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with no view model, or a caDetail whose trnTaskId is null, the tabs are
            // GONE; any non-null trnTaskId makes them VISIBLE.
            this.tabLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTabLayoutVisibilityCaDetailTrnTaskIdIsNullViewGONEViewVISIBLE);
        }
        // The header's bindings run after this layout's own, on every execution whatever bits were
        // dirty.
        executeBindingsOn(layHeader);
    }
    /**
     * The all-ones start value is replaced by 0x4 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layHeader
        flag 1 (0x2L): caDetailsCommonViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): caDetailsCommonViewModel.caDetail.trnTaskId == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): caDetailsCommonViewModel.caDetail.trnTaskId == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
