/*
 * Binds the forgot-PIN screen's texts and hints from a ForgotPinVm and keeps the included back
 * header in step. Setting the view model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then reads six strings from the view model's getters and writes them to four
 * TextViews and two EditText hints. Only the header is registered for change callbacks, so later
 * changes inside the view model reach the views only after setViewModel or invalidateAll.
 */
package com.britebex.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.britebex.app.login.BR;
import com.britebex.app.login.R;
import com.britebex.app.login.pin.viewmodel.ForgotPinVm;

public class ActivityForgotPinBindingImpl extends ActivityForgotPinBinding {

    /**
     * Includes lay_back_header inside the root, with its binding in slot 7 of a 12-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-mapped slots: sv 8, lay_main 9, til_login_user_id 10, til_login_pwd 11. Slots 1 to 6 hold
     * the tagged title, detail, etLoginUserId, etLoginPwd, oldPin and newPin.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"lay_back_header"},
            new int[] {7},
            new int[] {R.layout.lay_back_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.lay_main, 9);
        sViewsWithIds.put(R.id.til_login_user_id, 10);
        sViewsWithIds.put(R.id.til_login_pwd, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 header changed, 0x2 view model replaced, 0x4 full invalidation; -1 holds every bit
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPinBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, slot 0, for the header binding, matched by onFieldChange. The two
        // TextInputLayouts come from id-mapped slots, so no tag is cleared on them below.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (LayBackHeaderBinding) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ScrollView) bindings[8]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextView) bindings[1]
            );
        this.detail.setTag(null);
        this.etLoginPwd.setTag(null);
        this.etLoginUserId.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPin.setTag(null);
        this.oldPin.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first rebind sees them.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which lies in the 0x6 mask; the header is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPinVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Even the same or a null view model marks 0x2 and requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable ForgotPinVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 on a BR._all change of the header; executeBindings tests no mask with this bit and
     * rebinds the header through executeBindingsOn.
     */
    private boolean onChangeHeader(LayBackHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, then does all its work only when 0x2 or 0x4 is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPinBtn = null;
        java.lang.String viewModelUseIdHelp = null;
        java.lang.String viewModelOldPinBtn = null;
        com.britebex.app.login.pin.viewmodel.ForgotPinVm viewModel = mViewModel;
        java.lang.String viewModelScreenTitle = null;
        java.lang.String viewModelPwdHelp = null;
        java.lang.String viewModelScreenDes = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all six strings stay null, so the texts and hints are set
                // to null.
                if (viewModel != null) {
                    // read viewModel.screenDes
                    viewModelScreenDes = viewModel.getScreenDes();
                    // read viewModel.pwdHelp
                    viewModelPwdHelp = viewModel.getPwdHelp();
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.getScreenTitle();
                    // read viewModel.newPinBtn
                    viewModelNewPinBtn = viewModel.getNewPinBtn();
                    // read viewModel.useIdHelp
                    viewModelUseIdHelp = viewModel.getUseIdHelp();
                    // read viewModel.oldPinBtn
                    viewModelOldPinBtn = viewModel.getOldPinBtn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelScreenDes);
            // The hints go on the EditTexts themselves, not on the TextInputLayouts around them.
            this.etLoginPwd.setHint(viewModelPwdHelp);
            this.etLoginUserId.setHint(viewModelUseIdHelp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPin, viewModelNewPinBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPin, viewModelOldPinBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelScreenTitle);
        }
        // Runs the header's pending bindings after this binding's own views.
        executeBindingsOn(header);
    }
}
