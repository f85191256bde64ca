/*
 * Concrete binding that pushes the login history view model's observable fields into the views and
 * routes pull-to-refresh back to the model. Setting the model, or a change in an observed field,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * flags under the object lock. It then re-reads only the dirty observables, re-registers on them,
 * applies visibility and refreshing state, and finally runs the included header's bindings. The
 * refresh listener is created once in the constructor and attached on the first full pass, and it
 * calls back into _internalCallbackOnRefresh.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.app.login.BR;

/**
 * Implementing the generated Listener lets the single refresh callback forward into this binding's
 * _internalCallbackOnRefresh.
 */
public class ActivityLoginHistoryBindingImpl extends ActivityLoginHistoryBinding implements com.britebex.app.login.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the layout_header include sits inside the root (slot 0)
        // and is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {com.britebex.app.login.R.layout.layout_header});
        // Null: no id-to-slot mapping is supplied to mapBindings for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback4;

    public ActivityLoginHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five entries, which the private constructor reads by the
        // slot indexes set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields match the onFieldChange ids: 0 noHistoryFound, 1
        // showLoginHistoryRv, 2 layHeader, 3 refreshing. Slot 1 holds the swipe layout, 2 the
        // text, 3 the recycler and 4 the header.
        super(bindingComponent, root, 4
            , (com.britebex.app.login.databinding.LayoutHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included header to this binding as a child binding.
        setContainedBinding(this.layHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.rvRoutes.setTag(null);
        this.srlRouteList.setTag(null);
        this.tvNoHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.britebex.app.login.generated.callback.OnRefreshListener(this, 1);
        // The initial invalidation sets flag 5, so the first pass both reads every observable and
        // attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Each executeBindings mask (0x3b, 0x31, 0x32, 0x38,
                // 0x20) includes 0x20, so this single bit forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, because a full rebind here must also refresh the child's
        // views.
        layHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here, because executeBindings is what runs the
        // header's bindings.
        if (layHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only loginHistoryViewModel belongs to this layout; any other id returns false so the
        // caller knows the variable was not taken.
        if (BR.loginHistoryViewModel == variableId) {
            setLoginHistoryViewModel((com.britebex.app.login.viewmodels.LoginHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginHistoryViewModel(@Nullable com.britebex.app.login.viewmodels.LoginHistoryViewModel LoginHistoryViewModel) {
        // Assigned before the flag is raised so that the pass triggered below reads the new model.
        this.mLoginHistoryViewModel = LoginHistoryViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of masks 0x31, 0x32 and 0x38, so a new model re-reads all
            // three observables; bit 0x20 is untouched, so the listener is not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginHistoryViewModel);
        // Schedules executeBindings instead of running it at once, so several setter calls can
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes on the same lifecycle.
        layHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0, 1, 3) or the header's slot
        // (2); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginHistoryViewModelNoHistoryFound((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoginHistoryViewModelShowLoginHistoryRv((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLayHeader((com.britebex.app.login.databinding.LayoutHeaderBinding) object, fieldId);
            case 3 :
                return onChangeLoginHistoryViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginHistoryViewModelNoHistoryFound(androidx.databinding.ObservableInt LoginHistoryViewModelNoHistoryFound, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginHistoryViewModelShowLoginHistoryRv(androidx.databinding.ObservableInt LoginHistoryViewModelShowLoginHistoryRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayHeader(com.britebex.app.login.databinding.LayoutHeaderBinding LayHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginHistoryViewModelRefreshing(androidx.databinding.ObservableBoolean LoginHistoryViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copy-and-clear under the lock: a change that arrives during the pass sets fresh bits
            // and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. A visibility of 0 equals
        // View.VISIBLE, so with no model both the list and the empty text show, and refreshing is
        // off.
        int androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelNoHistoryFoundInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelShowLoginHistoryRvInt1 = 0;
        androidx.databinding.ObservableInt loginHistoryViewModelNoHistoryFound = null;
        androidx.databinding.ObservableInt loginHistoryViewModelShowLoginHistoryRv = null;
        boolean loginHistoryViewModelRefreshingGet = false;
        com.britebex.app.login.viewmodels.LoginHistoryViewModel loginHistoryViewModel = mLoginHistoryViewModel;
        androidx.databinding.ObservableBoolean loginHistoryViewModelRefreshing = null;

        // 0x3b covers flags 0, 1, 3, 4 and 5. It leaves out flag 2, because a header change needs
        // no view-model read.
        if ((dirtyFlags & 0x3bL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (loginHistoryViewModel != null) {
                            // read loginHistoryViewModel.noHistoryFound
                            loginHistoryViewModelNoHistoryFound = loginHistoryViewModel.getNoHistoryFound();
                        }
                        // Called even with null, so that a previous observable stops notifying
                        // this binding when the model is replaced or removed.
                        updateRegistration(0, loginHistoryViewModelNoHistoryFound);
                        if (loginHistoryViewModelNoHistoryFound != null) {
                            // read loginHistoryViewModel.noHistoryFound.get()
                            androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelNoHistoryFoundInt0 = loginHistoryViewModelNoHistoryFound.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (loginHistoryViewModel != null) {
                            // read loginHistoryViewModel.showLoginHistoryRv
                            loginHistoryViewModelShowLoginHistoryRv = loginHistoryViewModel.getShowLoginHistoryRv();
                        }
                        updateRegistration(1, loginHistoryViewModelShowLoginHistoryRv);
                        if (loginHistoryViewModelShowLoginHistoryRv != null) {
                            // read loginHistoryViewModel.showLoginHistoryRv.get()
                            androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelShowLoginHistoryRvInt1 = loginHistoryViewModelShowLoginHistoryRv.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (loginHistoryViewModel != null) {
                            // read loginHistoryViewModel.refreshing
                            loginHistoryViewModelRefreshing = loginHistoryViewModel.getRefreshing();
                        }
                        updateRegistration(3, loginHistoryViewModelRefreshing);
                        if (loginHistoryViewModelRefreshing != null) {
                            // read loginHistoryViewModel.refreshing.get()
                            loginHistoryViewModelRefreshingGet = loginHistoryViewModelRefreshing.get();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The int from the model is passed straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.rvRoutes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelShowLoginHistoryRvInt1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the 0x20 bit, set by invalidateAll, attaches the listener; model changes alone
            // do not.
            this.srlRouteList.setOnRefreshListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Keeps the spinner in step with the model, including turning it off after a refresh
            // finishes.
            this.srlRouteList.setRefreshing(loginHistoryViewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvNoHistory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginHistoryViewModelNoHistoryFoundInt0);
        }
        // Runs the header's bindings on every pass, whatever the flags, after this layout's own
        // views are updated.
        executeBindingsOn(layHeader);
    }

    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean loginHistoryViewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call below use the same
        // model.
        com.britebex.app.login.viewmodels.LoginHistoryViewModel loginHistoryViewModel = mLoginHistoryViewModel;

        loginHistoryViewModelJavaLangObjectNull = (loginHistoryViewModel) != (null);
        if (loginHistoryViewModelJavaLangObjectNull) {
            // With no model set, a pull gesture reaches this method but nothing is called.
            loginHistoryViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginHistoryViewModel.noHistoryFound
        flag 1 (0x2L): loginHistoryViewModel.showLoginHistoryRv
        flag 2 (0x4L): layHeader
        flag 3 (0x8L): loginHistoryViewModel.refreshing
        flag 4 (0x10L): loginHistoryViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
