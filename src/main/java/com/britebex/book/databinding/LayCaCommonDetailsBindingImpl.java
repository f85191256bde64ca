/*
 * Binds a CaDetailsCommonViewModel to a card layout of text, image and container views, and sends
 * two click listeners back to that view model. Setting the view model or calling invalidateAll
 * marks bits in mDirtyFlags and schedules executeBindings. That pass snapshots and clears the bits
 * under a lock, reads the corrective action, its plan and the view model's strings with null
 * checks, derives texts, colors and visibilities, and writes them to the views. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2 and go to whichever view model is set at click
 * time. Changes made inside the view model are not observed, so the setter must be called again to
 * refresh the views.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own source ids.
 */
public class LayCaCommonDetailsBindingImpl extends LayCaCommonDetailsBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found through this id-to-slot table
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the iv_add_audio view into slot 18, the last of the 19 slots that mapBindings
        // fills, which is why the public constructor asks for 19.
        sViewsWithIds.put(R.id.iv_add_audio, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN field holds the view that mapBindings placed in slot N. The constructor
     * casts each one once, so executeBindings can write to them directly.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Slot 14 receives the responsible employee's picture through BindingAdapters.setUserImage in
     * executeBindings.
     */
    @NonNull
    private final com.britebex.app.login.views.CircularImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 and is attached to mboundView12 to open instructions.
     * mCallback5 carries source id 2 and is attached to mboundView13 to add a voice note. Both are
     * created once and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree and returns an array of 19 views indexed by slot. The
     * private constructor then casts each view into its typed field.
     */
    public LayCaCommonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayCaCommonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView in slot 0 and the image in slot 18 go to the base class fields. A local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[18]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it. The
        // slot-18 image was found by id instead, so its tag is left alone.
        this.cvCaItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.britebex.app.login.views.CircularImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.britebex.book.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll runs, because the 0x2 bit it sets is the
        // one that attaches them.
        mCallback4 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass binds
        // every view and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full refresh. Assigning 0x2 instead of
     * OR-ing it drops any pending 0x1, which is harmless because both bits fall inside the 0x3
     * mask that recomputes everything. Only 0x2 also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The layout has no included bindings, so there is nothing else
     * to check.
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
     * Only variable id 17, the same id this class passes to notifyPropertyChanged, is accepted.
     * Any other id returns false so the caller can tell the variable does not belong here. A wrong
     * object type for id 17 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCaDetailsCommonViewModel((com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then resolves every read to null: texts are cleared,
     * equipment and completed-date views are hidden, the task detail uses colorPrimary, and the
     * instruction views are hidden.
     */
    @Override
    public void setCaDetailsCommonViewModel(@Nullable com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel CaDetailsCommonViewModel) {
        this.mCaDetailsCommonViewModel = CaDetailsCommonViewModel;
        synchronized(this) {
            // OR-ing keeps a 0x2 that is already pending, so a full refresh queued earlier is not
            // downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits above 0x2 are set only inside this method, to record which branch each condition took
     * during the current pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call during the pass marks
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one view model even if the setter runs at
        // the same time.
        com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel caDetailsCommonViewModel = mCaDetailsCommonViewModel;
        java.lang.String caDetailsCommonViewModelequipmentString = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction caDetailsCommonViewModelcaDetail = null;
        java.lang.String caDetailsCommonViewModelrangeString = null;
        java.lang.String taskDetailString = null;
        int equipmentStringLength = 0;
        boolean equipmentStringEmpty = false;
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan caDetailsCommonViewModelcaDetailPlan = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan caDetailsCommonViewModelcaDetailPlan1 = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Location planLocation = null;
        java.lang.String planCompletedDate = null;
        java.lang.String planDueDate = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Status planStatus = null;
        java.lang.String planCreatedDate = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.PlanSettings planPlanSettings = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.PlanSettings planPlanSettings1 = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.ResEmp planResEmp = null;
        java.lang.String actionItem = null;
        int equipmentVisibility = 0;
        boolean planCompletedDateNull = false;
        java.lang.String planCompletedDateString = null;
        java.lang.String planDueDateString = null;
        java.lang.String creationDateString = null;
        java.lang.String planLocationLocationAbbr = null;
        java.lang.String planStatusName = null;
        java.lang.String statusColor = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.QuestionInfo planSettingsQuestionInfo = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.QuestionInfo planSettingsQuestionInfo1 = null;
        java.lang.String resEmpName = null;
        java.lang.String resEmpTitle = null;
        int completedDateVisibility = 0;
        java.lang.String completedDateText = null;
        java.lang.String dueDateText = null;
        boolean statusColorNotNull = false;
        java.lang.String planSettingsQuestionInfoQuestionName = null;
        java.lang.Boolean planSettingsQuestionInfoInRange = null;
        java.lang.String instructionMediaWebViewUrl = null;
        android.text.Spanned planCompletedDateSpanned = null;
        android.text.Spanned planDueDateSpanned = null;
        boolean planSettingsQuestionInfoInRangeBooleanTrue = false;
        boolean instructionMediaWebViewUrlNull = false;
        int taskDetailColor = 0;
        int instructionsVisibility = 0;
        int addInstructionsVisibility = 0;
        int statusColorInt = 0;
        int statusBackgroundColor = 0;

        // Every derived value below depends only on the view model, so this block runs when the
        // view model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (caDetailsCommonViewModel != null) {
                // read caDetailsCommonViewModel.equipmentString
                caDetailsCommonViewModelequipmentString = caDetailsCommonViewModel.getEquipmentString();
                // read caDetailsCommonViewModel.caDetail
                caDetailsCommonViewModelcaDetail = caDetailsCommonViewModel.getCaDetail();
                // read caDetailsCommonViewModel.rangeString
                caDetailsCommonViewModelrangeString = caDetailsCommonViewModel.getRangeString();
                // read caDetailsCommonViewModel.taskDetailString
                taskDetailString = caDetailsCommonViewModel.getTaskDetailString();
            }

            // A null equipment string counts as length 0. Both null and "" therefore set
            // equipmentStringEmpty and hide mboundView6.
            equipmentStringLength = ((caDetailsCommonViewModelequipmentString) != (null)) ? caDetailsCommonViewModelequipmentString.length() : 0;
            // A null caDetail leaves both plan locals null, so every plan-based read below keeps
            // its default.
            if (caDetailsCommonViewModelcaDetail != null) {
                // read caDetail.plan
                caDetailsCommonViewModelcaDetailPlan = caDetailsCommonViewModelcaDetail.getPlan();
                // read caDetail.plan
                caDetailsCommonViewModelcaDetailPlan1 = caDetailsCommonViewModelcaDetail.getPlan();
            }

            // read caDetailsCommonViewModel.equipmentString.empty
            equipmentStringEmpty = equipmentStringLength == 0;
            // Only the 0x20 bit among these branch records is tested later, to decide whether the
            // status color string is parsed. The others have no reader in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(equipmentStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Every plan field is read only when the plan exists. Otherwise the dates stay null
            // and completedDateVisibility becomes GONE.
            if (caDetailsCommonViewModelcaDetailPlan != null) {
                // read plan.location
                planLocation = caDetailsCommonViewModelcaDetailPlan.getLocation();
                // read plan.completedDate
                planCompletedDate = caDetailsCommonViewModelcaDetailPlan.getCompletedDate();
                // read plan.dueDate
                planDueDate = caDetailsCommonViewModelcaDetailPlan.getDueDate();
                // read plan.status
                planStatus = caDetailsCommonViewModelcaDetailPlan.getStatus();
                // read plan.createdDate
                planCreatedDate = caDetailsCommonViewModelcaDetailPlan.getCreatedDate();
                // read plan.planSettings
                planPlanSettings = caDetailsCommonViewModelcaDetailPlan.getPlanSettings();
                // read plan.resEmp
                planResEmp = caDetailsCommonViewModelcaDetailPlan.getResEmp();
                // read plan.actionItem
                actionItem = caDetailsCommonViewModelcaDetailPlan.getActionItem();
            }
            // The second copy of the plan feeds only the instruction media URL, which decides both
            // instruction visibilities.
            if (caDetailsCommonViewModelcaDetailPlan1 != null) {
                // read plan.planSettings
                planPlanSettings1 = caDetailsCommonViewModelcaDetailPlan1.getPlanSettings();
            }

            // read caDetailsCommonViewModel.equipmentString.empty ? View.GONE : View.VISIBLE
            equipmentVisibility = ((equipmentStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read plan.completedDate == null
            planCompletedDateNull = ((planCompletedDate) == (null));
            // read DateService.getCDFDateString(plan.completedDate)
            planCompletedDateString = com.britebex.book.util.DateService.getCDFDateString(planCompletedDate);
            // read DateService.getCDFDateString(plan.dueDate)
            planDueDateString = com.britebex.book.util.DateService.getCDFDateString(planDueDate);
            // read DateService.getCreationDateString(plan.createdDate)
            creationDateString = com.britebex.book.util.DateService.getCreationDateString(planCreatedDate);
            // A null completedDate hides both mboundView8 and mboundView9 through
            // completedDateVisibility. The formatted text is still built and set on the hidden
            // view.
            if((dirtyFlags & 0x3L) != 0) {
                if(planCompletedDateNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if (planLocation != null) {
                // read plan.location.locationAbbr
                planLocationLocationAbbr = planLocation.getLocationAbbr();
            }
            // A null status leaves both name and color null. The status text is cleared and its
            // tint falls back to colorPrimary.
            if (planStatus != null) {
                // read plan.status.name
                planStatusName = planStatus.getName();
                // read plan.status.color
                statusColor = planStatus.getColor();
            }
            if (planPlanSettings != null) {
                // read plan.planSettings.questionInfo
                planSettingsQuestionInfo = planPlanSettings.getQuestionInfo();
            }
            // The employee name and title are read only when resEmp exists, but setUserImage
            // receives resEmp itself even when it is null.
            if (planResEmp != null) {
                // read plan.resEmp.name
                resEmpName = planResEmp.getName();
                // read plan.resEmp.title
                resEmpTitle = planResEmp.getTitle();
            }
            if (planPlanSettings1 != null) {
                // read plan.planSettings.questionInfo
                planSettingsQuestionInfo1 = planPlanSettings1.getQuestionInfo();
            }

            // read plan.completedDate == null ? View.GONE : View.VISIBLE
            completedDateVisibility = ((planCompletedDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.format(mboundView9.getResources().getString(R.string.completed_date), DateService.getCDFDateString(plan.completedDate))
            completedDateText = java.lang.String.format(mboundView9.getResources().getString(R.string.completed_date), planCompletedDateString);
            // read String.format(mboundView7.getResources().getString(R.string.due_date), DateService.getCDFDateString(plan.dueDate))
            dueDateText = java.lang.String.format(mboundView7.getResources().getString(R.string.due_date), planDueDateString);
            // read (plan.status.color) != (null)
            statusColorNotNull = ((statusColor) != (null));
            // Records 0x20 when the status color string exists, and 0x10 when it does not.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusColorNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // When questionInfo is missing, inRange stays null and safeUnbox later turns it into
            // false.
            if (planSettingsQuestionInfo != null) {
                // read plan.planSettings.questionInfo.questionName
                planSettingsQuestionInfoQuestionName = planSettingsQuestionInfo.getQuestionName();
                // read plan.planSettings.questionInfo.inRange
                planSettingsQuestionInfoInRange = planSettingsQuestionInfo.getInRange();
            }
            if (planSettingsQuestionInfo1 != null) {
                // read plan.planSettings.questionInfo.instructionMediaWebViewUrl
                instructionMediaWebViewUrl = planSettingsQuestionInfo1.getInstructionMediaWebViewUrl();
            }

            // The due-date and completed-date strings come from String.format on resource
            // templates and pass through Html.fromHtml. Any markup in the templates or the dates
            // is therefore rendered as styling, not shown literally.
            planCompletedDateSpanned = android.text.Html.fromHtml(completedDateText);
            planDueDateSpanned = android.text.Html.fromHtml(dueDateText);
            // read plan.planSettings.questionInfo.inRange == true
            planSettingsQuestionInfoInRangeBooleanTrue = ViewDataBinding.safeUnbox(planSettingsQuestionInfoInRange);
            // read plan.planSettings.questionInfo.instructionMediaWebViewUrl == null
            instructionMediaWebViewUrlNull = ((instructionMediaWebViewUrl) == (null));
            // Because safeUnbox maps a null Boolean to false, only an explicit true colors
            // mboundView4 green_color. Both null and false give colorPrimary.
            if((dirtyFlags & 0x3L) != 0) {
                if(planSettingsQuestionInfoInRangeBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Two bits are set because one null check drives two visibilities. For example, a null
            // URL makes mboundView11 GONE, so it takes no space, and mboundView12 INVISIBLE, so it
            // keeps its space. A non-null URL makes both VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(instructionMediaWebViewUrlNull) {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L;
                }
            }

            // read plan.planSettings.questionInfo.inRange == true ? R.color.green_color : R.color.colorPrimary
            taskDetailColor = ((planSettingsQuestionInfoInRangeBooleanTrue) ? (getColorFromResource(mboundView4, R.color.green_color)) : (getColorFromResource(mboundView4, R.color.colorPrimary)));
            // read plan.planSettings.questionInfo.instructionMediaWebViewUrl == null ? View.GONE : View.VISIBLE
            instructionsVisibility = ((instructionMediaWebViewUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read plan.planSettings.questionInfo.instructionMediaWebViewUrl == null ? View.INVISIBLE : View.VISIBLE
            addInstructionsVisibility = ((instructionMediaWebViewUrlNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Parsing runs only when this pass found a non-null color, since 0x20 is set nowhere else.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Color.parseColor(plan.status.color)
                statusColorInt = android.graphics.Color.parseColor(statusColor);
        }
        // Without a status color, the badge tint uses colorPrimary, resolved against
        // mboundView10's context.
        if ((dirtyFlags & 0x3L) != 0) {

                // status color if present, otherwise the primary color
                statusBackgroundColor = ((statusColorNotNull) ? (statusColorInt) : (getColorFromResource(mboundView10, R.color.colorPrimary)));
        }
        // Every view is rewritten whenever either the 0x1 or 0x2 bit is set. There is no per-field
        // dirty tracking for individual views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actionItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, planStatusName);
            this.mboundView11.setVisibility(instructionsVisibility);
            this.mboundView12.setVisibility(addInstructionsVisibility);
            // The whole employee object, possibly null, is passed so the adapter can choose the
            // image itself.
            com.britebex.book.v2.ca.adapters.BindingAdapters.setUserImage(this.mboundView14, planResEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, resEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, resEmpTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, creationDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planLocationLocationAbbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planSettingsQuestionInfoQuestionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskDetailString);
            // The color is set on every pass, so a question that leaves the in-range state falls
            // back to colorPrimary instead of keeping green.
            this.mboundView4.setTextColor(taskDetailColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, caDetailsCommonViewModelrangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, caDetailsCommonViewModelequipmentString);
            this.mboundView6.setVisibility(equipmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, planDueDateSpanned);
            this.mboundView8.setVisibility(completedDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, planCompletedDateSpanned);
            this.mboundView9.setVisibility(completedDateVisibility);
            // setBackgroundTintList exists only from API 21. On older devices the status badge
            // keeps its layout background untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView10.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusBackgroundColor));
            }
        }
        // The listeners are attached only on construction or invalidateAll, not when just the view
        // model changes. They need no rebinding because they read mCaDetailsCommonViewModel at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Only ids 1 and 2
        // are handled; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // caDetailsCommonViewModel != null
                boolean caDetailsCommonViewModelJavaLangObjectNull = false;
                // caDetailsCommonViewModel
                com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel caDetailsCommonViewModel = mCaDetailsCommonViewModel;



                // A click that arrives while no view model is set is ignored rather than failing.
                caDetailsCommonViewModelJavaLangObjectNull = (caDetailsCommonViewModel) != (null);
                if (caDetailsCommonViewModelJavaLangObjectNull) {


                    caDetailsCommonViewModel.onClickAddVoiceNote();
                }
                break;
            }
            case 1: {
                // caDetailsCommonViewModel != null
                boolean caDetailsCommonViewModelJavaLangObjectNull = false;
                // caDetailsCommonViewModel
                com.britebex.book.v2.ca.details.viewmodel.CaDetailsCommonViewModel caDetailsCommonViewModel = mCaDetailsCommonViewModel;



                // Same guard as the voice-note case: with no view model, the instructions click
                // does nothing.
                caDetailsCommonViewModelJavaLangObjectNull = (caDetailsCommonViewModel) != (null);
                if (caDetailsCommonViewModelJavaLangObjectNull) {


                    caDetailsCommonViewModel.onClickInstructions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
