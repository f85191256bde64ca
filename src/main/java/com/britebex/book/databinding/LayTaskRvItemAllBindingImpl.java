/*
 * Fills one row of the lay_task_rv_item_all layout from four variables. The controller drives the
 * progress bar, its tint and the percentage text; the position and selected position choose the
 * row background; the listener receives row clicks. Each setter stores its field, sets its own
 * dirty bit and requests a rebind, and executeBindings redraws only the views whose bits are set,
 * then runs the included common-details binding. That included binding is also invalidated,
 * checked for pending work and given the lifecycle owner along with this one, and a BR._all change
 * it reports marks this binding dirty.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class LayTaskRvItemAllBindingImpl extends LayTaskRvItemAllBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 includes lay_task_item_common_details, and that layout's binding
        // lands in slot 4 of the 5-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"lay_task_item_common_details"},
            new int[] {4},
            new int[] {com.britebex.book.R.layout.lay_task_item_common_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container that holds the included layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The single click listener, built once in the constructor and attached to the root on the
     * first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public LayTaskRvItemAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayTaskRvItemAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 tracks the included binding, so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.britebex.book.databinding.LayTaskItemCommonDetailsBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.completionPercentage.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.layCommonDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.taskCompletionProgressbar.setTag(null);
        View view = root;
        setRootTag(view);
        // listeners
        mCallback9 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings (0x2a, 0x24,
                // 0x20) includes it, so the next pass rewrites everything, including the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The included binding needs its own invalidation, because executeBindings only runs work
        // that is already pending on it.
        layCommonDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (layCommonDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; an unknown id returns false, and a
        // value of the wrong type fails at the cast.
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
            setListener((com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in the 0x2a mask, so only the background is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTaskItemUiController(@Nullable com.britebex.book.v2.task.db.interfaces.TaskItemUiController TaskItemUiController) {
        this.mTaskItemUiController = TaskItemUiController;
        synchronized(this) {
            // Bit 0x4 is in the 0x24 mask: the progress, the percentage text and the tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x8 is also in the 0x2a mask, so selecting another row redraws only the
            // background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings; the click callback reads mListener at
            // click time, so a new listener works without a redraw.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.layCommonDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayCommonDetails((com.britebex.book.databinding.LayTaskItemCommonDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayCommonDetails(com.britebex.book.databinding.LayTaskItemCommonDetailsBinding LayCommonDetails, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and returns true; other field ids are ignored.
            case com.britebex.book.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set by setters during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.britebex.book.v2.task.db.interfaces.TaskItemUiController taskItemUiController = mTaskItemUiController;
        java.lang.String taskItemUiControllerProgressInPercent = null;
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener listener = mListener;
        boolean booleanSelectedPositionPosition = false;
        int booleanSelectedPositionPositionRColorSelectedTaskBgColorRColorWhite = 0;
        int taskItemUiControllerProgress = 0;
        int taskItemUiControllerProgressColor = 0;

        // 0x2a covers a full refresh, position or selected position. The comparison is by value
        // and handles null: selected 3 with position 3 matches, 3 with 4 does not, and two nulls
        // also count as a match.
        if ((dirtyFlags & 0x2aL) != 0) {



                // is selectedPosition equal to position (compared by value)
                booleanSelectedPositionPosition = (selectedPosition == null) ? (position == null) : selectedPosition.equals(position);
            if((dirtyFlags & 0x2aL) != 0) {
                if(booleanSelectedPositionPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read selectedPosition == position ? R.color.selected_task_bg_color : R.color.white
                booleanSelectedPositionPositionRColorSelectedTaskBgColorRColorWhite = ((booleanSelectedPositionPosition) ? (R.color.selected_task_bg_color) : (R.color.white));
        }
        // 0x24 covers a full refresh or a new controller; with a null controller the text stays
        // null and the progress and tint color stay 0.
        if ((dirtyFlags & 0x24L) != 0) {



                if (taskItemUiController != null) {
                    // read taskItemUiController.progress
                    taskItemUiControllerProgress = taskItemUiController.getProgress();
                    // read taskItemUiController.getProgressInPercent()
                    taskItemUiControllerProgressInPercent = taskItemUiController.getProgressInPercent();
                    // read taskItemUiController.progressColor
                    taskItemUiControllerProgressColor = taskItemUiController.getProgressColor();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A color resource id, not a color value, so setBackgroundResource resolves it:
            // selected_task_bg_color for the matching row, white otherwise.
            this.mboundView0.setBackgroundResource(booleanSelectedPositionPositionRColorSelectedTaskBgColorRColorWhite);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completionPercentage, taskItemUiControllerProgressInPercent);
            this.taskCompletionProgressbar.setProgress(taskItemUiControllerProgress);
            // setProgressTintList needs API 21, so older devices keep the default tint.
            if(getBuildSdkInt() >= 21) {
                // Converters wraps the color int in a single-color ColorStateList.
                this.taskCompletionProgressbar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(taskItemUiControllerProgressColor));
            }
        }
        // Runs the included binding's pending work after this row's own views, on every pass,
        // whether or not any bit above was set.
        executeBindingsOn(layCommonDetails);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener listener = mListener;
        // taskItemUiController
        com.britebex.book.v2.task.db.interfaces.TaskItemUiController taskItemUiController = mTaskItemUiController;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener, controller and position are read when the click happens, not at bind time,
        // so values set after the last pass are still used. sourceId is not checked, since 1 is
        // the only id created here; with no listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {






            // The position is passed as the boxed Integer that was set and may be null.
            listener.onItemClick(taskItemUiController, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layCommonDetails
        flag 1 (0x2L): position
        flag 2 (0x4L): taskItemUiController
        flag 3 (0x8L): selectedPosition
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedPosition == position ? R.color.selected_task_bg_color : R.color.white
        flag 7 (0x80L): selectedPosition == position ? R.color.selected_task_bg_color : R.color.white
    flag mapping end*/
}
