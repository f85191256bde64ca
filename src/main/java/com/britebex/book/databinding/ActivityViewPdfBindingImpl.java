/*
 * Wraps the PDF-viewing activity layout for data binding. The static tables tell mapBindings where
 * the views go: the back-button header included inside the LinearLayout at slot 1 goes to slot 2,
 * and the pdfLayout view goes to slot 3. The constructor passes these views to the parent class. A
 * long of dirty bits tracks pending work: invalidateAll and onChangeHeader set bits,
 * hasPendingBindings reads them, and executeBindings clears them and rebinds the header.
 * Invalidation, lifecycle owner, pending checks and rebinding are all passed on to the included
 * header.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class ActivityViewPdfBindingImpl extends ActivityViewPdfBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots 0 to 3; setIncludes says the view at index 1 holds one
        // include, backbutton_header, which goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"backbutton_header"},
            new int[] {2},
            new int[] {R.layout.backbutton_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // pdfLayout has an id but is not an include, so it only needs a slot number, 3.
        sViewsWithIds.put(R.id.pdfLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the header is observed, as field 0.
        super(bindingComponent, root, 1
            , (com.britebex.book.databinding.BackbuttonHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Makes this binding the container of the header binding, so the header is treated as part
        // of this layout rather than as a separate root.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the view for mapBindings; the root's tag is reset
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which replaces any set header bit; the header is
                // invalidated through its own call just below.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read holds the lock; the header keeps its own flags and is asked
            // separately.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData in both layouts follows one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.book.databinding.BackbuttonHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.britebex.book.databinding.BackbuttonHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty, by setting flag 0 (0x1L); any other field id is
        // reported as no change.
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
            // Flags are cleared before rebinding, so a change that arrives while the header is
            // being bound sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
