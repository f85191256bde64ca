/*
 * Renders one list row from a ListSelectionDataHandler and forwards row clicks to a
 * SingleSelectionListener. Setting the model marks bit 0x1 and setting the listener marks bit 0x4;
 * each requests a rebind. executeBindings refreshes the title and check icon when the model bit or
 * the full-invalidate bit 0x8 is set, and attaches the click listener only on an 0x8 pass. The
 * click handler reads mModel and mListener at click time, so both can change after binding without
 * the click wiring being redone.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a title row of a single-choice list: the model's title, a check icon when the model is
 * selected, and a row click that hands the model's id and title to the listener.
 */
public class RowTitleListBindingImpl extends RowTitleListBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: every view the binding needs carries a binding tag, so none has to be
        // found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row at 0, the title at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It passes both the 0x9 test and the 0x8 test, so a full
                // invalidate redraws the row and sets the click listener.
                mDirtyFlags = 0x8L;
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
        if (34 == variableId) {
            setModel((com.britebex.book.v2.interfaces.ListSelectionDataHandler) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setListener((com.britebex.book.v2.interfaces.SingleSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.book.v2.interfaces.ListSelectionDataHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setListener(@Nullable com.britebex.book.v2.interfaces.SingleSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4, because the click handler reads the
            // listener at click time. This rebind therefore changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
        com.britebex.book.v2.interfaces.ListSelectionDataHandler model = mModel;
        java.lang.String modelTitle = null;
        int modelSelectedViewVISIBLEViewGONE = 0;

        // 0x9 covers a model change (0x1) or a full invalidate (0x8). With a null model the title
        // stays null and the icon is hidden. For example, a selected model titled "Pump" gives
        // tvTitle "Pump" and ivSelected VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // read model.selected ? View.VISIBLE : View.GONE
                modelSelectedViewVISIBLEViewGONE = ((model != null && model.isSelected()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivSelected.setVisibility(modelSelectedViewVISIBLEViewGONE);
            // Goes through the adapter, which skips the call when the text is unchanged, so
            // rebinding the same model does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per full invalidate; the same listener object serves every later click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.britebex.book.v2.interfaces.ListSelectionDataHandler model = mModel;
        com.britebex.book.v2.interfaces.SingleSelectionListener listener = mListener;

        // A click is dropped if either the listener or the model is null. Otherwise the listener
        // gets the model's id and title as read at the moment of the click.
        if (listener != null && model != null) {
            listener.onCheck(model.getId(), model.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
