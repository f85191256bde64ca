/*
 * Binds one action row: an icon, a title and a description taken from a permission model, a
 * divider hidden on the last row, and a clickable container. Setters store their value, set a
 * dirty bit and request a rebind. executeBindings then updates only the view groups whose bits
 * changed. A click goes through mCallback2 to _internalCallbackOnClick, which sends the current
 * model to the listener.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActionItemBindingImpl extends LayoutActionItemBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the array from tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout actionContainer;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.view.View divider;
    /**
     * A single click-listener object with source id 1, attached to the action container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A six-entry array: 0 root RelativeLayout, 1 icon, 2 container, 3 title, 4 description, 5
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each setTag(null) clears the marker that mapBindings used to find the view.
        this.ivAction.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionContainer = (android.widget.LinearLayout) bindings[2];
        this.actionContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every executeBindings mask includes it.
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
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.britebex.book.v2.ca.models.response.CaListResponse.Permission) variable);
        }
        else if (30 == variableId) {
            setListener((com.britebex.book.v2.ca.fragments.ActionDialogFragment.ActionListener) variable);
        }
        else if (29 == variableId) {
            setLastIndex((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.book.v2.ca.models.response.CaListResponse.Permission Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask, so the icon and both texts are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setListener(@Nullable com.britebex.book.v2.ca.fragments.ActionDialogFragment.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask; the listener is read only when clicked, so no view needs
            // updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setLastIndex(@Nullable java.lang.Boolean LastIndex) {
        this.mLastIndex = LastIndex;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so only the divider's visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any setter calls made during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.models.response.CaListResponse.Permission model = mModel;
        java.lang.String modelName = null;
        com.britebex.book.v2.ca.ca_option_menu.constants.ActionType actionTypeModelInt = null;
        int actionTypeModelIntGetActionIcon = 0;
        java.lang.String modelDescription = null;
        int modelInt = 0;
        int lastIndexRootLayoutAndroidVISIBLEViewGONE = 0;
        com.britebex.book.v2.ca.fragments.ActionDialogFragment.ActionListener listener = mListener;
        java.lang.Boolean lastIndex = mLastIndex;

        // 0x9 is model (0x1) + full refresh (0x8). With a null model the texts stay null and the
        // id stays 0, and ActionType.valueOf still runs with 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if(model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.name
                    modelName = model.getName();
                    // read model.id
                    modelInt = model.getId();
                }
                // read ActionType.valueOf(model.id)
                actionTypeModelInt = com.britebex.book.v2.ca.ca_option_menu.constants.ActionType.valueOf(modelInt);
            // If valueOf returns null, the icon resource stays 0.
            if(actionTypeModelInt != null) {
                // read ActionType.valueOf(model.id).getActionIcon()
                actionTypeModelIntGetActionIcon = actionTypeModelInt.getActionIcon();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(lastIndex)
            boolean androidxDatabindingViewDataBindingSafeUnboxlastIndex = androidx.databinding.ViewDataBinding.safeUnbox(lastIndex);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxlastIndex) {
                        // Records the branch as bits 0x20 and 0x10; neither is read later here.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastIndex) ? View.GONE : View.VISIBLE
                lastIndexRootLayoutAndroidVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxlastIndex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon and both texts are written together, since all three depend only on the
            // model.
            this.ivAction.setImageResource(actionTypeModelIntGetActionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is set only on a full refresh.
            this.actionContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the divider's visibility depends on lastIndex; the root itself is left alone.
            this.divider.setVisibility(lastIndexRootLayoutAndroidVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.britebex.book.v2.ca.models.response.CaListResponse.Permission model = mModel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.britebex.book.v2.ca.fragments.ActionDialogFragment.ActionListener listener = mListener;



        // With no listener, a click is ignored. Otherwise the model current at click time is
        // passed on, and it may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onActionItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): lastIndex
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(lastIndex) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(lastIndex) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
