/*
 * Binds one row of the task list: a root LinearLayout that holds an included details layout, plus
 * four variables (position, controller, selected position and click listener). Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The row background depends on
 * whether position equals selectedPosition, and the included binding is always run after this
 * one's own views. A click goes through mCallback1 into _internalCallbackOnClick, which passes the
 * current controller and position to the listener.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class LayTaskRvItemBindingImpl extends LayTaskRvItemBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots; slot 0 (the root) contains the included layout, which
        // mapBindings places in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"lay_task_item_common_details"},
            new int[] {1},
            new int[] {R.layout.lay_task_item_common_details});
        // No extra id-only views are looked up, so the bindings array holds just the root and the
        // included binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A single click-listener object, made once with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayTaskRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-entry array: index 0 is the root LinearLayout
        // and index 1 is the included details binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayTaskRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is declared; the included binding is local field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.britebex.book.databinding.LayTaskItemCommonDetailsBinding) bindings[1]
            );
        // Ties the included binding to this one, so its changes and rebinding are driven through
        // this parent.
        setContainedBinding(this.layCommonDetails);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it no longer carries binding
        // data.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass sets the background and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x20 instead of OR-ing it. Any executeBindings mask
                // that includes 0x20 then matches, so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The child has its own dirty state, so it must be invalidated on its own.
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
        // Pending work in the included layout also counts, because executeBindings runs it on
        // every pass.
        if (layCommonDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this row doesn't declare, so the caller can tell the variable
        // was ignored.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in the 0x2a mask, so a new position recomputes the background on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTaskItemUiController(@Nullable com.britebex.book.v2.task.db.interfaces.TaskItemUiController TaskItemUiController) {
        this.mTaskItemUiController = TaskItemUiController;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask; the controller is only read when the row is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x8 is in the 0x2a mask, so changing the selection recolors the row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setListener(@Nullable com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask, because the click callback reads mListener
            // at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layCommonDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included details binding; every other local id is ignored
                // and returns false.
                return onChangeLayCommonDetails((com.britebex.book.databinding.LayTaskItemCommonDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayCommonDetails(com.britebex.book.databinding.LayTaskItemCommonDetailsBinding LayCommonDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the child as changed and returns true so that a rebind is
                        // scheduled.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.britebex.book.v2.task.db.interfaces.TaskItemUiController taskItemUiController = mTaskItemUiController;
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener listener = mListener;
        boolean selectedPositionEqualsPosition = false;
        int rootLayoutBackgroundResource = 0;

        // 0x2a is position (0x2) + selectedPosition (0x8) + full refresh (0x20). Example: selected
        // 3 and position 3 are equal, which gives selected_task_bg_color; 3 and 5 give white; both
        // null count as equal, so the row is highlighted.
        if ((dirtyFlags & 0x2aL) != 0) {



                // read selectedPosition == position
                selectedPositionEqualsPosition = (selectedPosition == null) ? (position == null) : selectedPosition.equals(position);
            if((dirtyFlags & 0x2aL) != 0) {
                if(selectedPositionEqualsPosition) {
                        // Records which branch was taken, as bits 0x80 and 0x40. Nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read selectedPosition == position ? @color/selected_task_bg_color : @color/white
                rootLayoutBackgroundResource = ((selectedPositionEqualsPosition) ? (R.color.selected_task_bg_color) : (R.color.white));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full refresh.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rootLayout.setBackgroundResource(rootLayoutBackgroundResource);
        }
        // The included layout is bound after this row's own views on every pass, whatever the
        // flags say.
        executeBindingsOn(layCommonDetails);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.britebex.book.v2.task.adapter.TaskListAdapter.OnItemClickListener listener = mListener;
        // taskItemUiController
        com.britebex.book.v2.task.db.interfaces.TaskItemUiController taskItemUiController = mTaskItemUiController;



        // With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {






            // Position and controller are read when the click happens, not taken from the last
            // binding pass.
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
        flag 6 (0x40L): selectedPosition == position ? @color/selected_task_bg_color : @color/white
        flag 7 (0x80L): selectedPosition == position ? @color/selected_task_bg_color : @color/white
    flag mapping end*/
}
