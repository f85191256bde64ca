/*
 * Implements the raise ticket binding by mapping the layout's views into an array of seven slots
 * and routing clicks on the category, sub-category and priority labels to a
 * RaiseTicketClickListener. setListener or invalidateAll sets bits in mDirtyFlags under a lock and
 * schedules a rebind. executeBindings then takes and clears those bits, and if either bit was set,
 * it rebuilds the three click handlers. Three small cached adapter objects forward each click to
 * the matching listener method. They are reused across rebinds and replaced only when first
 * needed.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class FragmentRaiseTicketBindingImpl extends FragmentRaiseTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings needs no include table.
        sIncludes = null;
        // Views that have ids but no binding expressions are placed at slots 4, 5 and 6 of the
        // bindings array. Slots 0 to 3 are found through the layout's tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_sub_category, 4);
        sViewsWithIds.put(R.id.edt_title, 5);
        sViewsWithIds.put(R.id.edt_description, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickPriorityAndroidViewViewOnClickListener;
    /**
     * Adapters are created lazily on the first rebind with a non-null listener, then kept and
     * re-pointed at later listeners instead of being reallocated.
     */
    private OnClickListenerImpl1 mListenerOnClickCategoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnClickSubCategoryAndroidViewViewOnClickListener;

    public FragmentRaiseTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at slot 0 and six child views at slots 1
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRaiseTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the tagged labels and slots 4 to 6 are the id-mapped views, so the
        // argument order here must match the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags were used only to locate views during mapBindings, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPriority.setTag(null);
        this.tvSubCategory.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings pass applies click handlers even
        // before any listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit listed as "null" in the flag mapping. It lies inside the 0x3 mask
                // in executeBindings, so invalidating forces the click handlers to be reapplied.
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
        // 30 is the generated id of the "listener" variable
        if (30 == variableId) {
            setListener((com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener) variable);
        }
        else {
            // Any id other than 30 is reported as not belonging to this binding, and the value is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. notifyPropertyChanged then tells observers of
            // the bindable listener, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setListener that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickPriorityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickCategoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listenerOnClickSubCategoryAndroidViewViewOnClickListener = null;

        // The 0x3 mask accepts either the listener bit or the invalidate bit. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener, all three handlers stay null, and the setOnClickListener
                // calls below remove any earlier handlers from the labels.
                if (listener != null) {
                    // read listener::onClickPriority
                    listenerOnClickPriorityAndroidViewViewOnClickListener = (((mListenerOnClickPriorityAndroidViewViewOnClickListener == null) ? (mListenerOnClickPriorityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickPriorityAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickCategory
                    listenerOnClickCategoryAndroidViewViewOnClickListener = (((mListenerOnClickCategoryAndroidViewViewOnClickListener == null) ? (mListenerOnClickCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickCategoryAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onClickSubCategory
                    listenerOnClickSubCategoryAndroidViewViewOnClickListener = (((mListenerOnClickSubCategoryAndroidViewViewOnClickListener == null) ? (mListenerOnClickSubCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickSubCategoryAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // The same mask is checked again so that the handlers are applied whenever they were
        // recomputed, including when they are applied as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCategory.setOnClickListener(listenerOnClickCategoryAndroidViewViewOnClickListener);
            this.tvPriority.setOnClickListener(listenerOnClickPriorityAndroidViewViewOnClickListener);
            this.tvSubCategory.setOnClickListener(listenerOnClickSubCategoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value;
        /**
         * Stores the target and returns itself, or returns null when given null, so a null
         * listener yields no click handler rather than an adapter with no target.
         */
        public OnClickListenerImpl setValue(com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored listener directly. executeBindings only installs this adapter after
            // setValue was given a non-null listener.
            this.value.onClickPriority(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value;
        public OnClickListenerImpl1 setValue(com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCategory(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value;
        public OnClickListenerImpl2 setValue(com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubCategory(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
