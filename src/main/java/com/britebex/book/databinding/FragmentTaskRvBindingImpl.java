/*
 * Binds a layout to five settable variables: it places the layout's views into numbered slots,
 * keeps a bitmask of which variables changed, and on a rebind writes progress, radio button
 * visibility from three permission flags, open and closed counts, and the list adapter into those
 * views. Each tracked setter stores its value, sets its own bit under the object lock and requests
 * a rebind. executeBindings later takes and clears the mask, computes values only for the groups
 * whose bit is set, then writes them to the views. invalidateAll sets a bit that every group mask
 * includes, which forces a full refresh.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class FragmentTaskRvBindingImpl extends FragmentTaskRvBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 9 to 25 so mapBindings can place these views by id; slots
        // 0 to 8 are not listed here and hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.lay_location_picker, 11);
        sViewsWithIds.put(R.id.tv_location_picker, 12);
        sViewsWithIds.put(R.id.rv_task_type, 13);
        sViewsWithIds.put(R.id.card_date_picker, 14);
        sViewsWithIds.put(R.id.lay_date_picker, 15);
        sViewsWithIds.put(R.id.tv_date_picker, 16);
        sViewsWithIds.put(R.id.iv_dropDown, 17);
        sViewsWithIds.put(R.id.lay_ca, 18);
        sViewsWithIds.put(R.id.lay_closeCA, 19);
        sViewsWithIds.put(R.id.lay_openCA, 20);
        sViewsWithIds.put(R.id.ca_icon, 21);
        sViewsWithIds.put(R.id.scroll, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.srl_task_list, 24);
        sViewsWithIds.put(R.id.tv_no_task, 25);
    }
    /**
     * Root FrameLayout from slot 0, kept only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;

    /**
     * Maps the view tree under root into a 26-slot array (indices 0 to 25) and hands it to the
     * private constructor.
     */
    public FragmentTaskRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the base class in field order; a slot
     * holding a different view type fails here with ClassCastException. The 0 is the count of
     * observed local fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentTaskRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags of the views in slots 0 to 8 once they have been placed.
        this.alltaskCompletionProgressbar.setTag(null);
        this.caCloseCount.setTag(null);
        this.caOpenCount.setTag(null);
        this.completionPercentage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbGeneral.setTag(null);
        this.rbManagement.setTag(null);
        this.rbShift.setTag(null);
        this.rv.setTag(null);
        // invalidateAll replaces the all-ones initial mask with 0x20 and schedules the first
        // rebind, which then fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x20, dropping any individual bits; 0x20 is part of all four group
     * masks (0x21, 0x22, 0x30, 0x28), so the next executeBindings refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * Routes a numeric variable id to its typed setter; an id not listed returns false and changes
     * nothing. A cast throws ClassCastException if the object has the wrong type, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setProgressBarHelper((com.britebex.book.v2.util.ProgressBarHelper) variable);
        }
        else if (16 == variableId) {
            setAppPermissionEntity((com.britebex.book.v2.db.entities.AppPermissionEntity) variable);
        }
        else if (38 == variableId) {
            setProgressBarVisibility((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setAdapter((com.britebex.book.v2.task.adapter.TaskListAdapter) variable);
        }
        else if (20 == variableId) {
            setCaOpenCloseCount((com.britebex.book.v2.model.CAOpenCloseCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter stores the value, sets its own bit under the lock, notifies property
     * listeners for its id and requests a rebind; the bit is set before the request so the rebind
     * cannot miss it.
     */
    public void setProgressBarHelper(@Nullable com.britebex.book.v2.util.ProgressBarHelper ProgressBarHelper) {
        this.mProgressBarHelper = ProgressBarHelper;
        synchronized(this) {
            // Bit 0x1 drives only the progress group (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setAppPermissionEntity(@Nullable com.britebex.book.v2.db.entities.AppPermissionEntity AppPermissionEntity) {
        this.mAppPermissionEntity = AppPermissionEntity;
        synchronized(this) {
            // Bit 0x2 drives only the radio button visibility group (mask 0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setProgressBarVisibility(@Nullable java.lang.Boolean ProgressBarVisibility) {
        this.mProgressBarVisibility = ProgressBarVisibility;
    }
    public void setAdapter(@Nullable com.britebex.book.v2.task.adapter.TaskListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: after only setAdapter the mask is 0x8, which matches just the 0x28 group,
            // so the next pass calls rv.setAdapter and touches no other view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCaOpenCloseCount(@Nullable com.britebex.book.v2.model.CAOpenCloseCount CaOpenCloseCount) {
        this.mCaOpenCloseCount = CaOpenCloseCount;
        synchronized(this) {
            // Bit 0x10 drives only the two count texts (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever leads to
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setter called while the views are being
        // written sets fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses the values present at its
        // start.
        com.britebex.book.v2.util.ProgressBarHelper progressBarHelper = mProgressBarHelper;
        int progressBarHelperProgressColor = 0;
        int progressBarHelperProgress = 0;
        java.lang.String progressBarHelperProgressValue = null;
        com.britebex.book.v2.db.entities.AppPermissionEntity appPermissionEntity = mAppPermissionEntity;
        boolean appPermissionEntityManagementTaskPermission = false;
        boolean appPermissionEntityShiftTaskPermission = false;
        boolean appPermissionEntityGeneralTaskPermission = false;
        com.britebex.book.v2.task.adapter.TaskListAdapter adapter = mAdapter;
        com.britebex.book.v2.model.CAOpenCloseCount caOpenCloseCount = mCaOpenCloseCount;
        int rbShiftVISIBLEGONE = 0;
        int rbManagementVISIBLEGONE = 0;
        int rbGeneralVISIBLEGONE = 0;
        java.lang.String caOpenCloseCountOpenCACountJavaLangString = null;
        java.lang.String caOpenCloseCountCloseCACountJavaLangString = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // With a null helper the defaults stay: progress 0, null percentage text and color
                // value 0 for the tint.
                if (progressBarHelper != null) {
                    // read progressBarHelper.progressColor
                    progressBarHelperProgressColor = progressBarHelper.getProgressColor();
                    // read progressBarHelper.progress
                    progressBarHelperProgress = progressBarHelper.getProgress();
                    // read progressBarHelper.progressValue
                    progressBarHelperProgressValue = progressBarHelper.getProgressValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null entity all three permissions stay false, so all three radio buttons
                // end up GONE.
                if (appPermissionEntity != null) {
                    // read appPermissionEntity.managementTaskPermission
                    appPermissionEntityManagementTaskPermission = appPermissionEntity.getManagementTaskPermission();
                    // read appPermissionEntity.shiftTaskPermission
                    appPermissionEntityShiftTaskPermission = appPermissionEntity.getShiftTaskPermission();
                    // read appPermissionEntity.generalTaskPermission
                    appPermissionEntityGeneralTaskPermission = appPermissionEntity.getGeneralTaskPermission();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(appPermissionEntityManagementTaskPermission) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(appPermissionEntityShiftTaskPermission) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(appPermissionEntityGeneralTaskPermission) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read appPermissionEntity.managementTaskPermission ? View.VISIBLE : View.GONE
                rbManagementVISIBLEGONE = ((appPermissionEntityManagementTaskPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read appPermissionEntity.shiftTaskPermission ? View.VISIBLE : View.GONE
                rbShiftVISIBLEGONE = ((appPermissionEntityShiftTaskPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read appPermissionEntity.generalTaskPermission ? View.VISIBLE : View.GONE
                rbGeneralVISIBLEGONE = ((appPermissionEntityGeneralTaskPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Counts default to 0, so a null count object shows "0" in both texts; with 3 open and 12
        // closed, String.valueOf yields "3" and "12".
        if ((dirtyFlags & 0x30L) != 0) {
                int caOpenCloseCountOpenCACount = 0;
                int caOpenCloseCountCloseCACount = 0;

                if (caOpenCloseCount != null) {
                    // read caOpenCloseCount.openCACount
                    caOpenCloseCountOpenCACount = caOpenCloseCount.getOpenCACount();
                    // read caOpenCloseCount.closeCACount
                    caOpenCloseCountCloseCACount = caOpenCloseCount.getCloseCACount();
                }


                // read String.valueOf(caOpenCloseCount.openCACount)
                caOpenCloseCountOpenCACountJavaLangString = java.lang.String.valueOf(caOpenCloseCountOpenCACount);
                // read String.valueOf(caOpenCloseCount.closeCACount)
                caOpenCloseCountCloseCACountJavaLangString = java.lang.String.valueOf(caOpenCloseCountCloseCACount);
        }
        // Writes use the same masks as the reads, so a view is touched only when a variable it
        // depends on changed or everything was invalidated.
        if ((dirtyFlags & 0x21L) != 0) {

            this.alltaskCompletionProgressbar.setProgress(progressBarHelperProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completionPercentage, progressBarHelperProgressValue);
            // setProgressTintList exists from API 21, so on older builds the progress and text
            // still update but the tint is left as it was.
            if (getBuildSdkInt() >= 21) {
                    android.content.res.ColorStateList progressBarHelperProgressColorAndroidColorInt = androidx.databinding.adapters.Converters.convertColorToColorStateList(progressBarHelperProgressColor);
                this.alltaskCompletionProgressbar.setProgressTintList(progressBarHelperProgressColorAndroidColorInt);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caCloseCount, caOpenCloseCountCloseCACountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caOpenCount, caOpenCloseCountOpenCACountJavaLangString);
        }
        // GONE rather than INVISIBLE, so a hidden radio button takes no space in its group.
        if ((dirtyFlags & 0x22L) != 0) {

            this.rbGeneral.setVisibility(rbGeneralVISIBLEGONE);
            this.rbManagement.setVisibility(rbManagementVISIBLEGONE);
            this.rbShift.setVisibility(rbShiftVISIBLEGONE);
        }
        // A null adapter is passed through as well, which detaches the current one from the
        // RecyclerView.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rv.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
