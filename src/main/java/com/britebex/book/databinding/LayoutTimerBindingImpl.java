/*
 * Turns the layout_timer hierarchy into a binding whose only live value is the chronometer text
 * colour. The constructor maps tagged and id-bearing views into a seven-slot array, hands them to
 * the base fields, then calls invalidateAll so a first pass is scheduled. Setting the colour marks
 * bit 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * lock and paints the colour if one is held.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the stopwatch of a timer question: its start, stop, resume and reset controls and the
 * chronometer, whose text colour follows chronometerTextColor.
 */
public class LayoutTimerBindingImpl extends LayoutTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 come from view ids. Slots 0 and 1, the root and the chronometer, are found
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.britebex.book.R.id.tv_timer, 2);
        sViewsWithIds.put(com.britebex.book.R.id.start, 3);
        sViewsWithIds.put(com.britebex.book.R.id.stop, 4);
        sViewsWithIds.put(com.britebex.book.R.id.resume, 5);
        sViewsWithIds.put(com.britebex.book.R.id.reset, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag used for mapping, so the chronometer does not keep it after the binding
        // is built.
        this.chronometer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Only bit 0x2 remains, and it still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable is not part of
        // this layout.
        if (21 == variableId) {
            setChronometerTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChronometerTextColor(@Nullable java.lang.Integer ChronometerTextColor) {
        this.mChronometerTextColor = ChronometerTextColor;
        synchronized(this) {
            // Taken under the lock so a flag set here is not lost between executeBindings reading
            // the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer chronometerTextColor = mChronometerTextColor;
        // A null colour leaves the chronometer's text colour as the layout set it.
        if ((dirtyFlags & 0x3L) != 0 && chronometerTextColor != null) {

            // The colour is an ARGB int passed unchanged to setTextColor. The null check above
            // means safeUnbox always receives a value.
            this.chronometer.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(chronometerTextColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chronometerTextColor
        flag 1 (0x2L): null
    flag mapping end*/
}
