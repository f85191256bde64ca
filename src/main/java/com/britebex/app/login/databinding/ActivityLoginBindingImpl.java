/*
 * Binds the login screen's sign-in TextView click to a LoginActivity.ViewListener. Setting the
 * listener marks a dirty bit and requests a rebind. executeBindings then wraps the listener in a
 * reused OnClickListenerImpl, or clears the click listener when it is null. No observables are
 * registered, so setViewListener and full invalidation are the only triggers.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; only btnSignin (slot 1) and the root carry binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. There are five slots: 0 root, 1 btnSignin, 2 iv_app_icon,
        // 3 txt_by_britebex and 4 iv_illustration.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.txt_by_britebex, 3);
        sViewsWithIds.put(R.id.iv_illustration, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bits: 0x1 view listener replaced, 0x4 full invalidation; the 0x5 mask covers both.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSignin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which makes the next pass set the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts ViewListener and LoginData ids and returns false for any other; a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ViewListener == variableId) {
            setViewListener((com.britebex.app.login.activities.LoginActivity.ViewListener) variable);
        }
        else if (BR.LoginData == variableId) {
            setLoginData((com.britebex.app.login.models.AppConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewListener(@Nullable com.britebex.app.login.activities.LoginActivity.ViewListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewListener);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    @Override
    public void setLoginData(@Nullable com.britebex.app.login.models.AppConfig LoginData) {
        this.mLoginData = LoginData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.app.login.activities.LoginActivity.ViewListener viewListener = mViewListener;

        if ((dirtyFlags & 0x5L) != 0) {

            // A non-null listener is wrapped in the lazily created mOnClickListener. After
            // setViewListener(null) the button gets a null click listener and setValue is skipped,
            // so the impl keeps its old value until reused.
            this.btnSignin.setOnClickListener(((viewListener) == null) ? null : ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewListener));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.britebex.app.login.activities.LoginActivity.ViewListener value;
        /**
         * Returns null for a null listener so no click listener would be set.
         */
        public OnClickListenerImpl setValue(com.britebex.app.login.activities.LoginActivity.ViewListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to the current ViewListener.
         */
        @Override
        public void onClick(android.view.View arg0) { 

            this.value.onClick(arg0); 
        }
    }
}
