/*
 * Binds the task detail layout to a single variable, tablet, which hides ivBack when it is true.
 * The constructor collects the layout's views into a seven-slot array, passes six of them to the
 * base class, and ends with invalidateAll so a first pass is queued. All pending work lives in one
 * long of dirty bits guarded by synchronized(this). setTablet and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits before applying the visibility.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 2 to 6; slots 0 and 1 are not listed here, and the
        // constructor clears the tags of the views that fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionListParent, 2);
        sViewsWithIds.put(R.id.tvTaskTitle, 3);
        sViewsWithIds.put(R.id.btnHelp, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
        sViewsWithIds.put(R.id.rvTaskList, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the slot array, indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the sViewsWithIds map, and the argument order must match the
        // base constructor; zero local fields means no observable objects are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags left from view lookup keeps them from being mistaken for later tag
        // data.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // Queues the first binding pass so ivBack gets a visibility even if setTablet is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 still falls inside the 0x3 mask used by
            // executeBindings, so a full pass recomputes tablet too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts as all ones, so this reports pending work even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // non-Boolean value for id 42 throws ClassCastException.
        boolean variableSet = true;
        // 42 is the binding id of the "tablet" variable
        if (42 == variableId) {
            setTablet((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTablet(@Nullable java.lang.Boolean Tablet) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new value.
        this.mTablet = Tablet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setTablet made during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tablet = mTablet;
        int tabletViewGONEViewVISIBLE = 0;

        // Example: tablet TRUE gives GONE; FALSE or null gives VISIBLE, because safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read tablet ? View.GONE : View.VISIBLE, a null tablet counts as false
                tabletViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(tablet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only for the same 0x3 mask, so passes with no relevant bits leave ivBack
            // untouched.
            this.ivBack.setVisibility(tabletViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tablet
        flag 1 (0x2L): null
    flag mapping end*/
}
