/*
 * Concrete binding for the PIN screen. It locates twenty-one views, hands the named ones to the
 * base class and binds two text views from PinVm. The first gets a greeting: a string resource
 * formatted with the logged-in user name and then parsed as HTML. The second gets the enter-PIN
 * caption. Nothing is observed, because the local field count is 0 and onFieldChange always
 * returns false, so the texts update only when setViewModel or invalidateAll triggers a pass. The
 * click handler is stored, but setting it raises no dirty flag, and executeBindings does not read
 * it.
 */
package com.britebex.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

public class ActivityPinBindingImpl extends ActivityPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 20 are found by view id; slots 0 to 2 are the root and the two bound text
        // views, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.lay_main, 5);
        sViewsWithIds.put(R.id.et_pin, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.tv_five, 11);
        sViewsWithIds.put(R.id.tv_six, 12);
        sViewsWithIds.put(R.id.tv_seven, 13);
        sViewsWithIds.put(R.id.tv_eight, 14);
        sViewsWithIds.put(R.id.tv_nine, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
        sViewsWithIds.put(R.id.tv_zero, 17);
        sViewsWithIds.put(R.id.tv_back_space, 18);
        sViewsWithIds.put(R.id.tv_forgot_pin, 19);
        sViewsWithIds.put(R.id.tv_logout, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root, two bound text views and eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable is registered in this binding.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (LinearLayout) bindings[5]
            , (ScrollView) bindings[4]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only used for mapping, so they are cleared on the three tagged views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside the 0x6 mask, so the first pass sets both texts even
                // before a view model is assigned.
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
        // Two variables are accepted; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.britebex.app.login.pin.PinScreenActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.britebex.app.login.pin.viewmodel.PinVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.britebex.app.login.pin.PinScreenActivity ClickHandler) {
        // Only stores the reference: no dirty bit and no rebind, so a change of click handler
        // alone triggers no pass.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setViewModel(@Nullable com.britebex.app.login.pin.viewmodel.PinVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) falls within the 0x6 mask, so a new model rewrites both texts on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEnterPinCaption = null;
        java.lang.CharSequence viewModelLoggedInUserName = null;
        android.text.Spanned androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInUserNameTvAndroidStringLoggedInUserCaptionJavaLangObjectViewModel = null;
        com.britebex.app.login.pin.viewmodel.PinVm viewModel = mViewModel;

        // Both texts depend on the same inputs, so one mask (0x6 = flags 1 and 2) guards all the
        // reads and writes.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both strings stay null, but the format and HTML parse below
                // still run with a null name.
                if (viewModel != null) {
                    // read viewModel.enterPinCaption
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnterPinCaption = viewModel.getEnterPinCaption();
                    // read viewModel.loggedInUserName
                    viewModelLoggedInUserName = viewModel.getLoggedInUserName();
                }


                // read Html.fromHtml(String.format(@string/logged_in_user_caption, viewModel.loggedInUserName))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInUserNameTvAndroidStringLoggedInUserCaptionJavaLangObjectViewModel = android.text.Html.fromHtml(java.lang.String.format(mboundView1.getResources().getString(R.string.logged_in_user_caption), viewModelLoggedInUserName));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole formatted string, user name included, has already been parsed as HTML, so
            // this text view shows styled text rather than raw markup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInUserNameTvAndroidStringLoggedInUserCaptionJavaLangObjectViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEnterPinCaption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
