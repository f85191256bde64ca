/*
 * Concrete binding for input_image that turns the five bindable values into view state and click
 * routing. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them, and updates
 * only the views whose inputs changed. The two visibility flags map to VISIBLE or GONE, the N/A
 * flag sets whether the image is clickable, and the pick and remove listeners are attached only on
 * a full rebind. Three click listener objects carry source ids 1, 2 and 3, and
 * _internalCallbackOnClick dispatches on that id to the action listener.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputImageBindingImpl extends InputImageBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the four views through the tags in the layout,
     * and the constructor then clears those tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout, held at slot 0 of the bindings array; it carries no data, but its tag is
     * cleared in the constructor like the others.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public InputImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four: slot 0 is the root, 1 is image, 2 is pickImage and 3
        // is ivRemove, as the private constructor's casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the index order: bindings[3] goes to ivRemove and bindings[2] goes
        // to pickImage, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickImage.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // can find this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.britebex.book.generated.callback.OnClickListener(this, 3);
        // The source ids are 1 for the image tap (mCallback19), 2 for pick (mCallback20) and 3 for
        // remove (mCallback21, created just above), and they are the case labels in
        // _internalCallbackOnClick.
        mCallback19 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.britebex.book.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings sets both visibilities, the
        // image's clickable state and every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 is the full-rebind bit, and every mask tested in
                // executeBindings (0x21, 0x22, 0x24, 0x20) includes it, so all view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings, which zeroes
            // the field under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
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
            setListener((com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickVisibility(@Nullable Boolean PickVisibility) {
        this.mPickVisibility = PickVisibility;
        synchronized(this) {
            // Bit 0x1 is read only by the pickImage visibility block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRemoveAndImageViewVisibility(@Nullable Boolean RemoveAndImageViewVisibility) {
        this.mRemoveAndImageViewVisibility = RemoveAndImageViewVisibility;
        synchronized(this) {
            // Bit 0x2 drives the visibility of both image and ivRemove, which always change
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsNa(@Nullable Boolean IsNa) {
        this.mIsNa = IsNa;
        synchronized(this) {
            // Bit 0x4 drives only the clickable state of image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests bits 0x8 or 0x10, because the listener and view
            // model are read from the fields at click time and never copied into views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs during the
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean pickVisibility = mPickVisibility;
        java.lang.Boolean removeAndImageViewVisibility = mRemoveAndImageViewVisibility;
        java.lang.Boolean isNa = mIsNa;
        com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener listener = mListener;
        com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel viewModel = mViewModel;

        int pickVisibilityViewVISIBLEViewGONE = 0;
        int removeAndImageViewVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDataBindingViewDataBindingSafeUnboxPickVisibility = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility = false;
        boolean isNaBoolean = false;

        // Example: setPickVisibility(null) sets 0x1, and 0x1 & 0x21 is nonzero. safeUnbox turns
        // null into false, so pickImage becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {



                androidxDataBindingViewDataBindingSafeUnboxPickVisibility = androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxPickVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                pickVisibilityViewVISIBLEViewGONE = androidxDataBindingViewDataBindingSafeUnboxPickVisibility ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // Same rule as above: null or false gives GONE and true gives VISIBLE, and the one
                // result is later applied to both image and ivRemove.
                androidxDataBindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDataBindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                removeAndImageViewVisibilityViewVISIBLEViewGONE = androidxDataBindingViewDataBindingSafeUnboxRemoveAndImageViewVisibility ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // isNa is unboxed the same way, so null counts as false.
                isNaBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNa);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.image.setVisibility(removeAndImageViewVisibilityViewVISIBLEViewGONE);
            this.ivRemove.setVisibility(removeAndImageViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Attaches mCallback19 and sets image clickable to isNaBoolean, so image taps reach
            // the listener only while isNa is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image, mCallback19, isNaBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These two listeners never change, so they are set only when the full-rebind bit 0x20
            // is present.
            this.ivRemove.setOnClickListener(mCallback21);
            this.pickImage.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.pickImage.setVisibility(pickVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener and mViewModel at click time, so the latest values count even
        // before a rebind. If either one is null, the click does nothing.
        switch(sourceId) {
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener
                com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener listener = mListener;
                // viewModel
                com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel viewModel = mViewModel;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // A tap on remove passes the view model's question to the listener.
                    listener.onRemoveClick(viewModel.getQuestion());
                }
                break;
            }
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener
                com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener listener = mListener;
                // viewModel
                com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel viewModel = mViewModel;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // A tap on the image passes the image URL list, not the question.
                    listener.onImageClick(viewModel.getImageUrlList());
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener
                com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener listener = mListener;
                // viewModel
                com.britebex.book.v2.task.taskdetails.dynamic_views.imageView.ImageViewModel viewModel = mViewModel;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // A tap on pick passes the question, the same argument as remove.
                    listener.onPickImageClick(viewModel.getQuestion());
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
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(pickVisibility) is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(removeAndImageViewVisibility) is true
    flag mapping end*/
}
