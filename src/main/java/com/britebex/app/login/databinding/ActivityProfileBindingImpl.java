/*
 * Binds the profile screen's views and keeps the circular profile image in step with a
 * ProfileViewModel's employee name and image URL. The constructor maps the inflated views into a
 * 17-slot array and marks everything dirty. setProfileViewModel and LiveData change callbacks set
 * bits in a shared mDirtyFlags field under a lock and request a rebind. executeBindings then reads
 * and clears those bits and pushes only the affected values into civProfile.
 */
package com.britebex.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.login.BR;
import com.britebex.app.login.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view ID to its slot in the bindings array; slot 0 is the root and slot
        // 1 (civProfile) is found without an ID here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_header_back, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.lay_Profile_parent, 4);
        sViewsWithIds.put(R.id.lay_profile_img, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llEmail, 8);
        sViewsWithIds.put(R.id.ivIconEmail, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.llEditEmail, 11);
        sViewsWithIds.put(R.id.til_email, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.tvSave, 15);
        sViewsWithIds.put(R.id.ivEditEmail, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 views (slots 0 to 16) that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the empName and empImgUrl LiveData
        // watched in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (com.britebex.app.login.views.CircularImageView) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the layout markers used during mapping, so these views no
        // longer look like unbound binding targets.
        this.civProfile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, replacing the all-ones initial value, so the first
        // executeBindings refreshes both image properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside both the 0xd and 0xe masks, so a full invalidate rebinds the
                // name and the URL.
                mDirtyFlags = 0x8L;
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
        // Any other variable ID is ignored and reported as not set by returning false.
        if (BR.ProfileViewModel == variableId) {
            setProfileViewModel((com.britebex.app.login.profile.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.britebex.app.login.profile.viewmodels.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model rereads both LiveData fields and
            // re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ProfileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs match the indices passed to updateLiveDataRegistration: 0 for empName, 1
        // for empImgUrl; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelEmpName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelEmpImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelEmpName(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelEmpName, int fieldId) {
        // Only a whole-object change (BR._all), which is what LiveData updates report, marks the
        // field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelEmpImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileViewModelEmpImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so flags set by another thread during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelEmpNameGetValue = null;
        com.britebex.app.login.profile.viewmodels.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelEmpImgUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelEmpName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileViewModelEmpImgUrl = null;

        // 0xf covers all four bits; with none set, nothing is read and nothing is pushed to the
        // view.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a name change, a new view model or a full invalidate. For
            // example, flags 0x1 pass here but fail the 0xe test, so only setIvText runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.empName
                        profileViewModelEmpName = profileViewModel.getEmpName();
                    }
                    // Passing null when the view model is null drops the previous observer;
                    // otherwise changes to this LiveData reach onFieldChange as local field 0.
                    updateLiveDataRegistration(0, profileViewModelEmpName);


                    if (profileViewModelEmpName != null) {
                        // read ProfileViewModel.empName.getValue()
                        profileViewModelEmpNameGetValue = profileViewModelEmpName.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3: an image URL change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (profileViewModel != null) {
                        // read ProfileViewModel.empImgUrl
                        profileViewModelEmpImgUrl = profileViewModel.getEmpImgUrl();
                    }
                    updateLiveDataRegistration(1, profileViewModelEmpImgUrl);


                    if (profileViewModelEmpImgUrl != null) {
                        // read ProfileViewModel.empImgUrl.getValue()
                        profileViewModelEmpImgUrlGetValue = profileViewModelEmpImgUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.civProfile.setImgUrl(profileViewModelEmpImgUrlGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.civProfile.setIvText(profileViewModelEmpNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.empName
        flag 1 (0x2L): profileViewModel.empImgUrl
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
