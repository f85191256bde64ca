/*
 * Implements the text-input answer binding. It keeps the answer text and the enter-text icon in
 * step with a TextInputViewModel, and routes clicks on both to a TextInputActionListener. The
 * setters OR a bit into mDirtyFlags (0x1 listener, 0x2 view model) and request a rebind.
 * executeBindings then takes and clears the flags and updates only the views those bits cover.
 * Clicks go through two callback objects with source ids 1 and 2, and _internalCallbackOnClick
 * reads the current listener and model at click time.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayAnsTextInputBindingImpl extends LayAnsTextInputBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the row in slot 3 needs an id lookup. The answer text and the
        // icon fill slots 1 and 2 during mapBindings and have their tags cleared afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_enter_text, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayAnsTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayAnsTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.answer.setTag(null);
        this.ivEnterText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.britebex.book.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listeners, so
                // the listeners are set on the first bind and after each later invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the same ids that setListener (30) and setViewModel (47) pass to
        // notifyPropertyChanged. Any other id returns false.
        if (30 == variableId) {
            setListener((com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so a new listener changes no views.
            // The click callbacks pick it up because they read mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new view model refreshes the answer text and
            // both visibilities on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields of its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsAnswerValueAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAnswerString = null;
        int viewModelShowButtonViewVISIBLEViewGONE = 0;
        com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener listener = mListener;
        com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel viewModel = mViewModel;
        boolean viewModelIsAnswerValueAvailable = false;
        boolean viewModelShowButton = false;

        synchronized(this) {
            // Snapshots the flags and clears them under one lock, so a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x6 covers a view-model change (0x2) and a full invalidate (0x4). For example,
        // setViewModel after the first bind gives 0x2, which passes this test but fails the 0x4
        // test, so the text and visibilities update while the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model, the text stays null and both booleans stay false, so the
                // answer text and the icon both become GONE.
                if (viewModel != null) {
                    // read viewModel.answerString
                    viewModelAnswerString = viewModel.getAnswerString();
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.showButton();
                    // read viewModel.isAnswerValueAvailable
                    viewModelIsAnswerValueAvailable = viewModel.isAnswerValueAvailable();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 to 0x40 record which branch each visibility took. They sit only in the
                // local snapshot, never in mDirtyFlags.
                if(viewModelIsAnswerValueAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isAnswerValueAvailable ? View.VISIBLE : View.GONE
                viewModelIsAnswerValueAvailableViewVISIBLEViewGONE = ((viewModelIsAnswerValueAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showButton ? View.VISIBLE : View.GONE
                viewModelShowButtonViewVISIBLEViewGONE = ((viewModelShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.answer.setOnClickListener(mCallback1);
            this.ivEnterText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The binding adapter receives the string as read, including null when the model is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, viewModelAnswerString);
            this.answer.setVisibility(viewModelIsAnswerValueAvailableViewVISIBLEViewGONE);
            this.ivEnterText.setVisibility(viewModelShowButtonViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callback objects built in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // answerClick
                final com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener listener = mListener;
                final com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The click is dropped unless both a listener and a model are set at the moment of
                // the click.
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {

                    // listener.onAnswerClick(viewModel.getQuestion())
                    listener.onAnswerClick(viewModel.getQuestion());
                }
                break;
            }
            case 2: {
                // addAnsBtnClick
                final com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener listener = mListener;
                final com.britebex.book.v2.task.taskdetails.dynamic_views.textInput.TextInputViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {




                    // Both click paths pass viewModel.getQuestion() to the listener; they differ
                    // only in which listener method is called.
                    listener.onAddAnsBtnClick(viewModel.getQuestion());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAnswerValueAvailable ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isAnswerValueAvailable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showButton ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
