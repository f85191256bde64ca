/*
 * Maps the inflated PIN-screen views, wires each keypad key to the view model, and applies the
 * model's PIN length to the PIN display as a maximum text length. A 64-bit dirty mask tracks
 * pending work: invalidateAll sets 0x2 for a full refresh including listener wiring, and the model
 * setter sets 0x1. executeBindings consumes and clears both bits under the instance lock. Taps
 * arrive at _internalCallbackOnClick with a numeric source id, which picks a digit, delete or
 * backspace call on the model current at that moment. Taps are ignored while no model is set.
 */
package com.britebex.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

/**
 * Implements the callback listener interface so every per-view click forwarder built in the
 * constructor calls back into one shared dispatch method.
 */
public class ActivityAdminLoginPinScreenBindingImpl extends ActivityAdminLoginPinScreenBinding implements com.britebex.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close icon is located by resource id, into slot 14; mapBindings fills the other
        // slots from the layout itself.
        sViewsWithIds.put(R.id.iv_close, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each forwarder carries a fixed source id set in the constructor, and the number in the field
     * name differs from that id, e.g. mCallback15 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityAdminLoginPinScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the binding array at 15 slots, indices 0 to 14: slot 0 for the root layout and one
        // slot per view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAdminLoginPinScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not field order: slot 1 is the PIN display, slot 2 the
        // one key and slot 12 the zero key, so a wrong index binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared once slots are filled, so the mapped views carry no tag afterwards; the
        // close icon, found by id, is left alone.
        this.ivBackspace.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEight.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvNine.setTag(null);
        this.tvOne.setTag(null);
        this.tvPin.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSix.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.tvZero.setTag(null);
        // Associates this binding with the root view so a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.britebex.app.login.generated.callback.OnClickListener(this, 12);
        mCallback15 = new com.britebex.app.login.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.britebex.app.login.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.britebex.app.login.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.britebex.app.login.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.britebex.app.login.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.britebex.app.login.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.britebex.app.login.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.britebex.app.login.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.britebex.app.login.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.britebex.app.login.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.britebex.app.login.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x2 and schedules the first executeBindings, the
        // only pass that attaches listeners unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1. Nothing is lost, because the 0x3
                // checks in executeBindings also match 0x2 and re-read the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, set by invalidateAll or the model setter and not yet consumed by
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves state untouched and returns
        // false so the caller knows it was not handled.
        if (BR.AdminLoginPinScreenViewModel == variableId) {
            setAdminLoginPinScreenViewModel((com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminLoginPinScreenViewModel(@Nullable com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel AdminLoginPinScreenViewModel) {
        // Stored before the flag is raised so the rebind that follows reads the new model; null is
        // accepted and gives the PIN display a maximum length of 0 on the next pass.
        this.mAdminLoginPinScreenViewModel = AdminLoginPinScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the property changed, then asks for a rebind,
        // which runs executeBindings later rather than inline.
        notifyPropertyChanged(BR.AdminLoginPinScreenViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding tracks no observable fields (local field count 0). A change
        // inside the view model therefore does not update the PIN limit until the model is set
        // again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a flag set during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so with a null model the PIN display gets a maximum length of 0.
        int adminLoginPinScreenViewModelAdminLoginPinLength = 0;
        com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;

        // Mask 0x3 matches both a new model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (adminLoginPinScreenViewModel != null) {
                    // read adminLoginPinScreenViewModel.adminLoginPinLength
                    adminLoginPinScreenViewModelAdminLoginPinLength = adminLoginPinScreenViewModel.getAdminLoginPinLength();
                }
        }
        // Listeners are attached only on a full refresh. A new model does not need rewiring,
        // because each forwarder reaches the model field only at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            // ivBackspace gets id 12, ivDelete id 10 and tvZero id 11, while keys one to nine get
            // ids equal to their digit.
            this.ivBackspace.setOnClickListener(mCallback17);
            this.ivDelete.setOnClickListener(mCallback15);
            this.tvEight.setOnClickListener(mCallback13);
            this.tvFive.setOnClickListener(mCallback10);
            this.tvFour.setOnClickListener(mCallback9);
            this.tvNine.setOnClickListener(mCallback14);
            this.tvOne.setOnClickListener(mCallback6);
            this.tvSeven.setOnClickListener(mCallback12);
            this.tvSix.setOnClickListener(mCallback11);
            this.tvThree.setOnClickListener(mCallback8);
            this.tvTwo.setOnClickListener(mCallback7);
            this.tvZero.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the length as a maximum-length input filter on the PIN display, so a model
            // reporting 4 limits its text to 4 characters.
            TextViewBindingAdapter.setMaxLength(this.tvPin, adminLoginPinScreenViewModelAdminLoginPinLength);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model field once into a local, so a concurrent setter cannot null it
        // between the null check and the call; with no model the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(8);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    adminLoginPinScreenViewModel.onNumberClicked(9);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    // Id 10 comes from the delete icon, which calls a separate model method from
                    // backspace.
                    adminLoginPinScreenViewModel.onDeleteClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    // Id 11 is the zero key, so the digit passed is 0, not the id.
                    adminLoginPinScreenViewModel.onNumberClicked(0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // adminLoginPinScreenViewModel
                com.britebex.app.login.viewmodels.AdminLoginPinScreenViewModel adminLoginPinScreenViewModel = mAdminLoginPinScreenViewModel;
                // adminLoginPinScreenViewModel != null
                boolean adminLoginPinScreenViewModelJavaLangObjectNull = false;



                adminLoginPinScreenViewModelJavaLangObjectNull = (adminLoginPinScreenViewModel) != (null);
                if (adminLoginPinScreenViewModelJavaLangObjectNull) {



                    // Id 12 comes from the backspace icon.
                    adminLoginPinScreenViewModel.onBackspaceClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
