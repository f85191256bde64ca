/*
 * Binds a CorrectiveAction to a five-view layout: a LinearLayout root and four TextViews for the
 * question name, the task detail text (coloured by the in-range flag), the range text, and the
 * equipment text, which is hidden when empty. setCorrectiveAction stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the lock, derives each value from TextStringUtil and the null-checked
 * chain plan, planSettings, questionInfo, and writes them to the views. No observable fields are
 * tracked, so onFieldChange only returns false.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class LayCaQuestionDetailsBindingImpl extends LayCaQuestionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; all five bound views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayCaQuestionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a five-slot array whose index matches each
        // mboundView number, so bindings[2] becomes mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayCaQuestionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Forces a first bind even before any variable is set; with a null correctiveAction, every
        // view receives the null or default values derived below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the all-ones initial value and any pending
            // 0x1 bit; nothing is lost because executeBindings tests both bits together through
            // mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a setter, from invalidateAll,
            // or from the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 23, telling the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 23: correctiveAction
        if (23 == variableId) {
            setCorrectiveAction((com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCorrectiveAction(@Nullable com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction CorrectiveAction) {
        // The field is written outside the lock; executeBindings reads it only after taking the
        // flags, so a later pass picks up the newest value.
        this.mCorrectiveAction = CorrectiveAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that the correctiveAction property (id 23)
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset as one locked step, so a setter that runs during binding
        // sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // correctiveAction
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction correctiveAction = mCorrectiveAction;
        // correctiveAction.plan.planSettings.questionInfo.inRange
        java.lang.Boolean correctiveActionPlanSettingsQuestionInfoInRange = null;
        // correctiveAction.plan.planSettings.questionInfo.questionName
        java.lang.String correctiveActionPlanSettingsQuestionInfoQuestionName = null;
        // Resolved ARGB colour for mboundView2, not a resource id.
        int correctiveActionPlanSettingsQuestionInfoInRangeMboundView2AndroidColorGreen_colorMboundView2AndroidColorPrimary_color = 0;
        // safeUnbox(correctiveAction.plan.planSettings.questionInfo.inRange)
        boolean correctiveActionPlanSettingsQuestionInfoInRangeInRange = false;
        // TextStringUtil.getEquipmentString(correctiveAction).length()
        int correctiveActionTaskMeasurementLength = 0;
        // correctiveAction.plan
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan correctiveActionPlan = null;
        // range string shown in mboundView3
        java.lang.String taskRangeCorrectiveActionTaskRange = null;
        // correctiveAction.plan.planSettings
        com.britebex.book.v2.ca.models.response.CaListResponse.PlanSettings correctiveActionPlanSettings = null;
        // task detail string shown in mboundView2
        java.lang.String taskDetailsStringCorrectiveActionTaskDetails = null;
        // A View visibility constant for mboundView4.
        int mboundView4EquipmentStringEmptyViewGONEViewVISIBLE = 0;
        // equipment string shown in mboundView4
        java.lang.String correctiveActionTaskMeasurementCorrectiveActionTaskMeasurement = null;
        // correctiveAction.plan.planSettings.questionInfo
        com.britebex.book.v2.ca.models.response.CaListResponse.QuestionInfo correctiveActionPlanSettingsQuestionInfo = null;
        // TextStringUtil.getRangeString(correctiveAction)
        java.lang.String textStringUtilGetRangeStringCorrectiveAction = null;
        // TextStringUtil.getEquipmentString(correctiveAction)
        java.lang.String textStringUtilGetEquipmentStringCorrectiveAction = null;
        // TextStringUtil.getTaskDetailString(correctiveAction)
        java.lang.String textStringUtilGetTaskDetailStringCorrectiveAction = null;

        // Mask 0x3 matches either the setter bit (0x1) or the invalidate-all bit (0x2); each one
        // changes every derived value, so all of the work happens inside this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (correctiveAction != null) {
                    // read correctiveAction.plan
                    correctiveActionPlan = correctiveAction.getPlan();
                }


                // These helpers are called even when correctiveAction is null, so they receive
                // null whenever no action has been set.
                textStringUtilGetRangeStringCorrectiveAction = com.britebex.book.v2.ca.util.TextStringUtil.getRangeString(correctiveAction);
                textStringUtilGetEquipmentStringCorrectiveAction = com.britebex.book.v2.ca.util.TextStringUtil.getEquipmentString(correctiveAction);
                textStringUtilGetTaskDetailStringCorrectiveAction = com.britebex.book.v2.ca.util.TextStringUtil.getTaskDetailString(correctiveAction);

            // This re-test of the same mask always passes here, because the outer branch has
            // already checked it.
            if ((dirtyFlags & 0x3L) != 0) {
                // The length stays 0 when the equipment string is null, so null and an empty
                // string both hide mboundView4; for example, "" gives length 0 and GONE, while
                // "Pump" gives 4 and VISIBLE.
                if(textStringUtilGetEquipmentStringCorrectiveAction != null) {
                    // read TextStringUtil.getEquipmentString(correctiveAction).length()
                    correctiveActionTaskMeasurementLength = ((java.lang.String) textStringUtilGetEquipmentStringCorrectiveAction).length();
                }
        }
        // read TextStringUtil.getEquipmentString(correctiveAction).length() == 0
        boolean equipmentStringLengthEquals0 = (correctiveActionTaskMeasurementLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(equipmentStringLengthEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Each step of plan, planSettings, questionInfo runs only if the previous link is
                // non-null; a missing link leaves the question name and inRange null.
                if (correctiveActionPlan != null) {
                    // read correctiveAction.plan.planSettings
                    correctiveActionPlanSettings = correctiveActionPlan.getPlanSettings();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(textStringUtilGetRangeStringCorrectiveAction != null) {
                    // read TextStringUtil.getRangeString(correctiveAction)
                    taskRangeCorrectiveActionTaskRange = ((java.lang.String) textStringUtilGetRangeStringCorrectiveAction);
                }
                if(textStringUtilGetTaskDetailStringCorrectiveAction != null) {
                    // read TextStringUtil.getTaskDetailString(correctiveAction)
                    taskDetailsStringCorrectiveActionTaskDetails = ((java.lang.String) textStringUtilGetTaskDetailStringCorrectiveAction);
                }
                if(textStringUtilGetEquipmentStringCorrectiveAction != null) {
                    // read TextStringUtil.getEquipmentString(correctiveAction)
                    correctiveActionTaskMeasurementCorrectiveActionTaskMeasurement = ((java.lang.String) textStringUtilGetEquipmentStringCorrectiveAction);
                }
            }
        // read TextStringUtil.getEquipmentString(correctiveAction).length() == 0 ? View.GONE : View.VISIBLE
        mboundView4EquipmentStringEmptyViewGONEViewVISIBLE = ((equipmentStringLengthEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // questionInfo is read only when planSettings exists, and otherwise it stays null.
                if (correctiveActionPlanSettings != null) {
                    // read correctiveAction.plan.planSettings.questionInfo
                    correctiveActionPlanSettingsQuestionInfo = correctiveActionPlanSettings.getQuestionInfo();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(correctiveActionPlanSettingsQuestionInfo != null) {
                        // read correctiveAction.plan.planSettings.questionInfo.inRange
                        correctiveActionPlanSettingsQuestionInfoInRange = correctiveActionPlanSettingsQuestionInfo.getInRange();
                        // read correctiveAction.plan.planSettings.questionInfo.questionName
                        correctiveActionPlanSettingsQuestionInfoQuestionName = correctiveActionPlanSettingsQuestionInfo.getQuestionName();
                    }
                }


                // read safeUnbox(correctiveAction.plan.planSettings.questionInfo.inRange)
                correctiveActionPlanSettingsQuestionInfoInRangeInRange = androidx.databinding.ViewDataBinding.safeUnbox(correctiveActionPlanSettingsQuestionInfoInRange);
            // safeUnbox turns a null inRange into false, so a null Boolean.TRUE/FALSE value or a
            // missing questionInfo selects colorPrimary; only Boolean.TRUE selects green_color,
            // and both colours are resolved through mboundView2's resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(correctiveActionPlanSettingsQuestionInfoInRangeInRange) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read inRange ? R.color.green_color : R.color.colorPrimary
                correctiveActionPlanSettingsQuestionInfoInRangeMboundView2AndroidColorGreen_colorMboundView2AndroidColorPrimary_color = ((correctiveActionPlanSettingsQuestionInfoInRangeInRange) ? (getColorFromResource(mboundView2, R.color.green_color)) : (getColorFromResource(mboundView2, R.color.colorPrimary)));
        }
        // Views are written only under the same mask that computed the values, so they never
        // receive the placeholder zeros and nulls from a skipped computation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, correctiveActionPlanSettingsQuestionInfoQuestionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskDetailsStringCorrectiveActionTaskDetails);
            // setTextColor takes the already resolved colour int.
            this.mboundView2.setTextColor(correctiveActionPlanSettingsQuestionInfoInRangeMboundView2AndroidColorGreen_colorMboundView2AndroidColorPrimary_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskRangeCorrectiveActionTaskRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, correctiveActionTaskMeasurementCorrectiveActionTaskMeasurement);
            // GONE removes the equipment line from layout, while VISIBLE restores it after a
            // non-empty value.
            this.mboundView4.setVisibility(mboundView4EquipmentStringEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
