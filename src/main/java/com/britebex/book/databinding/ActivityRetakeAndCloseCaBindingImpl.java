/*
 * Maps the activity_retake_and_close_ca tree into seven slots and keeps its two included bindings,
 * the header and the CA details section, in step with this one. The layout binds no expressions of
 * its own. Its dirty mask therefore only records invalidation and changes reported by the two
 * children. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children,
 * and executeBindings clears the mask before forwarding to both.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityRetakeAndCloseCaBindingImpl extends ActivityRetakeAndCloseCaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root holding the header include in slot 2. Slot 1 is the container holding
        // the details include in slot 3. Slots 4 to 6 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {2},
            new int[] {R.layout.layout_header_with_cross});
        sIncludes.setIncludes(1, 
            new String[] {"lay_retake_reading_ca_details"},
            new int[] {3},
            new int[] {R.layout.lay_retake_reading_ca_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.lay_container, 5);
        sViewsWithIds.put(R.id.btn_retake_close, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRetakeAndCloseCaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetakeAndCloseCaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: setContainedBinding registers header as field 0 and viewCaDetails as
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.britebex.book.databinding.LayoutHeaderWithCrossBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.britebex.book.databinding.LayRetakeReadingCaDetailsBinding) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewCaDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Each child keeps its own mask and is invalidated
                // by its own call.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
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
        if (header.hasPendingBindings()) {
            return true;
        }
        // Either child with pending work counts as pending here, even when this mask is zero.
        if (viewCaDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so all three bindings follow one lifecycle.
        viewCaDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.book.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
            case 1 :
                return onChangeViewCaDetails((com.britebex.book.databinding.LayRetakeReadingCaDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderWithCrossBinding Header, int fieldId) {
        // A whole-object change from a child sets that child's bit, 0x1 for the header and 0x2 for
        // the details, which keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCaDetails(LayRetakeReadingCaDetailsBinding ViewCaDetails, int fieldId) {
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
            // Only the mask is cleared, since no view here depends on it. The children then run
            // their own pending bindings, header first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(viewCaDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewCaDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
