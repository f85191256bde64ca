/*
 * Binds a forgot-password screen's views to a ForgotPasswordViewModel through the androidx data
 * binding library. The view model's emailId LiveData feeds the email EditText and the
 * TextInputLayout error. User edits go back into it through an inverse listener, and LiveData
 * changes set a dirty bit that schedules executeBindings. Setters and change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits, then updates only the views whose bits are set, and the send button and the header include
 * go through the same cycle.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.britebex.app.login.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the layout_header layout placed inside the root view (slot 0), whose
     * binding is stored in slot 4 of the 7-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id rather than by binding tag to their slots, sv to 5 and lay_main to 6;
     * slots 1 to 3 hold the tagged tilEmail, etEmail and btnSend.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.lay_main, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnTextChangedImpl mOnTextChanged;
    /**
     * Inverse listener for etEmail's text; executeBindings passes it to setTextWatcher, so it runs
     * on each edit of the field.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view model at call time and does nothing when it or its emailId LiveData is
        // null, so an edit made before a view model is set is stored nowhere.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getEmailId()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.britebex.app.login.viewmodels.ForgotPasswordViewModel viewModel = mForgotPasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailId() != null
            boolean viewModelEmailIdJavaLangObjectNull = false;
            // viewModel.getEmailId()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailId = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailId = viewModel.getEmailId();

                viewModelEmailIdJavaLangObjectNull = (viewModelEmailId) != (null);
                if (viewModelEmailIdJavaLangObjectNull) {




                    // When this LiveData is observed through slot 0, setting it marks bit 0x1, and
                    // the next executeBindings writes the same text back into etEmail.
                    viewModelEmailId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 emailId LiveData changed, 0x2 header binding changed, 0x4 view model replaced,
     * 0x10 full invalidation; 0x20 and 0x40 are only set in a local copy inside executeBindings.
     * Starting at -1 holds every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills 7 slots using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 for the emailId LiveData and slot
        // 1 for layHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.britebex.app.login.databinding.LayoutHeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnSend.setTag(null);
        this.etEmail.setTag(null);
        // Ties the included header binding to this one as its container.
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.britebex.app.login.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees every view field and mCallback3 already
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x10 and drops any other pending bits. 0x10 lies in both masks, 0x15 and 0x14, and
     * alone gates the click listener, so the next pass redoes every binding. The header is
     * invalidated on its own because its bit 0x2 is in neither mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included header still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts the two variable ids from BR and returns false for any other id. The casts throw
     * ClassCastException when a value of the wrong type is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ForgotPasswordViewModel == variableId) {
            setForgotPasswordViewModel((com.britebex.app.login.viewmodels.ForgotPasswordViewModel) variable);
        }
        else if (BR.LoginData == variableId) {
            setLoginData((com.britebex.app.login.models.AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking 0x4 makes executeBindings re-read emailId, re-register the LiveData in slot 0 and
     * replace the text watcher.
     */
    @Override
    public void setForgotPasswordViewModel(@Nullable com.britebex.app.login.viewmodels.ForgotPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ForgotPasswordViewModel);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings here
     * never reads it.
     */
    @Override
    public void setLoginData(@Nullable com.britebex.app.login.models.AppConfig LoginData) {
        this.mLoginData = LoginData;
    }

    /**
     * Passes the owner on to the header binding too, so LiveData bindings in both follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot of the observable that changed; the return value tells whether
     * anything was marked dirty, and unknown slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordViewModelEmailId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayHeader((com.britebex.app.login.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, which covers the whole LiveData value, sets 0x1; any other field id
     * is ignored.
     */
    private boolean onChangeForgotPasswordViewModelEmailId(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotPasswordViewModelEmailId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 on a BR._all change of the header. executeBindings tests no mask with this bit and
     * rebinds the header through executeBindingsOn instead.
     */
    private boolean onChangeLayHeader(com.britebex.app.login.databinding.LayoutHeaderBinding LayHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so bits set while the views are updated start
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.login.viewmodels.ForgotPasswordViewModel viewModel = mForgotPasswordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailId = null;
        java.lang.String viewModelEmailIdGetValue = null;
        java.lang.String viewModelEmailIdGetValueTrim = null;
        boolean viewModelEmailIdGetValueTrimLengthInt0 = false;
        java.lang.String tilEmailError = null;
        OnTextChangedImpl viewModelOnTextChanged = null;

        // 0x15 covers an emailId change (0x1), a new view model (0x4) and full invalidation
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailId
                    viewModelEmailId = viewModel.getEmailId();
                }
                // Registering slot 0 on every pass replaces the previous observation, and passes
                // null when there is no view model or no emailId.
                updateLiveDataRegistration(0, viewModelEmailId);


                if (viewModelEmailId != null) {
                    // read viewModel.emailId.getValue()
                    viewModelEmailIdGetValue = viewModelEmailId.getValue();
                }

                if (viewModelEmailIdGetValue != null) {
                    // read viewModel.emailId.getValue().trim()
                    viewModelEmailIdGetValueTrim = viewModelEmailIdGetValue.trim();
                }
                // read viewModel.emailId.getValue().trim().length() > 0
                viewModelEmailIdGetValueTrimLengthInt0 = ((viewModelEmailIdGetValueTrim != null) ? viewModelEmailIdGetValueTrim.length() : 0) > 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelEmailIdGetValueTrimLengthInt0) {
                            // Records the chosen branch in the local flags: 0x40 for a non-blank
                            // address, 0x20 for a blank one.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // no error text for a non-blank address, an empty one otherwise
                tilEmailError = (viewModelEmailIdGetValueTrimLengthInt0) ? (null) : ("");
            // The watcher is rebuilt only on a new view model or a full invalidation; with a null
            // view model viewModelOnTextChanged stays null.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {

                    // read viewModel::onTextChanged
                    viewModelOnTextChanged = ((mOnTextChanged == null) ? (mOnTextChanged = new OnTextChangedImpl()) : mOnTextChanged).setValue(viewModel);
            }
        }
        // Only full invalidation attaches the click callback, since mCallback3 never changes and
        // looks up the view model at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSend.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailIdGetValue);
            this.tilEmail.setError(tilEmailError);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Attaches only the on-text-changed callback and the inverse listener; the before and
            // after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        // Runs the header's pending bindings after this binding's own views.
        executeBindingsOn(layHeader);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * View model that receives text-change events, replaced each time executeBindings rebuilds
         * the watcher.
         */
        private com.britebex.app.login.viewmodels.ForgotPasswordViewModel value;
        /**
         * Returns null for a null view model, so the adapter gets no callback rather than one
         * holding null.
         */
        public OnTextChangedImpl setValue(com.britebex.app.login.viewmodels.ForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards all four text-change arguments unchanged to the view model.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 

            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.britebex.app.login.viewmodels.ForgotPasswordViewModel viewModel = mForgotPasswordViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles btnSend clicks routed from mCallback3 (source id 1). The view model is read at
        // click time, a click with none set is dropped, and the clicked view is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSendBtnClicked(callbackArg_0);
        }
    }
}
