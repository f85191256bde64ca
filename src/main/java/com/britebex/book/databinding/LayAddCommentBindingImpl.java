/*
 * Binds the add-comment layout to an AddCommentViewModel and an AddMediaListener. The comment
 * EditText shows viewModel.comment and writes the user's edits back into it. Four RelativeLayout
 * rows forward clicks to the listener's add-image, add-video, audio-record and add-PDF callbacks.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits and updates just the views whose bits are
 * set. The three included attachment layouts are child bindings, and invalidation, pending checks,
 * lifecycle owner and rebinds are all passed on to them.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;
import com.britebex.book.v2.media_attachment.AddMediaListener;

public class LayAddCommentBindingImpl extends LayAddCommentBinding {

    /**
     * Slot table for the 16-entry bindings array: view slots 6, 7 and 8 each host one
     * layout_attachment include, and that include's binding is stored at slot 9, 10 and 11
     * respectively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(6, 
            new String[] {"layout_attachment"},
            new int[] {9},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(7, 
            new String[] {"layout_attachment"},
            new int[] {10},
            new int[] {R.layout.layout_attachment});
        sIncludes.setIncludes(8, 
            new String[] {"layout_attachment"},
            new int[] {11},
            new int[] {R.layout.layout_attachment});
        // Views found by id rather than by tag get the last slots, 12 to 15; these four image
        // views are handed to the base class but are not bound to anything in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_image, 12);
        sViewsWithIds.put(R.id.iv_add_video, 13);
        sViewsWithIds.put(R.id.iv_add_audio, 14);
        sViewsWithIds.put(R.id.iv_add_pdf, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 2 to 5 come from tag-found slots and only ever receive click listeners in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAudioRecordAndroidViewViewOnClickListener;
    /**
     * The four adapter objects are created lazily the first time a non-null listener is bound and
     * are then reused, with setValue swapping in each new listener, so a rebind does not allocate
     * fresh click listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mListenerOnClickAddImageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mListenerOnClickAddVideoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mListenerOnClickAddPdfAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, once setTextWatcher in executeBindings has
        // registered it. It copies the current text into viewModel.comment, and drops the edit
        // without effect when either the view model or its comment field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtComment);
            // localize variables for thread safety
            // viewModel
            com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, which sets bit 0x1 and schedules the text section to run again.
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public LayAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding watches: slot 0 for
        // viewModel.comment and slots 1 to 3 for the three attachment bindings, matching
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.britebex.book.databinding.LayoutAttachmentBinding) bindings[9]
            , (com.britebex.book.databinding.LayoutAttachmentBinding) bindings[10]
            , (com.britebex.book.databinding.LayoutAttachmentBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The tags were only needed so mapBindings could find these views; clearing them leaves
        // each view's tag free.
        this.edtComment.setTag(null);
        // Makes this binding the container of each include, so their pending work runs from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutAttachment);
        setContainedBinding(this.layoutAudioAttachment);
        setContainedBinding(this.layoutPdfAttachment);
        this.llAttachment.setTag(null);
        this.llAudioAttachment.setTag(null);
        this.llPdfAttachment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, which every mask in
        // executeBindings contains, so the first pass binds the text, the text watcher and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. It is the sole bit that installs the text watcher, and
                // because 0x40 is part of both 0x61 and 0x50 it also forces the text section and
                // the click-listener section.
                mDirtyFlags = 0x40L;
        }
        layoutAttachment.invalidateAll();
        layoutAudioAttachment.invalidateAll();
        layoutPdfAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of the three includes still has dirty state; this
        // binding's own flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAttachment.hasPendingBindings()) {
            return true;
        }
        if (layoutAudioAttachment.hasPendingBindings()) {
            return true;
        }
        if (layoutPdfAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 47 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // is ignored and reported as false, so a caller can tell that the variable is not part of
        // this layout.
        if (30 == variableId) {
            setListener((com.britebex.book.v2.media_attachment.AddMediaListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.britebex.book.v2.media_attachment.AddMediaListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 only reaches the 0x50 sections of executeBindings, so a new listener
            // rebinds the four click listeners but leaves the comment text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside mask 0x61 but not 0x50: a new view model re-reads comment and
            // re-registers observation without touching the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include so all three share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAttachment.setLifecycleOwner(lifecycleOwner);
        layoutAudioAttachment.setLifecycleOwner(lifecycleOwner);
        layoutPdfAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings for viewModel.comment, and slots 1 to 3 map to
        // the included bindings; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutAudioAttachment((com.britebex.book.databinding.LayoutAttachmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAttachment((com.britebex.book.databinding.LayoutAttachmentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPdfAttachment((com.britebex.book.databinding.LayoutAttachmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets the bit;
        // any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAudioAttachment(com.britebex.book.databinding.LayoutAttachmentBinding LayoutAudioAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAttachment(com.britebex.book.databinding.LayoutAttachmentBinding LayoutAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPdfAttachment(com.britebex.book.databinding.LayoutAttachmentBinding LayoutPdfAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGet = null;
        // Both variables are read once into locals, so the whole pass works on one pair of values
        // even if a setter runs during it.
        com.britebex.book.v2.media_attachment.AddMediaListener listener = mListener;
        com.britebex.book.v2.ca.ca_option_menu.viewmodels.AddCommentViewModel viewModel = mViewModel;
        OnClickListenerImpl3 listenerOnClickAddPdfAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        OnClickListenerImpl listenerOnClickAudioRecordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerOnClickAddVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnClickAddImageAndroidViewViewOnClickListener = null;

        // Mask 0x61 covers a comment field change (0x1), a new view model (0x20) and full
        // invalidation (0x40). For example, after setViewModel dirtyFlags is 0x20, and 0x20 & 0x61
        // = 0x20, so this runs; 0x20 & 0x50 = 0, so the listener sections are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                // Called even when viewModelComment is null, so that slot 0 always follows the
                // current view model's field; passing null drops observation of the previous
                // field.
                updateRegistration(0, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
        }
        // Mask 0x50 covers a new listener (0x10) and full invalidation (0x40). With a null
        // listener the four locals stay null, so the rows below get null click listeners.
        if ((dirtyFlags & 0x50L) != 0) {

            if (listener != null) {
                // read listener::onClickAudioRecord
                listenerOnClickAudioRecordAndroidViewViewOnClickListener = (((mListenerOnClickAudioRecordAndroidViewViewOnClickListener == null) ? (mListenerOnClickAudioRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAudioRecordAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickAddImage
                listenerOnClickAddImageAndroidViewViewOnClickListener = (((mListenerOnClickAddImageAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnClickAddImageAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickAddVideo
                listenerOnClickAddVideoAndroidViewViewOnClickListener = (((mListenerOnClickAddVideoAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnClickAddVideoAndroidViewViewOnClickListener).setValue(listener));
                // read listener::onClickAddPdf
                listenerOnClickAddPdfAndroidViewViewOnClickListener = (((mListenerOnClickAddPdfAndroidViewViewOnClickListener == null) ? (mListenerOnClickAddPdfAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnClickAddPdfAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushes the current comment into the EditText, or null when the view model or its
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtComment, viewModelCommentGet);
        }
        // The watcher that feeds edits back through edtCommentandroidTextAttrChanged is installed
        // only on full invalidation, since bit 0x40 is set only by invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCommentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Row-to-action mapping: row 2 adds an image, row 3 a video, row 4 records audio and
            // row 5 adds a PDF.
            this.mboundView2.setOnClickListener(listenerOnClickAddImageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(listenerOnClickAddVideoAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(listenerOnClickAudioRecordAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(listenerOnClickAddPdfAndroidViewViewOnClickListener);
        }
        // The includes are bound last, after this layout's own views, and each runs only its own
        // pending changes.
        executeBindingsOn(layoutAttachment);
        executeBindingsOn(layoutAudioAttachment);
        executeBindingsOn(layoutPdfAttachment);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddMediaListener value;
        /**
         * Returns null for a null listener, so the caller's local ends up null and the view gets
         * no click listener; otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to onClickAudioRecord on the listener stored by the last
         * setValue call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAudioRecord(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onClickAddImage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddMediaListener value;
        public OnClickListenerImpl1 setValue(AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddImage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onClickAddVideo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddMediaListener value;
        public OnClickListenerImpl2 setValue(AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddVideo(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onClickAddPdf.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AddMediaListener value;
        public OnClickListenerImpl3 setValue(AddMediaListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddPdf(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): layoutAudioAttachment
        flag 2 (0x4L): layoutAttachment
        flag 3 (0x8L): layoutPdfAttachment
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
