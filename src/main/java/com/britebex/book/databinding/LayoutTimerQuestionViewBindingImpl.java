/*
 * Drives the timer question layout and its nested include binding together. The constructor maps
 * nine slots, registers the include as a contained binding and calls invalidateAll. That resets
 * this binding's flags to 0x4 and invalidates the child too. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to layCaContainer, so the child is refreshed,
 * reported and given a lifecycle owner whenever the parent is. The colour setter marks bit 0x2,
 * the only bit executeBindings tests before painting.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Binding for layout_timer_question_view: slot 0 is the root, slot 1 the chronometer that the
 * colour variable paints, slot 2 the row holding the include, slot 3 the include, the rest the
 * views found by id.
 */
public class LayoutTimerQuestionViewBindingImpl extends LayoutTimerQuestionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The include inside the row at slot 2 fills slot 3 from
        // lay_common_ca_icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2,
            new String[] {"lay_common_ca_icon"},
            new int[] {3},
            new int[] {R.layout.lay_common_ca_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timerLayout, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.stop, 6);
        sViewsWithIds.put(R.id.resume, 7);
        sViewsWithIds.put(R.id.reset, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LayoutTimerQuestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one more than the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTimerQuestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include's binding, watched as field 0 and routed to onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Chronometer) bindings[1]
            , (com.britebex.book.databinding.LayCommonCaIconBinding) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.chronometer.setTag(null);
        // Makes this binding the include's container, so a rebind the include requests is run
        // through this binding.
        setContainedBinding(this.layCaContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, so a fresh invalidate does not repaint the colour. The include is
                // invalidated separately because its flags are its own.
                mDirtyFlags = 0x4L;
        }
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
        // Work pending only in the include still counts, so callers waiting on this binding also
        // wait for the child.
        if (layCaContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.britebex.book.BR.chronometerTextColor == variableId) {
            setChronometerTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChronometerTextColor(int ChronometerTextColor) {
        this.mChronometerTextColor = ChronometerTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.britebex.book.BR.chronometerTextColor);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so anything it observes
        // follows that owner too.
        layCaContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on the include marks bit 0x1 and reports a change. Any other id
                // is ignored and false is returned.
                if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chronometerTextColor = mChronometerTextColor;
        // A colour is painted only once one has been set; until then the chronometer keeps the
        // layout's colour.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chronometer.setTextColor(chronometerTextColor);
        }
        // Runs after the colour step, so the child is brought up to date in the same pass whatever
        // bits were set.
        executeBindingsOn(layCaContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layCaContainer
        flag 1 (0x2L): chronometerTextColor
        flag 2 (0x4L): null
    flag mapping end*/
}
