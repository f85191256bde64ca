/*
 * Binds the admin sign-in layout to a SignInViewModel. Five text fields mirror five
 * MutableLiveData<String> values in both directions. Each field's TextInputLayout shows an error
 * while its text is blank, and a click on tvLogin calls the view model's onLoginBtnClicked.
 * Setting the view model, a LiveData change or invalidateAll sets bits in mDirtyFlags and requests
 * a rebind; executeBindings then takes and clears those bits and refreshes only the views whose
 * bits are set. Typing flows back through one InverseBindingListener per field into its LiveData,
 * whose observer sets a dirty bit again. The included header binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.britebex.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.britebex.app.login.BR;
import com.britebex.app.login.R;
import com.britebex.app.login.generated.callback.OnClickListener;
import com.britebex.app.login.models.AppConfig;
import com.britebex.app.login.preferences.UserLoginPreference;
import com.britebex.app.login.viewmodels.SignInViewModel;

/**
 * Dirty bits used below: 0x1 header, 0x2 pwd, 0x4 accessId, 0x8 intendedUserId, 0x10
 * intendedAccessId, 0x20 userId, 0x80 view model, 0x200 full invalidation. A mask such as 0x284
 * reads as "full pass, new view model, or accessId changed".
 */
public class ActivityAdminSigninBindingImpl extends ActivityAdminSigninBinding implements OnClickListener.Listener {

