/*
 * Binds the corrective-action activity tab: it locates the root SwipeRefreshLayout, a
 * NestedScrollView, an inner LinearLayout, the RecyclerView, the empty-state TextView and an
 * included details binding. A dirty-flag word then keeps their state in step with the adapter and
 * the corrective action. Setters OR their bit into mDirtyFlags and request a rebind;
 * executeBindings copies and clears the flags under the lock, sets the scroll view's visibility
 * from whether the corrective action is non-null, sets the list's adapter, then runs the included
 * binding. The include shares invalidation, pending checks, lifecycle owner and change tracking.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class FragmentCaActivityTabBindingImpl extends FragmentCaActivityTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the view in slot 2, the inner LinearLayout, holds one include tagged
        // lay_ca_common_details, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"lay_ca_common_details"},
            new int[] {4},
            new int[] {R.layout.lay_ca_common_details});
        sViewsWithIds = new SparseIntArray();
        // Only the empty-state text needs an id; the other views are found by tag or through the
        // include.
        sViewsWithIds.put(R.id.tv_no_activity, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCaActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 SwipeRefreshLayout root, 1 NestedScrollView, 2 LinearLayout, 3 RecyclerView, 4
        // included binding, 5 TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCaActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.britebex.book.databinding.LayCaCommonDetailsBinding) bindings[4]
            );
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvActivity.setTag(null);
        this.srlParent.setTag(null);
        // Makes the include part of this binding, so its rebind requests are routed through here.
        setContainedBinding(this.viewCaDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing, replacing the other bits; 0x10 passes both the
                // 0x18 and 0x14 masks, so visibility and adapter are both applied.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, so its views refresh in the same pass.
        viewCaDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (viewCaDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 2 and 23 map to the three variables; any other id returns false.
        if (3 == variableId) {
            setCaActivityTabViewModel((com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel) variable);
        }
        else if (2 == variableId) {
            setCaActivityListAdapter((com.britebex.book.v2.ca.details.adapters.CaActivityListAdapter) variable);
        }
        else if (23 == variableId) {
            setCorrectiveAction((com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaActivityTabViewModel(@Nullable com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel CaActivityTabViewModel) {
        // Only stored: no flag is set and no rebind is requested, since executeBindings never
        // reads this value.
        this.mCaActivityTabViewModel = CaActivityTabViewModel;
    }

    public void setCaActivityListAdapter(@Nullable com.britebex.book.v2.ca.details.adapters.CaActivityListAdapter CaActivityListAdapter) {
        this.mCaActivityListAdapter = CaActivityListAdapter;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x14 in executeBindings, which sets the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setCorrectiveAction(@Nullable com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction CorrectiveAction) {
        this.mCorrectiveAction = CorrectiveAction;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x18, which recomputes visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes under the same lifecycle as this
        // binding.
        viewCaDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding registered in the constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCaDetails((com.britebex.book.databinding.LayCaCommonDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCaDetails(com.britebex.book.databinding.LayCaCommonDetailsBinding ViewCaDetails, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it sets bit 0x1 and returns true, so the superclass
            // schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps flags set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.details.adapters.CaActivityListAdapter caActivityListAdapter = mCaActivityListAdapter;
        int correctiveActionVisibility = 0;
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction correctiveAction = mCorrectiveAction;
        boolean correctiveActionNotNull = false;

        // 0x18 combines a corrective-action change (0x8) and a full invalidate (0x10). After
        // setCorrectiveAction(null), dirtyFlags is 0x8, the mask matches, correctiveActionNotNull
        // is false and visibility becomes View.GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read correctiveAction != null
                correctiveActionNotNull = correctiveAction != null;
                if((dirtyFlags & 0x18L) != 0) {
                    if(correctiveActionNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read correctiveAction != null ? View.VISIBLE : View.GONE
                correctiveActionVisibility = (correctiveActionNotNull) ? View.VISIBLE : View.GONE;
        }
        // Visibility is applied to the NestedScrollView in slot 1, so all scrolling content hides
        // when there is no corrective action.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(correctiveActionVisibility);
        }
        // 0x14 combines an adapter change (0x4) and a full invalidate (0x10); a null adapter is
        // set as is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvActivity.setAdapter(caActivityListAdapter);
        }
        // Runs the included binding's pending work last, after this binding's own views are
        // updated.
        executeBindingsOn(viewCaDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCaDetails
        flag 1 (0x2L): caActivityTabViewModel
        flag 2 (0x4L): caActivityListAdapter
        flag 3 (0x8L): correctiveAction
        flag 4 (0x10L): null
        flag 5 (0x20L): correctiveAction != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): correctiveAction != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
