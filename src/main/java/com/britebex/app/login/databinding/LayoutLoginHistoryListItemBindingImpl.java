/*
 * Implements the list-row binding. It maps the row layout's views into fields and tracks changed
 * inputs in a bit mask. On rebind it fills two text views from the CredentialData at the current
 * position. The setters set bits 0x1 and 0x2, while 0x4 from invalidateAll also wires the root
 * layout and the image at index 3 to click callbacks 1 and 2. Clicks return through
 * _internalCallbackOnClick, which passes the stored position to the view model's onItemClick or
 * onDeleteClick. The mask is read and written only inside synchronized(this).
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

public class LayoutLoginHistoryListItemBindingImpl extends LayoutLoginHistoryListItemBinding implements com.britebex.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with this id at bindings[4], which the constructor hands to
        // the base class as ivUserProfile.
        sViewsWithIds.put(R.id.iv_user_profile, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public LayoutLoginHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: indices 0 to 3 hold the tagged views and index 4 holds the
        // image with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoginHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.britebex.app.login.views.CircularImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so bind(view) on the same root can find it later.
        setRootTag(root);
        // listeners
        mCallback18 = new com.britebex.app.login.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.britebex.app.login.generated.callback.OnClickListener(this, 2);
        // Sets every dirty bit so the first pass fills both texts and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone also passes the 0x7 tests in executeBindings,
                // so every binding runs.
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
        // Returns false for variable ids this layout does not declare, so the caller knows nothing
        // was set.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.LoginHistoryViewModel == variableId) {
            setLoginHistoryViewModel((com.britebex.app.login.viewmodels.LoginHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed; the rebind reads mPosition again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // Schedules executeBindings rather than running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    public void setLoginHistoryViewModel(@Nullable com.britebex.app.login.viewmodels.LoginHistoryViewModel LoginHistoryViewModel) {
        this.mLoginHistoryViewModel = LoginHistoryViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.LoginHistoryViewModel);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.britebex.app.login.viewmodels.LoginHistoryViewModel loginHistoryViewModel = mLoginHistoryViewModel;
        java.lang.String loginHistoryViewModelCredentialDataFullName = null;
        com.britebex.app.login.models.CredentialData loginHistoryViewModelCredentialDataFullNameLoginHistoryViewModelGetLoginDetailsAtPositionInt = null;
        java.lang.String loginHistoryViewModelCredentialDataUserId = null;
        java.lang.String stringValueOfLoginHistoryViewModelCredentialDataUserId = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (loginHistoryViewModel != null) {
                // With a null view model or null details, both texts stay null.
                loginHistoryViewModelCredentialDataFullNameLoginHistoryViewModelGetLoginDetailsAtPositionInt = loginHistoryViewModel.getLoginDetailsAt(position);
            }
            if (loginHistoryViewModelCredentialDataFullNameLoginHistoryViewModelGetLoginDetailsAtPositionInt != null) {
                loginHistoryViewModelCredentialDataFullName = loginHistoryViewModelCredentialDataFullNameLoginHistoryViewModelGetLoginDetailsAtPositionInt.getFullName();
                loginHistoryViewModelCredentialDataUserId = loginHistoryViewModelCredentialDataFullNameLoginHistoryViewModelGetLoginDetailsAtPositionInt.getUserId();
            }
            // For userId "u42" this gives "as u42"; with no details Java string concatenation
            // yields "as null".
            stringValueOfLoginHistoryViewModelCredentialDataUserId = "as " + loginHistoryViewModelCredentialDataUserId;
        }
        // Any of the three bits refreshes both texts, since a new position or view model changes
        // which details are shown.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginHistoryViewModelCredentialDataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfLoginHistoryViewModelCredentialDataUserId);
        }
        // Listeners are attached only on a full invalidation, because the two callback objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Fields are read once so the null check and the call use the same view model and
        // position.
        com.britebex.app.login.viewmodels.LoginHistoryViewModel loginHistoryViewModel = mLoginHistoryViewModel;
        boolean loginHistoryViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 belongs to mCallback18, the listener on the row's root layout.
            case 1: {
                // loginHistoryViewModel != null
                loginHistoryViewModelJavaLangObjectNull = (loginHistoryViewModel) != (null);
                if (loginHistoryViewModelJavaLangObjectNull) {
                    loginHistoryViewModel.onItemClick(position);
                }
                break;
            }
            // Id 2 belongs to mCallback19, the listener on the image view at index 3.
            case 2: {
                // loginHistoryViewModel != null
                loginHistoryViewModelJavaLangObjectNull = (loginHistoryViewModel) != (null);
                if (loginHistoryViewModelJavaLangObjectNull) {
                    loginHistoryViewModel.onDeleteClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
