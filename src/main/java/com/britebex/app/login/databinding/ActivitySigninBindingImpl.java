/*
 * Binds the sign-in screen's views to a SignInViewModel, a RememberPreference and an AppConfig,
 * and sends clicks and text edits back to the view model. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. LiveData changes arrive through onFieldChange and set their own
 * bits. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask matches. Text typed into the three EditTexts goes through the inverse listeners into
 * the view model's LiveData, which marks that field dirty again. The included header binding
 * shares this binding's lifecycle owner, invalidation and pending-binding check.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;

/**
 * Implements the callback Listener so that both click listeners created in the constructor come
 * back to _internalCallbackOnClick, each with its own source id.
 */
public class ActivitySigninBindingImpl extends ActivitySigninBinding implements com.britebex.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of mapped view slots and must match the count passed to
        // mapBindings in the public constructor; slot 0 is the root RelativeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The layout_header include inside the root (index 0) lands in slot 11, which the private
        // constructor casts to LayoutHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {11},
            new int[] {com.britebex.app.login.R.layout.layout_header});
        // Views that are found by id and have no binding expression go to slots 12 to 16. Each
        // slot must line up with the cast at the same index in the private constructor, e.g. sv at
        // 12 becomes the ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.britebex.app.login.R.id.sv, 12);
        sViewsWithIds.put(com.britebex.app.login.R.id.lay_main, 13);
        sViewsWithIds.put(com.britebex.app.login.R.id.tv_welcome, 14);
        sViewsWithIds.put(com.britebex.app.login.R.id.offline_title, 15);
        sViewsWithIds.put(com.britebex.app.login.R.id.offline_msg, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener with source id 2; executeBindings attaches it to tvForgotPwd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1; executeBindings attaches it to tvLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnTextChangedImpl mSigninViewModelOnTextChanged;

    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener etLoginAccessIdAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etLoginAccessId, because executeBindings passes it to
        // setTextWatcher, and copies the text into the view model's accessId LiveData. If there is
        // no view model, or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.accessId.getValue()
            //         is SigninViewModel.accessId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginAccessId);
            // localize variables for thread safety
            com.britebex.app.login.viewmodels.SignInViewModel signinViewModel = mSigninViewModel;
            // if SigninViewModel != null
            if (signinViewModel != null) {
                // SigninViewModel.accessId
                androidx.lifecycle.MutableLiveData<java.lang.String> signinViewModelAccessId = signinViewModel.getAccessId();
                // if (SigninViewModel.accessId != null) {
                if (signinViewModelAccessId != null) {
                    // SigninViewModel.accessId.setValue(callbackArg_0)
                    signinViewModelAccessId.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the access-id listener, but for etLoginPwd and the view model's pwd LiveData.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener etLoginPwdAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.pwd.getValue()
            //         is SigninViewModel.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPwd);
            // localize variables for thread safety
            com.britebex.app.login.viewmodels.SignInViewModel signinViewModel = mSigninViewModel;
            // if SigninViewModel != null
            if (signinViewModel != null) {
                // SigninViewModel.pwd
                androidx.lifecycle.MutableLiveData<java.lang.String> signinViewModelPwd = signinViewModel.getPwd();
                // if (SigninViewModel.pwd != null) {
                if (signinViewModelPwd != null) {
                    // SigninViewModel.pwd.setValue(callbackArg_0)
                    signinViewModelPwd.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for etLoginUserId and userId; MutableLiveData.setValue must run on the main
     * thread, which is where the text-change callbacks arrive.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener etLoginUserIdAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.userId.getValue()
            //         is SigninViewModel.userId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUserId);
            // localize variables for thread safety
            com.britebex.app.login.viewmodels.SignInViewModel signinViewModel = mSigninViewModel;
            // if SigninViewModel != null
            if (signinViewModel != null) {
                // SigninViewModel.userId
                androidx.lifecycle.MutableLiveData<java.lang.String> signinViewModelUserId = signinViewModel.getUserId();
                // if (SigninViewModel.userId != null) {
                if (signinViewModelUserId != null) {
                    // SigninViewModel.userId.setValue(callbackArg_0)
                    signinViewModelUserId.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Maps all 17 slots of the inflated root in one pass and hands the array to the private
     * constructor.
     */
    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 the header binding, 1 pwd, 2 accessId and 3
        // userId, matching the cases in onFieldChange. Each following argument is the view from
        // the same slot of bindings.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.britebex.app.login.databinding.LayoutHeaderBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Views that have binding expressions get their tag reset to null once they are mapped.
        this.cbRememberMe.setTag(null);
        this.etLoginAccessId.setTag(null);
        this.etLoginPwd.setTag(null);
        this.etLoginUserId.setTag(null);
        // Links the header to this binding, so a rebind the header requests runs through this one.
        setContainedBinding(this.layHeader);
        this.layOfflineMsg.setTag(null);
        // The root RelativeLayout is not passed to the superclass, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilLoginAccessId.setTag(null);
        this.tilLoginPwd.setTag(null);
        this.tilLoginUserId.setTag(null);
        this.tvForgotPwd.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.britebex.app.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.britebex.app.login.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings pass sets every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask tested in executeBindings (0x120, 0x14e, 0x180, 0x140 and the
     * others), so setting only this bit refreshes every view. The header is invalidated too, and
     * then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included header still has
     * pending bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.RememberPreference == variableId) {
            setRememberPreference((com.britebex.app.login.preferences.RememberPreference) variable);
        }
        else if (BR.SigninViewModel == variableId) {
            setSigninViewModel((com.britebex.app.login.viewmodels.SignInViewModel) variable);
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
     * Only stores the view: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x20, which executeBindings tests through mask 0x120 to refresh the remember-me
     * checkbox.
     */
    @Override
    public void setRememberPreference(@Nullable com.britebex.app.login.preferences.RememberPreference RememberPreference) {
        this.mRememberPreference = RememberPreference;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.RememberPreference);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which is in masks 0x14e, 0x142, 0x144, 0x148 and 0x140. A new view model
     * therefore re-reads and re-registers all three LiveData fields and replaces the text
     * watchers.
     */
    @Override
    public void setSigninViewModel(@Nullable com.britebex.app.login.viewmodels.SignInViewModel SigninViewModel) {
        this.mSigninViewModel = SigninViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.SigninViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which is tested through mask 0x180 for every online and offline view state.
     */
    @Override
    public void setLoginData(@Nullable com.britebex.app.login.models.AppConfig LoginData) {
        this.mLoginData = LoginData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.LoginData);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the header so both bindings observe LiveData with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. The ids match the slots used by
     * updateLiveDataRegistration in executeBindings; returning true makes the library request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((com.britebex.app.login.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSigninViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSigninViewModelAccessId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSigninViewModelUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1 and reports the change.
     */
    private boolean onChangeLayHeader(com.britebex.app.login.databinding.LayoutHeaderBinding LayHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData reports every new value as BR._all, so any new pwd value sets bit 0x2, which is in
     * masks 0x142 and 0x14e.
     */
    private boolean onChangeSigninViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * New accessId values set bit 0x4, picked up by masks 0x144 and 0x14e.
     */
    private boolean onChangeSigninViewModelAccessId(androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelAccessId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * New userId values set bit 0x8, picked up by masks 0x148 and 0x14e.
     */
    private boolean onChangeSigninViewModelUserId(androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change made during this pass sets
     * fresh bits for the next pass instead of being lost. The variables are also read once into
     * locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.login.preferences.RememberPreference RememberPreference = mRememberPreference;
        com.britebex.app.login.viewmodels.SignInViewModel SigninViewModel = mSigninViewModel;
        com.britebex.app.login.models.AppConfig LoginData = mLoginData;
        boolean RememberPreferenceIsRememberedMe = false;
        java.lang.String SigninViewModelPwdGetValue = null;
        java.lang.String SigninViewModelPwdError = null;
        java.lang.String SigninViewModelAccessIdGetValue = null;
        java.lang.String SigninViewModelAccessIdError = null;
        java.lang.String SigninViewModelUserIdGetValue = null;
        java.lang.String SigninViewModelUserIdError = null;
        OnTextChangedImpl SigninViewModelOnTextChanged = null;
        float LoginDataInputAlpha = 0f;
        java.lang.String LoginDataLoginTitle = null;
        int LoginDataOfflineMsgVisibility = 0;
        boolean LoginDataInputEnabled = false;
        int LoginDataOnlineVisibility = 0;

        // Mask 0x120 means the RememberPreference bit or a full refresh; with a null preference
        // the box is left unchecked.
        if ((dirtyFlags & 0x120L) != 0) {
            if (RememberPreference != null) {
                // read mRememberPreference.isRememberedMe()
                RememberPreferenceIsRememberedMe = RememberPreference.isRememberedMe();
            }
        }
        // Mask 0x14e covers a full refresh, a new view model, or a change in any of the three
        // LiveData fields.
        if ((dirtyFlags & 0x14eL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelPwd = null;
                if (SigninViewModel != null) {
                    // read SigninViewModel.pwd
                    SigninViewModelPwd = SigninViewModel.getPwd();
                }
                // Observes the current pwd LiveData as local field 1 and drops any earlier one, so
                // later values come back through onFieldChange; a null LiveData just removes the
                // observation.
                updateLiveDataRegistration(1, SigninViewModelPwd);
                if (SigninViewModelPwd != null) {
                    // read SigninViewModel.pwd.getValue()
                    SigninViewModelPwdGetValue = SigninViewModelPwd.getValue();
                }
                java.lang.String SigninViewModelPwdGetValueTrim = null;
                // The filled test trims first. "  ab " gives length 2 and no error, while "   " or
                // a null value gives length 0 and the empty error.
                if (SigninViewModelPwdGetValue != null) {
                    // read SigninViewModel.pwd.getValue().trim()
                    SigninViewModelPwdGetValueTrim = SigninViewModelPwdGetValue.trim();
                }
                // read SigninViewModel.pwd.getValue().trim().length() > 0
                boolean SigninViewModelPwdFilled = (SigninViewModelPwdGetValueTrim != null ? SigninViewModelPwdGetValueTrim.length() : 0) > 0;
                if (SigninViewModelPwdFilled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // an empty value marks the field with an empty error
                SigninViewModelPwdError = SigninViewModelPwdFilled ? null : "";
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelAccessId = null;
                if (SigninViewModel != null) {
                    // read SigninViewModel.accessId
                    SigninViewModelAccessId = SigninViewModel.getAccessId();
                }
                // Same steps for accessId as local field 2; a null view model gives null text and
                // the empty error.
                updateLiveDataRegistration(2, SigninViewModelAccessId);
                if (SigninViewModelAccessId != null) {
                    // read SigninViewModel.accessId.getValue()
                    SigninViewModelAccessIdGetValue = SigninViewModelAccessId.getValue();
                }
                java.lang.String SigninViewModelAccessIdGetValueTrim = null;
                if (SigninViewModelAccessIdGetValue != null) {
                    // read SigninViewModel.accessId.getValue().trim()
                    SigninViewModelAccessIdGetValueTrim = SigninViewModelAccessIdGetValue.trim();
                }
                // read SigninViewModel.accessId.getValue().trim().length() > 0
                boolean SigninViewModelAccessIdFilled = (SigninViewModelAccessIdGetValueTrim != null ? SigninViewModelAccessIdGetValueTrim.length() : 0) > 0;
                if (SigninViewModelAccessIdFilled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                SigninViewModelAccessIdError = SigninViewModelAccessIdFilled ? null : "";
            }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> SigninViewModelUserId = null;
                if (SigninViewModel != null) {
                    // read SigninViewModel.userId
                    SigninViewModelUserId = SigninViewModel.getUserId();
                }
                // Same steps for userId as local field 3.
                updateLiveDataRegistration(3, SigninViewModelUserId);
                if (SigninViewModelUserId != null) {
                    // read SigninViewModel.userId.getValue()
                    SigninViewModelUserIdGetValue = SigninViewModelUserId.getValue();
                }
                java.lang.String SigninViewModelUserIdGetValueTrim = null;
                if (SigninViewModelUserIdGetValue != null) {
                    // read SigninViewModel.userId.getValue().trim()
                    SigninViewModelUserIdGetValueTrim = SigninViewModelUserIdGetValue.trim();
                }
                // read SigninViewModel.userId.getValue().trim().length() > 0
                boolean SigninViewModelUserIdFilled = (SigninViewModelUserIdGetValueTrim != null ? SigninViewModelUserIdGetValueTrim.length() : 0) > 0;
                if (SigninViewModelUserIdFilled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                SigninViewModelUserIdError = SigninViewModelUserIdFilled ? null : "";
            }
            // One OnTextChangedImpl is created on first use and reused in later passes. With no
            // view model, the text-changed part of the watchers stays null.
            if ((dirtyFlags & 0x140L) != 0 && SigninViewModel != null) {
                OnTextChangedImpl SigninViewModelOnTextChangedImpl = mSigninViewModelOnTextChanged;
                if (SigninViewModelOnTextChangedImpl == null) {
                    SigninViewModelOnTextChangedImpl = new OnTextChangedImpl();
                    mSigninViewModelOnTextChanged = SigninViewModelOnTextChangedImpl;
                }
                SigninViewModelOnTextChanged = SigninViewModelOnTextChangedImpl.setValue(SigninViewModel);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null AppConfig counts as not offline-eligible. With isOfflineEligible() true:
            // alpha is 0.2, the checkbox and forgot-password are GONE, the offline message is
            // VISIBLE and the fields are disabled.
            boolean LoginDataIsOfflineEligible = false;
            if (LoginData != null) {
                // read LoginData.isOfflineEligible()
                LoginDataIsOfflineEligible = LoginData.isOfflineEligible();
            }
            if (LoginDataIsOfflineEligible) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
            }
            // inputs are dimmed and disabled while offline
            LoginDataInputAlpha = LoginDataIsOfflineEligible ? 0.2f : 1.0f;
            // Remember-me and forgot-password share this value, shown online and hidden offline;
            // the offline message takes the opposite value.
            LoginDataOnlineVisibility = LoginDataIsOfflineEligible ? android.view.View.GONE : android.view.View.VISIBLE;
            // The button title is a string resource chosen by the same flag.
            LoginDataLoginTitle = this.tvLogin.getResources().getString(LoginDataIsOfflineEligible ? com.britebex.app.login.R.string.LOGIN_BTN_OFFLINE_TITLE : com.britebex.app.login.R.string.LOGIN_BTN_TITLE);
            LoginDataOfflineMsgVisibility = LoginDataIsOfflineEligible ? android.view.View.VISIBLE : android.view.View.GONE;
            LoginDataInputEnabled = androidx.databinding.ViewDataBinding.safeUnbox(LoginDataIsOfflineEligible ? java.lang.Boolean.FALSE : java.lang.Boolean.TRUE);
        }

        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
            // Sets the checkbox from the preference; nothing in this binding reads the checkbox
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRememberMe, RememberPreferenceIsRememberedMe);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.cbRememberMe.setVisibility(LoginDataOnlineVisibility);
            this.etLoginAccessId.setEnabled(LoginDataInputEnabled);
            this.etLoginPwd.setEnabled(LoginDataInputEnabled);
            this.etLoginUserId.setEnabled(LoginDataInputEnabled);
            this.layOfflineMsg.setVisibility(LoginDataOfflineMsgVisibility);
            this.tvForgotPwd.setVisibility(LoginDataOnlineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, LoginDataLoginTitle);
            // setAlpha needs API 11, so the dimming is skipped on older builds.
            if(getBuildSdkInt() >= 11) {
                this.tilLoginAccessId.setAlpha(LoginDataInputAlpha);
                this.tilLoginPwd.setAlpha(LoginDataInputAlpha);
                this.tilLoginUserId.setAlpha(LoginDataInputAlpha);
            }
        }
        // The access-id text and its error are refreshed together whenever the value was re-read.
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginAccessId, SigninViewModelAccessIdGetValue);
            this.tilLoginAccessId.setError(SigninViewModelAccessIdError);
        }
        // Mask 0x140 means a new view model or a full refresh. Each EditText gets a watcher that
        // calls the view model's onTextChanged, if there is one, and its inverse listener. The
        // same OnTextChangedImpl serves all three fields, so the call's arguments alone do not
        // tell the view model which field changed.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginAccessId, null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)SigninViewModelOnTextChanged, null, etLoginAccessIdAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)SigninViewModelOnTextChanged, null, etLoginPwdAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUserId, null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)SigninViewModelOnTextChanged, null, etLoginUserIdAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPwd, SigninViewModelPwdGetValue);
            this.tilLoginPwd.setError(SigninViewModelPwdError);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUserId, SigninViewModelUserIdGetValue);
            this.tilLoginUserId.setError(SigninViewModelUserIdError);
        }
        // Only a full refresh attaches the click listeners. They read mSigninViewModel at click
        // time, so a later view-model change needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvForgotPwd.setOnClickListener(mCallback2);
            this.tvLogin.setOnClickListener(mCallback1);
        }
        // Runs the header's own pending bindings after this binding's views are set.
        executeBindingsOn(layHeader);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * executeBindings calls setValue only with a non-null view model, which is what
         * onTextChanged relies on when it calls the view model without a check.
         */
        private com.britebex.app.login.viewmodels.SignInViewModel value;
        /**
         * Returns this when the value is non-null, so the caller can pass the result straight to
         * setTextWatcher; returns null otherwise.
         */
        public OnTextChangedImpl setValue(com.britebex.app.login.viewmodels.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            value.onTextChanged(s, start, before, count);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for tvLogin and 2 for
        // tvForgotPwd. The clicked view is passed on. A click with no view model set does nothing,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.britebex.app.login.viewmodels.SignInViewModel SigninViewModel = mSigninViewModel;
                if (SigninViewModel != null) {
                    SigninViewModel.onLoginBtnClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.britebex.app.login.viewmodels.SignInViewModel SigninViewModel = mSigninViewModel;
                if (SigninViewModel != null) {
                    SigninViewModel.onForgotPwdClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
