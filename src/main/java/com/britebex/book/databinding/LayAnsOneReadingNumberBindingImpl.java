/*
 * Binds a frame layout whose inner linear layout hosts an included icon layout, alongside a
 * ripple, an indicator, an answer text, a record row and a record icon that are looked up by id.
 * The layout declares no variables, so its work is to keep the included binding in step with
 * itself. The mDirtyFlags bits record whether the include reported a change (0x1) or everything
 * was invalidated (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on layCaContainer.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayAnsOneReadingNumberBindingImpl extends LayAnsOneReadingNumberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 slots, matching the 8 passed to mapBindings. setIncludes(1, ...)
        // places the included layout inside the view at slot 1, the inner LinearLayout, and stores
        // its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"lay_common_ca_icon"},
            new int[] {2},
            new int[] {R.layout.lay_common_ca_icon});
        // Maps each plain view id to the binding slot (3 to 7) that the private constructor casts
        // to the matching widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple, 3);
        sViewsWithIds.put(R.id.tempIndicator, 4);
        sViewsWithIds.put(R.id.answer, 5);
        sViewsWithIds.put(R.id.ll_record, 6);
        sViewsWithIds.put(R.id.iv_record, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayAnsOneReadingNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayAnsOneReadingNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding, which is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.britebex.book.databinding.LayCommonCaIconBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.rodolfonavalon.shaperipplelibrary.ShapeRipple) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the include as a contained binding, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.layCaContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on the bound views removes the layout tag once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidates at construction so the first rebind runs executeBindings, and with it the
        // include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with the full-invalidate
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings only forwards to it and
        // never rebinds its views directly.
        layCaContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, even when this binding's own
        // flags are 0.
        if (layCaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout has no variables
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe against one lifecycle.
        layCaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayCaContainer((com.britebex.book.databinding.LayCommonCaIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayCaContainer(LayCommonCaIconBinding LayCaContainer, int fieldId) {
        // Only field id 0 from the include sets the 0x1 bit and reports a change. Any other field
        // id returns false and leaves the flags untouched.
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
        // Runs the included binding's pending bindings. This is the only view work this class
        // performs.
        executeBindingsOn(layCaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layCaContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
