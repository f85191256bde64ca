/*
 * Implements the header binding by holding the three views mapped from the layout and recording
 * changes to the listener variable as bits in mDirtyFlags. When the library runs executeBindings,
 * it attaches click handlers that forward taps on ivCross to onClose and taps on tvAdd to
 * onApplyClick. Setters only mark flags and request a rebind; the views change during
 * executeBindings, which reads and clears the flags. The two small listener classes are cached and
 * reused across rebinds with their target swapped.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayoutHeaderWithCrossBindingImpl extends LayoutHeaderWithCrossBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title is mapped by id into bindings slot 3, which the constructor casts to tvTitle;
        // the root and the other two views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mViewListenerOnApplyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewListenerOnCloseAndroidViewViewOnClickListener;

    public LayoutHeaderWithCrossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root in slot 0, ivCross in 1, tvAdd in 2 and tvTitle in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderWithCrossBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root, ivCross and tvAdd; tvTitle, found by id, keeps whatever
        // tag it has.
        this.ivCross.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs even with no listener
        // set, leaving both views with null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping; it falls inside the 0x3 mask in
                // executeBindings, so an invalidation rebinds the listeners even when the listener
                // bit is clear.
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

    /**
     * 46 is the variable id this binding accepts for viewListener, the same id passed to
     * notifyPropertyChanged; any other id returns false so the caller knows the variable wasn't
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewListener((com.britebex.book.v2.interfaces.HeaderActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewListener(@Nullable com.britebex.book.v2.interfaces.HeaderActionListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 46 are notified before the rebind is requested; the views themselves
        // change only later, in executeBindings.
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
        // Copying then zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.interfaces.HeaderActionListener viewListener = mViewListener;
        android.view.View.OnClickListener viewListenerOnApplyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewListenerOnCloseAndroidViewViewOnClickListener = null;

        // Example: after setViewListener the flags include 0x1, so both cached click objects are
        // created on first use and pointed at the listener. With a null listener both locals stay
        // null and the views lose their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewListener::onApplyClick
                viewListenerOnApplyClickAndroidViewViewOnClickListener = ((viewListener == null) ? null : (((mViewListenerOnApplyClickAndroidViewViewOnClickListener == null) ? (mViewListenerOnApplyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewListenerOnApplyClickAndroidViewViewOnClickListener).setValue(viewListener)));
                    // read viewListener::onClose
                viewListenerOnCloseAndroidViewViewOnClickListener = ((viewListener == null) ? null : (((mViewListenerOnCloseAndroidViewViewOnClickListener == null) ? (mViewListenerOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewListenerOnCloseAndroidViewViewOnClickListener).setValue(viewListener)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCross.setOnClickListener(viewListenerOnCloseAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(viewListenerOnApplyClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.book.v2.interfaces.HeaderActionListener value;
        public OnClickListenerImpl setValue(com.britebex.book.v2.interfaces.HeaderActionListener value) {
            this.value = value;
            // Returning null for a null target lets the caller install no handler at all, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.britebex.book.v2.interfaces.HeaderActionListener value;
        public OnClickListenerImpl1 setValue(com.britebex.book.v2.interfaces.HeaderActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, because
     * the field initializer runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewListener
        flag 1 (0x2L): null
    flag mapping end*/
}
