/*
 * Binds a signature input layout, a root frame holding three image views, to five variables: two
 * Boolean visibility flags, an isNa flag, an action listener and a view model. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only the views whose inputs changed. Clicks on the three
 * images pass through listener wrappers numbered 1 to 3 into _internalCallbackOnClick. That method
 * reads the current listener and view model at click time and forwards the click only when both
 * are non-null.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputSignatureBindingImpl extends InputSignatureBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means the layout has no included layouts and no views found by id alone, so
        // mapBindings fills only the slots for tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public InputSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root FrameLayout and slots 1 to 3 are the image views, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. Slot 2 becomes ivPickImage, slot 3 ivRemove and slot
        // 1 ivSign.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags used to find these views during mapping are no longer needed once the views are
        // held in fields, so they are cleared.
        this.ivPickImage.setTag(null);
        this.ivRemove.setTag(null);
        this.ivSign.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.britebex.book.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.britebex.book.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        // This runs last so that the first binding pass sees every input as changed, including the
        // click listeners just created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full rebind, because every mask tested in
                // executeBindings (0x20, 0x21, 0x22, 0x24) contains it. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the constructor's invalidateAll, that includes
            // the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setPickVisibility((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setRemoveAndImageViewVisibility((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setIsNa((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setListener((com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickVisibility(@Nullable java.lang.Boolean PickVisibility) {
        this.mPickVisibility = PickVisibility;
        synchronized(this) {
            // Bit 0x1 joins 0x20 in mask 0x21, so only ivPickImage's visibility is recomputed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRemoveAndImageViewVisibility(@Nullable java.lang.Boolean RemoveAndImageViewVisibility) {
        this.mRemoveAndImageViewVisibility = RemoveAndImageViewVisibility;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x22, which drives both ivRemove and ivSign visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsNa(@Nullable java.lang.Boolean IsNa) {
        this.mIsNa = IsNa;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x24, which re-runs setOnClick on ivSign with the new
            // clickable value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x8, because the listener is read only when a
            // click arrives. Changing it therefore takes effect on the next click, with no view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with the listener, bit 0x10 drives no view update. The view model is read at
            // click time for its question or image URL list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass then sets fresh bits for the next pass instead of having them wiped out
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pickVisibility = mPickVisibility;
        java.lang.Boolean removeAndImageViewVisibility = mRemoveAndImageViewVisibility;
        java.lang.Boolean isNa = mIsNa;

        boolean androidxDatabindingViewDataBindingSafeUnboxPickVisibility = false;
        int viewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility = false;
        int removeAndImageViewVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNa = false;

        if ((dirtyFlags & 0x21L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility)
                androidxDatabindingViewDataBindingSafeUnboxPickVisibility = androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPickVisibility) {
                        // Bits 0x80 and 0x40 only record which side of the conditional was chosen,
                        // in the local copy of the flags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility) ? VISIBLE : GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPickVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility)
                androidxDatabindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility) ? VISIBLE : GONE
                removeAndImageViewVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNa)
                androidxDatabindingViewDataBindingSafeUnboxIsNa = androidx.databinding.ViewDataBinding.safeUnbox(isNa);
        }

        // The callback objects are final and never replaced, so they are attached only on a full
        // invalidation (bit 0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivPickImage.setOnClickListener(mCallback132);
            this.ivRemove.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivPickImage.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // One flag controls two views: the remove button and the signature image are always
            // shown or hidden together.
            this.ivRemove.setVisibility(removeAndImageViewVisibilityViewVISIBLEViewGONE);
            this.ivSign.setVisibility(removeAndImageViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then calls setClickable with the
            // given flag. So with isNa true, ivSign accepts clicks. With isNa false or null,
            // ivSign is set not clickable even though the listener stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivSign, mCallback131, androidxDatabindingViewDataBindingSafeUnboxIsNa);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The fields are read into locals once, so each null check and the call that follows use
        // the same references.
        com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener listener = mListener;
        com.britebex.book.v2.task.taskdetails.dynamic_views.signature.SignatureViewModel viewModel = mViewModel;

        switch(sourceId) {
            // A pick-image click sends the view model's question to onPickSignatureClick. If
            // either the listener or the view model is null, the click is dropped.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull
                        && viewModelJavaLangObjectNull) {
                    listener.onPickSignatureClick(viewModel.getQuestion());
                }
                break;
            }
            // A remove click sends the view model's question to onRemoveClick, under the same
            // non-null rule.
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull
                        && viewModelJavaLangObjectNull) {
                    listener.onRemoveClick(viewModel.getQuestion());
                }
                break;
            }
            // A signature-image click passes the view model's image URL list instead of the
            // question. Any sourceId other than 1, 2 or 3 matches no case and does nothing.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull
                        && viewModelJavaLangObjectNull) {
                    listener.onSignatureClick(viewModel.getImageUrlList());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickVisibility
        flag 1 (0x2L): removeAndImageViewVisibility
        flag 2 (0x4L): isNa
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