    /**
     * The layout has 14 binding slots. Slot 0, the root, includes layout_header, whose binding
     * lands in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {12},
            new int[] {R.layout.layout_header});
        // tv_welcome has no binding expression, so it is found by its id and stored in slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback5;
    // listeners
    private OnTextChangedImpl onTextChangedListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-element array using sIncludes and
     * sViewsWithIds. The private constructor then picks each view out of that array by index.
     */
    public ActivityAdminSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdminSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields: slot 0 for the header and slots 1 to 5 for
        // the five LiveData values handled by onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (LayoutHeaderBinding) bindings[12]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Clearing the tags drops the layout markers mapBindings used to locate each view, so they
        // do not remain as view tags.
        this.etIntendedAccessId.setTag(null);
        this.etIntendedUserId.setTag(null);
        this.etLoginAccessId.setTag(null);
        this.etLoginPwd.setTag(null);
        this.etLoginUserId.setTag(null);
        // Registers the header as local field 0, so header changes are routed to
        // onChangeLayHeader.
        setContainedBinding(this.layHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilIntendedAccessId.setTag(null);
        this.tilIntendedUserId.setTag(null);
        this.tilLoginAccessId.setTag(null);
        this.tilLoginPwd.setTag(null);
        this.tilLoginUserId.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // mCallback5 (source id 1) must exist before this call, because the first full pass
        // installs it on tvLogin.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it. Nothing is lost by dropping earlier bits, because every
     * mask tested in executeBindings includes 0x200. The header is invalidated as well, so both
     * layouts rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the header still has unexecuted
     * bindings. Only the own-flags read needs the lock.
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
     * Dispatches on the BR id. It returns false for ids this layout does not declare, so a caller
     * can tell the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.UserLoginPreference == variableId) {
            setUserLoginPreference((UserLoginPreference) variable);
        }
        else if (BR.SigninViewModel == variableId) {
            setSigninViewModel((SignInViewModel) variable);
        }
        else if (BR.LoginData == variableId) {
            setLoginData((AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mUserLoginPreference, so the views do not react to it.
     */
    @Override
    public void setUserLoginPreference(@Nullable UserLoginPreference UserLoginPreference) {
        this.mUserLoginPreference = UserLoginPreference;
    }
    /**
     * Bit 0x80 is part of every view-model mask, so the next pass re-reads all five LiveData
     * values, re-registers their observers and reinstalls the text watchers. notifyPropertyChanged
     * tells observers of this binding that SigninViewModel changed.
     */
    @Override
    public void setSigninViewModel(@Nullable SignInViewModel SigninViewModel) {
        this.mSigninViewModel = SigninViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.SigninViewModel);
        super.requestRebind();
    }
    /**
     * Like setUserLoginPreference, this stores the value without marking anything dirty, and no
     * binding pass reads mLoginData.
     */
    @Override
    public void setLoginData(@Nullable AppConfig LoginData) {
        this.mLoginData = LoginData;
    }

    /**
     * The owner is forwarded to the header so its LiveData is observed too. LiveData registered
     * here is only observed once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to setContainedBinding (0) or updateLiveDataRegistration (1
     * to 5). Returning true tells the base class a dirty bit was set and a rebind is needed;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayHeader((LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSigninViewModelPwd((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSigninViewModelAccessId((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeSigninViewModelIntendedUserId((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeSigninViewModelIntendedAccessId((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeSigninViewModelUserId((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change; other field ids return false and leave the
     * flags alone.
     */
    private boolean onChangeLayHeader(LayoutHeaderBinding LayHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new pwd value arrives as BR._all and sets 0x2, which selects the pwd blocks masked by
     * 0x282.
     */
    private boolean onChangeSigninViewModelPwd(MutableLiveData<String> SigninViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for accessId, picked up by the 0x284 blocks that drive etLoginAccessId.
     */
    private boolean onChangeSigninViewModelAccessId(MutableLiveData<String> SigninViewModelAccessId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for intendedUserId, picked up by the 0x288 blocks.
     */
    private boolean onChangeSigninViewModelIntendedUserId(MutableLiveData<String> SigninViewModelIntendedUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for intendedAccessId, picked up by the 0x290 blocks.
     */
    private boolean onChangeSigninViewModelIntendedAccessId(MutableLiveData<String> SigninViewModelIntendedAccessId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for userId, picked up by the 0x2a0 blocks that drive etLoginUserId.
     */
    private boolean onChangeSigninViewModelUserId(MutableLiveData<String> SigninViewModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in two phases: first it computes values for every dirty group, then it applies them
        // to the views.
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so a concurrent setSigninViewModel cannot swap it halfway
        // through the pass.
        SignInViewModel signinViewModel = mSigninViewModel;
        String signinViewModelPwdGetValue = null;
        String signinViewModelPwdError = null;
        String signinViewModelAccessIdGetValue = null;
        String signinViewModelAccessIdError = null;
        String signinViewModelIntendedUserIdGetValue = null;
        String signinViewModelIntendedUserIdError = null;
        String signinViewModelIntendedAccessIdGetValue = null;
        String signinViewModelIntendedAccessIdError = null;
        String signinViewModelUserIdGetValue = null;
        String signinViewModelUserIdError = null;
        OnTextChangedImpl signinViewModelOnTextChanged = null;

        // 0x2be is the union of 0x200, 0x80 and the five LiveData bits. When only the header bit
        // 0x1 is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x2beL) != 0) {

            // 0x282 means full pass, new view model, or pwd changed.
            if ((dirtyFlags & 0x282L) != 0) {
                    MutableLiveData<String> signinViewModelPwd = null;
                    if (signinViewModel != null) {
                        // read SigninViewModel.pwd
                        signinViewModelPwd = signinViewModel.getPwd();
                    }
                    // Points slot 1 at the current pwd LiveData, or unregisters it when null. This
                    // way a later view model's LiveData is observed instead of the old one.
                    updateLiveDataRegistration(1, signinViewModelPwd);

                    if (signinViewModelPwd != null) {
                        // read SigninViewModel.pwd.getValue()
                        signinViewModelPwdGetValue = signinViewModelPwd.getValue();
                    }

                    // A null value skips both trim and length, leaving the length at 0. A missing
                    // value therefore counts as blank, just like "   ", which trims to "" (length
                    // 0). "abc" gives length 3 and counts as filled.
                    String signinViewModelPwdGetValueTrim = null;
                    if (signinViewModelPwdGetValue != null) {
                        // read SigninViewModel.pwd.getValue().trim()
                        signinViewModelPwdGetValueTrim = signinViewModelPwdGetValue.trim();
                    }

                    int signinViewModelPwdGetValueTrimJavaLangStringLength = 0;
                    if (signinViewModelPwdGetValueTrim != null) {
                        // read SigninViewModel.pwd.getValue().trim().length()
                        signinViewModelPwdGetValueTrimJavaLangStringLength = signinViewModelPwdGetValueTrim.length();
                    }

                    // read (SigninViewModel.pwd.getValue().trim().length()) > (0)
                    boolean signinViewModelPwdNotBlank = ((signinViewModelPwdGetValueTrimJavaLangStringLength) > (0));
                // These higher bits are set only on the local copy and are discarded when the pass
                // ends.
                if((dirtyFlags & 0x282L) != 0) {
                    if(signinViewModelPwdNotBlank) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // no error while the field holds text, an empty error otherwise
                    signinViewModelPwdError = ((signinViewModelPwdNotBlank) ? (null) : (""));
            }

            // Same steps for accessId on slot 2: register, read, trim, then a null error when
            // filled and an empty error when blank.
            if ((dirtyFlags & 0x284L) != 0) {
                    MutableLiveData<String> signinViewModelAccessId = null;
                    if (signinViewModel != null) {
                        // read SigninViewModel.accessId
                        signinViewModelAccessId = signinViewModel.getAccessId();
                    }
                    // Registration happens even when the view model is null. Passing null detaches
                    // slot 2 from any LiveData it observed before.
                    updateLiveDataRegistration(2, signinViewModelAccessId);

                    if (signinViewModelAccessId != null) {
                        // read SigninViewModel.accessId.getValue()
                        signinViewModelAccessIdGetValue = signinViewModelAccessId.getValue();
                    }

                    String signinViewModelAccessIdGetValueTrim = null;
                    if (signinViewModelAccessIdGetValue != null) {
                        // read SigninViewModel.accessId.getValue().trim()
                        signinViewModelAccessIdGetValueTrim = signinViewModelAccessIdGetValue.trim();
                    }

                    int signinViewModelAccessIdGetValueTrimJavaLangStringLength = 0;
                    if (signinViewModelAccessIdGetValueTrim != null) {
                        // read SigninViewModel.accessId.getValue().trim().length()
                        signinViewModelAccessIdGetValueTrimJavaLangStringLength = signinViewModelAccessIdGetValueTrim.length();
                    }

                    // read (SigninViewModel.accessId.getValue().trim().length()) > (0)
                    boolean signinViewModelAccessIdNotBlank = ((signinViewModelAccessIdGetValueTrimJavaLangStringLength) > (0));
                if((dirtyFlags & 0x284L) != 0) {
                    if(signinViewModelAccessIdNotBlank) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // For example, accessId " x " trims to "x", length 1, so the error is null. A
                    // null accessId gives length 0 and the empty error.
                    signinViewModelAccessIdError = ((signinViewModelAccessIdNotBlank) ? (null) : (""));
            }

            // intendedUserId uses slot 3 and mask 0x288, with the same blank rule as the other
            // fields.
            if ((dirtyFlags & 0x288L) != 0) {
                    MutableLiveData<String> signinViewModelIntendedUserId = null;
                    if (signinViewModel != null) {
                        // read SigninViewModel.intendedUserId
                        signinViewModelIntendedUserId = signinViewModel.getIntendedUserId();
                    }
                    updateLiveDataRegistration(3, signinViewModelIntendedUserId);

                    if (signinViewModelIntendedUserId != null) {
                        // read SigninViewModel.intendedUserId.getValue()
                        signinViewModelIntendedUserIdGetValue = signinViewModelIntendedUserId.getValue();
                    }

                    String signinViewModelIntendedUserIdGetValueTrim = null;
                    if (signinViewModelIntendedUserIdGetValue != null) {
                        // read SigninViewModel.intendedUserId.getValue().trim()
                        signinViewModelIntendedUserIdGetValueTrim = signinViewModelIntendedUserIdGetValue.trim();
                    }

                    int javaLangStringLength = 0;
                    if (signinViewModelIntendedUserIdGetValueTrim != null) {
                        // read SigninViewModel.intendedUserId.getValue().trim().length()
                        javaLangStringLength = signinViewModelIntendedUserIdGetValueTrim.length();
                    }

                    // read (SigninViewModel.intendedUserId.getValue().trim().length()) > (0)
                    boolean signinViewModelIntendedUserIdNotBlank = ((javaLangStringLength) > (0));
                if((dirtyFlags & 0x288L) != 0) {
                    if(signinViewModelIntendedUserIdNotBlank) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    signinViewModelIntendedUserIdError = ((signinViewModelIntendedUserIdNotBlank) ? (null) : (""));
            }

            // intendedAccessId uses slot 4 and mask 0x290.
            if ((dirtyFlags & 0x290L) != 0) {
                    MutableLiveData<String> signinViewModelIntendedAccessId = null;
                    if (signinViewModel != null) {
                        // read SigninViewModel.intendedAccessId
                        signinViewModelIntendedAccessId = signinViewModel.getIntendedAccessId();
                    }
                    updateLiveDataRegistration(4, signinViewModelIntendedAccessId);

                    if (signinViewModelIntendedAccessId != null) {
                        // read SigninViewModel.intendedAccessId.getValue()
                        signinViewModelIntendedAccessIdGetValue = signinViewModelIntendedAccessId.getValue();
                    }

                    String signinViewModelIntendedAccessIdGetValueTrim = null;
                    if (signinViewModelIntendedAccessIdGetValue != null) {
                        // read SigninViewModel.intendedAccessId.getValue().trim()
                        signinViewModelIntendedAccessIdGetValueTrim = signinViewModelIntendedAccessIdGetValue.trim();
                    }

                    int signinViewModelIntendedAccessIdGetValueTrimJavaLangStringLength = 0;
                    if (signinViewModelIntendedAccessIdGetValueTrim != null) {
                        // read SigninViewModel.intendedAccessId.getValue().trim().length()
                        signinViewModelIntendedAccessIdGetValueTrimJavaLangStringLength = signinViewModelIntendedAccessIdGetValueTrim.length();
                    }

                    // read (SigninViewModel.intendedAccessId.getValue().trim().length()) > (0)
                    boolean signinViewModelIntendedAccessIdNotBlank = ((signinViewModelIntendedAccessIdGetValueTrimJavaLangStringLength) > (0));
                if((dirtyFlags & 0x290L) != 0) {
                    if(signinViewModelIntendedAccessIdNotBlank) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    signinViewModelIntendedAccessIdError = ((signinViewModelIntendedAccessIdNotBlank) ? (null) : (""));
            }

            // userId uses slot 5 and mask 0x2a0.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    MutableLiveData<String> signinViewModelUserId = null;
                    if (signinViewModel != null) {
                        // read SigninViewModel.userId
                        signinViewModelUserId = signinViewModel.getUserId();
                    }
                    updateLiveDataRegistration(5, signinViewModelUserId);

                    if (signinViewModelUserId != null) {
                        // read SigninViewModel.userId.getValue()
                        signinViewModelUserIdGetValue = signinViewModelUserId.getValue();
                    }

                    String signinViewModelUserIdGetValueTrim = null;
                    if (signinViewModelUserIdGetValue != null) {
                        // read SigninViewModel.userId.getValue().trim()
                        signinViewModelUserIdGetValueTrim = signinViewModelUserIdGetValue.trim();
                    }

                    int signinViewModelUserIdGetValueTrimJavaLangStringLength = 0;
                    if (signinViewModelUserIdGetValueTrim != null) {
                        // read SigninViewModel.userId.getValue().trim().length()
                        signinViewModelUserIdGetValueTrimJavaLangStringLength = signinViewModelUserIdGetValueTrim.length();
                    }

                    // read (SigninViewModel.userId.getValue().trim().length()) > (0)
                    boolean signinViewModelUserIdNotBlank = ((signinViewModelUserIdGetValueTrimJavaLangStringLength) > (0));
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(signinViewModelUserIdNotBlank) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    signinViewModelUserIdError = ((signinViewModelUserIdNotBlank) ? (null) : (""));
            }

            // The watcher depends only on the view model, so it is rebuilt just for 0x200 or 0x80.
            // With a null view model it stays null, and no text-change forwarding is installed.
            if ((dirtyFlags & 0x280L) != 0) {

                    // One OnTextChangedImpl is created lazily and reused across passes; each pass
                    // only retargets it to the current view model.
                    if (signinViewModel != null) {
                        // read SignInViewModel::onTextChanged
                        signinViewModelOnTextChanged = (((onTextChangedListener == null) ? (onTextChangedListener = new OnTextChangedImpl()) : (onTextChangedListener)).setValue(signinViewModel));
                    }
            }
        }

        // The apply phase touches a field's text and error only when that field's mask matched, so
        // editing one field leaves the other four views untouched.
        if ((dirtyFlags & 0x290L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // the write-back caused by the field's own inverse listener does not loop.
            TextViewBindingAdapter.setText(this.etIntendedAccessId, signinViewModelIntendedAccessIdGetValue);
            this.tilIntendedAccessId.setError(signinViewModelIntendedAccessIdError);
        }
        // All five fields share the one forwarding OnTextChanged, and each also gets its own
        // inverse listener. A LiveData change does not alter these listeners, so they are
        // reinstalled only for 0x200 or 0x80.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etIntendedAccessId, (TextViewBindingAdapter.BeforeTextChanged)null, signinViewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etIntendedAccessIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIntendedUserId, (TextViewBindingAdapter.BeforeTextChanged)null, signinViewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etIntendedUserIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginAccessId, (TextViewBindingAdapter.BeforeTextChanged)null, signinViewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etLoginAccessIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (TextViewBindingAdapter.BeforeTextChanged)null, signinViewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etLoginPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginUserId, (TextViewBindingAdapter.BeforeTextChanged)null, signinViewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etLoginUserIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.etIntendedUserId, signinViewModelIntendedUserIdGetValue);
            this.tilIntendedUserId.setError(signinViewModelIntendedUserIdError);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginAccessId, signinViewModelAccessIdGetValue);
            this.tilLoginAccessId.setError(signinViewModelAccessIdError);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginPwd, signinViewModelPwdGetValue);
            this.tilLoginPwd.setError(signinViewModelPwdError);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginUserId, signinViewModelUserIdGetValue);
            this.tilLoginUserId.setError(signinViewModelUserIdError);
        }
        // The click listener is installed only on a full pass. It reads mSigninViewModel at click
        // time, so swapping the view model needs no reinstall.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvLogin.setOnClickListener(mCallback5);
        }
        // The header's pending bindings run after this layout's views are updated.
        executeBindingsOn(layHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // SignInViewModel::onLoginBtnClicked
        SignInViewModel signinViewModel = mSigninViewModel;

        // sourceId is not checked because mCallback5 (id 1) is the only callback. A click made
        // while no view model is set is ignored.
        boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
        if (signinViewModelJavaLangObjectNull) {
            signinViewModel.onLoginBtnClicked(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etIntendedAccessIdandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etIntendedAccessId's text changes and copies the current text into
        // intendedAccessId. Nothing happens if the view model or the LiveData is null. setValue
        // triggers the slot-4 observer, which sets 0x10 and schedules a rebind that writes the
        // same text back.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.intendedAccessId.getValue()
            //         is SigninViewModel.intendedAccessId.setValue((String) callbackArg_0)
            String etIntendedAccessIdAndroidTextString = TextViewBindingAdapter.getTextString(etIntendedAccessId);
            // localize variables for thread safety
            // SigninViewModel
            SignInViewModel signinViewModel = mSigninViewModel;
            // SigninViewModel != null
            boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
            if (signinViewModelJavaLangObjectNull) {

                MutableLiveData<String> signinViewModelIntendedAccessId = signinViewModel.getIntendedAccessId();

                boolean signinViewModelIntendedAccessIdJavaLangObjectNull = (signinViewModelIntendedAccessId) != (null);
                if (signinViewModelIntendedAccessIdJavaLangObjectNull) {

                    signinViewModelIntendedAccessId.setValue(((String) (etIntendedAccessIdAndroidTextString)));
                }
            }
        }
    };
    private InverseBindingListener etIntendedUserIdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etIntendedUserId's text into intendedUserId. The resulting LiveData notification
        // sets 0x8, and the rebind finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.intendedUserId.getValue()
            //         is SigninViewModel.intendedUserId.setValue((String) callbackArg_0)
            String etIntendedUserIdAndroidTextString = TextViewBindingAdapter.getTextString(etIntendedUserId);
            // localize variables for thread safety
            // SigninViewModel
            SignInViewModel signinViewModel = mSigninViewModel;
            // SigninViewModel != null
            boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
            if (signinViewModelJavaLangObjectNull) {

                MutableLiveData<String> signinViewModelIntendedUserId = signinViewModel.getIntendedUserId();

                boolean signinViewModelIntendedUserIdJavaLangObjectNull = (signinViewModelIntendedUserId) != (null);
                if (signinViewModelIntendedUserIdJavaLangObjectNull) {

                    signinViewModelIntendedUserId.setValue(((String) (etIntendedUserIdAndroidTextString)));
                }
            }
        }
    };
    private InverseBindingListener etLoginAccessIdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etLoginAccessId's text into accessId, so the blank check and error in the next
        // pass reflect what was just typed.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.accessId.getValue()
            //         is SigninViewModel.accessId.setValue((String) callbackArg_0)
            String etLoginAccessIdAndroidTextString = TextViewBindingAdapter.getTextString(etLoginAccessId);
            // localize variables for thread safety
            // SigninViewModel
            SignInViewModel signinViewModel = mSigninViewModel;
            // SigninViewModel != null
            boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
            if (signinViewModelJavaLangObjectNull) {

                MutableLiveData<String> signinViewModelAccessId = signinViewModel.getAccessId();

                boolean signinViewModelAccessIdJavaLangObjectNull = (signinViewModelAccessId) != (null);
                if (signinViewModelAccessIdJavaLangObjectNull) {

                    signinViewModelAccessId.setValue(((String) (etLoginAccessIdAndroidTextString)));
                }
            }
        }
    };
    private InverseBindingListener etLoginPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etLoginPwd's text into pwd. When the field is emptied, pwd becomes an empty
        // string and the next pass gives tilLoginPwd the empty error.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.pwd.getValue()
            //         is SigninViewModel.pwd.setValue((String) callbackArg_0)
            String etLoginPwdAndroidTextString = TextViewBindingAdapter.getTextString(etLoginPwd);
            // localize variables for thread safety
            // SigninViewModel
            SignInViewModel signinViewModel = mSigninViewModel;
            // SigninViewModel != null
            boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
            if (signinViewModelJavaLangObjectNull) {

                MutableLiveData<String> signinViewModelPwd = signinViewModel.getPwd();

                boolean signinViewModelPwdJavaLangObjectNull = (signinViewModelPwd) != (null);
                if (signinViewModelPwdJavaLangObjectNull) {

                    signinViewModelPwd.setValue(((String) (etLoginPwdAndroidTextString)));
                }
            }
        }
    };
    private InverseBindingListener etLoginUserIdandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etLoginUserId's text into userId, after which the 0x20 observer schedules the
        // rebind.
        @Override
        public void onChange() {
            // Inverse of SigninViewModel.userId.getValue()
            //         is SigninViewModel.userId.setValue((String) callbackArg_0)
            String etLoginUserIdAndroidTextString = TextViewBindingAdapter.getTextString(etLoginUserId);
            // localize variables for thread safety
            // SigninViewModel
            SignInViewModel signinViewModel = mSigninViewModel;
            // SigninViewModel != null
            boolean signinViewModelJavaLangObjectNull = (signinViewModel) != (null);
            if (signinViewModelJavaLangObjectNull) {

                MutableLiveData<String> signinViewModelUserId = signinViewModel.getUserId();

                boolean signinViewModelUserIdJavaLangObjectNull = (signinViewModelUserId) != (null);
                if (signinViewModelUserIdJavaLangObjectNull) {

                    signinViewModelUserId.setValue(((String) (etLoginUserIdAndroidTextString)));
                }
            }
        }
    };
    // Forwards text changes of the bound fields to the view model
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model every bound field's text change is forwarded to. It is replaced on each
         * binding pass that rebuilds the watcher.
         */
        private SignInViewModel value;
        /**
         * Returns this for a non-null target and null otherwise, so a binding pass never installs
         * a watcher without a view model behind it.
         */
        public OnTextChangedImpl setValue(SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * The arguments follow TextWatcher.onTextChanged: the text, the start index, the length
         * replaced, and the length inserted. They are passed unchanged to the view model.
         */
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) { 
            this.value.onTextChanged(p0, p1, p2, p3); 
        }
    }
}
