/*
 * Binds a header layout whose close icon hands clicks to an EmployeeListener. Setting the
 * listener, either directly or through setVariable with id 46, sets dirty bit 0x1 and requests a
 * rebind. The constructor sets bit 0x2, so the first pass also reaches the wiring code.
 * executeBindings takes and clears the flags under the object lock, then gives ivCross a reused
 * OnClickListenerImpl, or no click listener when none is set. Each click calls onClose on the
 * listener stored at the latest rebind.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class LayoutEmployeeHeaderBindingImpl extends LayoutEmployeeHeaderBinding  {

    /**
     * sViewsWithIds puts the view with id tv_title in slot 2 of the bindings array; the
     * constructor reads the root from slot 0 and the close icon from slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created the first time it is needed and reused on each later rebind, so ivCross keeps one
     * listener object and only its target changes.
     */
    private OnClickListenerImpl mViewListenerOnClickListener;

    public LayoutEmployeeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the close icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmployeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used while mapping the views, then marks everything dirty so the first
        // executeBindings sets the click handler.
        this.ivCross.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 means a full rebind and this also
                // replaces the all-ones starting value.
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
        // Only id 46 is accepted; any other id changes nothing and returns false.
        if (46 == variableId) {
            setViewListener((com.britebex.book.v2.interfaces.EmployeeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable com.britebex.book.v2.interfaces.EmployeeListener ViewListener) {
        // Only the dirty bit is guarded by the lock; the field itself is written before it.
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.interfaces.EmployeeListener viewListener = mViewListener;
        OnClickListenerImpl viewListenerOnClickListener = null;

        // Mask 0x3 covers both bits: flags 0x1 after setViewListener or 0x2 after invalidateAll
        // both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewListener != null) {
                    viewListenerOnClickListener = mViewListenerOnClickListener;
                    if (viewListenerOnClickListener == null) {
                        viewListenerOnClickListener = new OnClickListenerImpl();
                        mViewListenerOnClickListener = viewListenerOnClickListener;
                    }
                    viewListenerOnClickListener = viewListenerOnClickListener.setValue(viewListener);
                }
                // With no listener the local stays null, so this removes any earlier click handler
                // from ivCross.
                this.ivCross.setOnClickListener(viewListenerOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.book.v2.interfaces.EmployeeListener value;
        public OnClickListenerImpl setValue(com.britebex.book.v2.interfaces.EmployeeListener value) {
            this.value = value;
            // Returns null for a null value, so the caller sets no click listener instead of one
            // whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the listener stored by the most recent setValue and passes on the clicked
            // view.
            this.value.onClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewListener
        flag 1 (0x2L): null
    flag mapping end*/
}
