/*
 * Binds one task controller onto a set of task detail views: the title, the schedule text and its
 * color, the input-type label and its card color, the critical and offline markers, and the open
 * and closed counts. Only setTaskItemUiController marks the binding dirty and requests a rebind;
 * the position, selected position and listener setters just store their values. executeBindings
 * takes and clears the dirty bits under the lock, reads every controller getter once, turns
 * booleans and null checks into VISIBLE or GONE, and then writes all views in one block.
 * invalidateAll, run by the constructor, forces the first full pass.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayTaskItemCommonDetailsBindingImpl extends LayTaskItemCommonDetailsBinding  {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The card around the input-type label; each pass sets its visibility and its background color
     * from the controller.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Image whose visibility follows the controller's showLabelDivider value.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings collects the layout's views into a 10-slot array, which the private constructor
     * unpacks by index.
     */
    public LayTaskItemCommonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix which array slot holds each view: slots 0, 2 and 4 stay here as private fields
     * and the rest go to the base class. Passing 0 local fields means nothing is observed, which
     * is why onFieldChange below always returns false.
     */
    private LayTaskItemCommonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once it has been taken from the array.
        this.actionCloseCount.setTag(null);
        this.actionOpenCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.offline.setTag(null);
        this.tvCurrentSchedule.setTag(null);
        this.tvInputType.setTag(null);
        this.tvTaskCritical.setTag(null);
        this.tvTaskTitle.setTag(null);
        View view = root;
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(view);
        // Must run last, after every view field is assigned, because it leads to a pass that
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is the full-refresh bit that executeBindings
                // tests together with 0x2, so it already covers whatever bits were set before.
                // Example: 0x10 & 0x12 = 0x10, which is non-zero, so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        // Asks for a rebind pass instead of writing the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; an unknown id leaves variableSet false
        // so the caller learns this layout has no such variable. A value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setTaskItemUiController((com.britebex.book.v2.task.db.interfaces.TaskItemUiController) variable);
        }
        else if (40 == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setListener((com.britebex.book.v2.task.adapter.TaskListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set and executeBindings never reads mPosition, so
        // this call changes no view.
        this.mPosition = Position;
    }
    @Override
    public void setTaskItemUiController(@Nullable com.britebex.book.v2.task.db.interfaces.TaskItemUiController TaskItemUiController) {
        // Sets bit 0x2, reports property 43 as changed, and requests a rebind so the views pick up
        // the new controller. Null is accepted: the next pass then writes null texts and zero
        // colors and hides every conditional view.
        this.mTaskItemUiController = TaskItemUiController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        // Stored only; no dirty bit is set and no view depends on it.
        this.mSelectedPosition = SelectedPosition;
    }
    @Override
    public void setListener(@Nullable com.britebex.book.v2.task.adapter.TaskListAdapter Listener) {
        // Stored only; no dirty bit is set and nothing in this binding reads it.
        this.mListener = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs during this pass sets a fresh
        // bit that the next pass sees, and no bit is lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a controller swapped in mid-pass cannot mix the values of two
        // controllers.
        com.britebex.book.v2.task.db.interfaces.TaskItemUiController taskItemUiController = mTaskItemUiController;
        // These defaults stay in place when the controller is null: null strings, false flags and
        // zero ints, which leave every count, schedule and marker view GONE.
        java.lang.String taskItemUiControllerOpenCACount = null;
        java.lang.String taskItemUiControllerTimeRange = null;
        boolean taskItemUiControllerOfflineSubmitted = false;
        boolean taskItemUiControllerInputLabelVisibility = false;
        java.lang.String taskItemUiControllerTaskInputTypeLabel = null;
        int taskItemUiControllerInputLabelColor = 0;
        int taskItemUiControllerInputLabelBgColor = 0;
        java.lang.String taskItemUiControllerTaskName = null;
        java.lang.String taskItemUiControllerClosedCACount = null;
        int taskItemUiControllerTimeRangeColor = 0;
        boolean taskItemUiControllerIsCritical = false;
        boolean taskItemUiControllerShowLabelDivider = false;
        boolean taskItemUiControllerOpenCACountIsNull = false;
        boolean taskItemUiControllerTimeRangeNotNull = false;
        boolean taskItemUiControllerClosedCACountIsNull = false;
        int taskItemUiControllerIsCriticalViewVISIBLEViewGONE = 0;
        int taskItemUiControllerOfflineSubmittedViewVISIBLEViewGONE = 0;
        int taskItemUiControllerInputLabelVisibilityViewVISIBLEViewGONE = 0;
        int taskItemUiControllerShowLabelDividerViewVISIBLEViewGONE = 0;
        int taskItemUiControllerOpenCACountIsNullViewGONEViewVISIBLE = 0;
        int taskItemUiControllerTimeRangeNotNullViewVISIBLEViewGONE = 0;
        int taskItemUiControllerClosedCACountIsNullViewGONEViewVISIBLE = 0;

        // Runs only for a new controller (0x2) or a full refresh (0x10). Example: after
        // setTaskItemUiController alone the flags are 0x2, and 0x2 & 0x12 = 0x2, so the controller
        // is read again.
        if ((dirtyFlags & 0x12L) != 0) {



                // Each getter is called once per pass and its value is reused for both the text
                // and the visibility below.
                if (taskItemUiController != null) {
                    // read taskItemUiController.isCritical()
                    taskItemUiControllerIsCritical = taskItemUiController.isCritical();
                    // read taskItemUiController.offlineSubmitted()
                    taskItemUiControllerOfflineSubmitted = taskItemUiController.offlineSubmitted();
                    // read taskItemUiController.inputLabelColor
                    taskItemUiControllerInputLabelColor = taskItemUiController.getInputLabelColor();
                    // read taskItemUiController.getOpenCACount()
                    taskItemUiControllerOpenCACount = taskItemUiController.getOpenCACount();
                    // read taskItemUiController.inputLabelBgColor
                    taskItemUiControllerInputLabelBgColor = taskItemUiController.getInputLabelBgColor();
                    // read taskItemUiController.inputLabelVisibility
                    taskItemUiControllerInputLabelVisibility = taskItemUiController.getInputLabelVisibility();
                    // read taskItemUiController.timeRange
                    taskItemUiControllerTimeRange = taskItemUiController.getTimeRange();
                    // read taskItemUiController.taskName
                    taskItemUiControllerTaskName = taskItemUiController.getTaskName();
                    // read taskItemUiController.closedCACount
                    taskItemUiControllerClosedCACount = taskItemUiController.getClosedCACount();
                    // read taskItemUiController.timeRangeColor
                    taskItemUiControllerTimeRangeColor = taskItemUiController.getTimeRangeColor();
                    // read taskItemUiController.showLabelDivider
                    taskItemUiControllerShowLabelDivider = taskItemUiController.showLabelDivider();
                    // read taskItemUiController.taskInputTypeLabel
                    taskItemUiControllerTaskInputTypeLabel = taskItemUiController.getTaskInputTypeLabel();
                }
            // Records which branch each boolean took, in the local copy only.
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerIsCritical) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerOfflineSubmitted) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerInputLabelVisibility) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerShowLabelDivider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read taskItemUiController.isCritical() ? View.VISIBLE : View.GONE
                taskItemUiControllerIsCriticalViewVISIBLEViewGONE = ((taskItemUiControllerIsCritical) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskItemUiController.offlineSubmitted() ? View.VISIBLE : View.GONE
                taskItemUiControllerOfflineSubmittedViewVISIBLEViewGONE = ((taskItemUiControllerOfflineSubmitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskItemUiControllerOpenCACount == null
                taskItemUiControllerOpenCACountIsNull = (taskItemUiControllerOpenCACount) == (null);
                // read taskItemUiController.inputLabelVisibility ? View.VISIBLE : View.GONE
                taskItemUiControllerInputLabelVisibilityViewVISIBLEViewGONE = ((taskItemUiControllerInputLabelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskItemUiControllerTimeRange != null
                taskItemUiControllerTimeRangeNotNull = (taskItemUiControllerTimeRange) != (null);
                // read taskItemUiControllerClosedCACount == null
                taskItemUiControllerClosedCACountIsNull = (taskItemUiControllerClosedCACount) == (null);
                // read taskItemUiControllerShowLabelDivider ? View.VISIBLE : View.GONE
                taskItemUiControllerShowLabelDividerViewVISIBLEViewGONE = ((taskItemUiControllerShowLabelDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The counts and the schedule follow null checks, not booleans: a non-null string is
            // shown even when it is empty, and only null hides the view.
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerOpenCACountIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerTimeRangeNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(taskItemUiControllerClosedCACountIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read taskItemUiControllerOpenCACountIsNull ? View.GONE : View.VISIBLE
                taskItemUiControllerOpenCACountIsNullViewGONEViewVISIBLE = ((taskItemUiControllerOpenCACountIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read taskItemUiControllerTimeRangeNotNull ? View.VISIBLE : View.GONE
                taskItemUiControllerTimeRangeNotNullViewVISIBLEViewGONE = ((taskItemUiControllerTimeRangeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskItemUiControllerClosedCACountIsNull ? View.GONE : View.VISIBLE
                taskItemUiControllerClosedCACountIsNullViewGONEViewVISIBLE = ((taskItemUiControllerClosedCACountIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written under one mask, so the texts, colors and visibilities of a single
        // controller always land in the same pass.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCloseCount, taskItemUiControllerClosedCACount);
            // The text and the visibility come from the same string, so a null count is hidden
            // rather than shown empty.
            this.actionCloseCount.setVisibility(taskItemUiControllerClosedCACountIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionOpenCount, taskItemUiControllerOpenCACount);
            this.actionOpenCount.setVisibility(taskItemUiControllerOpenCACountIsNullViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(taskItemUiControllerInputLabelVisibilityViewVISIBLEViewGONE);
            // The color int goes straight to the card; with a null controller it is 0.
            this.mboundView2.setCardBackgroundColor(taskItemUiControllerInputLabelBgColor);
            this.mboundView4.setVisibility(taskItemUiControllerShowLabelDividerViewVISIBLEViewGONE);
            this.offline.setVisibility(taskItemUiControllerOfflineSubmittedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentSchedule, taskItemUiControllerTimeRange);
            // The schedule color and visibility are set even when the text is null, in which case
            // the view is GONE.
            this.tvCurrentSchedule.setTextColor(taskItemUiControllerTimeRangeColor);
            this.tvCurrentSchedule.setVisibility(taskItemUiControllerTimeRangeNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputType, taskItemUiControllerTaskInputTypeLabel);
            this.tvInputType.setTextColor(taskItemUiControllerInputLabelColor);
            this.tvTaskCritical.setVisibility(taskItemUiControllerIsCriticalViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, taskItemUiControllerTaskName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change needs handling.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
