/*
 * Maps the inflated activity_raise_ticket views into numbered slots, then keeps them in step with
 * the LocalCaDTO and LocalCaViewModel variables through a bit mask of dirty flags. The setters and
 * the header change callback set bits and request a rebind. executeBindings later takes and clears
 * the mask under the lock. When the DTO bit or the invalidate-all bit is set, it reads the DTO's
 * task, question, value, range and equipment strings. It reads the view model's three booleans to
 * show or hide the ticket layout, the equipment name and the instructions. The included header
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class ActivityRaiseTicketBindingImpl extends ActivityRaiseTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Include index 0 refers to the root layout, whose header include
        // lands in slot 8. Slots 9 to 12 are views found by id, and the remaining slots belong to
        // views the layout marks for binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_with_cross"},
            new int[] {8},
            new int[] {R.layout.layout_header_with_cross});
        // Views that need only lookup by id, with no expressions, get the fixed slots 9 to 12
        // after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_raise_option, 9);
        sViewsWithIds.put(R.id.tv_ca_message, 10);
        sViewsWithIds.put(R.id.cb_raise_ticket, 11);
        sViewsWithIds.put(R.id.fragment_raise_ticket, 12);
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

    public ActivityRaiseTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array using the two tables above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRaiseTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which setContainedBinding below uses for
        // the header.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.britebex.book.databinding.LayoutHeaderWithCrossBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the header so that its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.header);
        // Clears the tags the layout used to mark bound views, once mapping has read them.
        this.llRaiseTicket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEquipmentName.setTag(null);
        this.tvInstructions.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both 0xa and 0xc include it, so this one bit
                // makes executeBindings run the DTO branch and the view-model branch.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own mask, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask has any bit set, or if the header has pending bindings
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 31 and 32 are handled; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (31 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 31.
            setLocalCADTO((com.britebex.book.v2.task.taskdetails.models.LocalCaDTO) variable);
        }
        else if (32 == variableId) {
            setLocalCAViewModel((com.britebex.book.v2.ca.raise_ticket.viewmodel.LocalCaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalCADTO(@Nullable com.britebex.book.v2.task.taskdetails.models.LocalCaDTO LocalCADTO) {
        // The field is written before the bit is set, so a pass triggered by bit 0x2 sees the new
        // value.
        this.mLocalCADTO = LocalCADTO;
        synchronized(this) {
            // Bits are set under the same lock that executeBindings uses to read and clear the
            // mask, so a bit cannot be lost between that read and that clear.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that id 31 changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setLocalCAViewModel(@Nullable com.britebex.book.v2.ca.raise_ticket.viewmodel.LocalCaViewModel LocalCAViewModel) {
        this.mLocalCAViewModel = LocalCAViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its bindings follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.britebex.book.databinding.LayoutHeaderWithCrossBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderWithCrossBinding Header, int fieldId) {
        // fieldId 0 sets bit 0x1, which neither the 0xa nor the 0xc mask tests. It keeps
        // hasPendingBindings true, and returning true reports the change to the base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits that setters add during the
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one pair of values
        // even if a setter replaces one midway.
        com.britebex.book.v2.task.taskdetails.models.LocalCaDTO localCADTO = mLocalCADTO;
        java.lang.String localCADTOTaskName = null;
        java.lang.String localCADTOQuestionName = null;
        java.lang.String localCADTORangeString = null;
        java.lang.String localCADTOTaskValue = null;
        com.britebex.book.v2.ca.raise_ticket.viewmodel.LocalCaViewModel localCAViewModel = mLocalCAViewModel;
        java.lang.String localCADTOEquipmentName = null;
        boolean localCAViewModelInstructionAvailable = false;
        boolean localCAViewModelEquipmentAvailable = false;
        boolean localCAViewModelGetRaiseTicketVisibility = false;
        int llRaiseTicketAndroidVisibilityLocalCAViewModelGetRaiseTicketVisibilityViewVISIBLEViewGONE = 0;
        int tvInstructionsAndroidVisibilityLocalCAViewModelInstructionAvailableViewVISIBLEViewGONE = 0;
        int tvEquipmentNameAndroidVisibilityLocalCAViewModelEquipmentAvailableViewVISIBLEViewGONE = 0;

        // 0xa is DTO bit 0x2 plus invalidate-all bit 0x8. For example, after only
        // setLocalCAViewModel the mask is 0x4, and 0x4 & 0xa is 0, so the DTO getters and the text
        // setters are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null DTO all five strings stay null, and the text views below are then
                // given null text.
                if (localCADTO != null) {
                    // read localCADTO.taskName
                    localCADTOTaskName = localCADTO.getTaskName();
                    // read localCADTO.questionName
                    localCADTOQuestionName = localCADTO.getQuestionName();
                    // read localCADTO.rangeString
                    localCADTORangeString = localCADTO.getRangeString();
                    // read localCADTO.taskValue
                    localCADTOTaskValue = localCADTO.getTaskValue();
                    // read localCADTO.equipmentName
                    localCADTOEquipmentName = localCADTO.getEquipmentName();
                }
        }
        // 0xc is view-model bit 0x4 plus 0x8. A null view model leaves all three booleans false,
        // which turns all three views GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (localCAViewModel != null) {
                    // read localCAViewModel.instructionAvailable
                    localCAViewModelInstructionAvailable = localCAViewModel.instructionAvailable();
                    // read localCAViewModel.equipmentAvailable
                    localCAViewModelEquipmentAvailable = localCAViewModel.equipmentAvailable();
                    // read localCAViewModel.getRaiseTicketVisibility()
                    localCAViewModelGetRaiseTicketVisibility = localCAViewModel.getRaiseTicketVisibility();
                }
            // Records in the local mask which branch each choice took: 0x20 or 0x10 for
            // instructions, 0x200 or 0x100 for equipment, 0x80 or 0x40 for the ticket layout.
            if((dirtyFlags & 0xcL) != 0) {
                if(localCAViewModelInstructionAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(localCAViewModelEquipmentAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(localCAViewModelGetRaiseTicketVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read localCAViewModel.instructionAvailable ? View.VISIBLE : View.GONE
                tvInstructionsAndroidVisibilityLocalCAViewModelInstructionAvailableViewVISIBLEViewGONE = ((localCAViewModelInstructionAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read localCAViewModel.equipmentAvailable ? View.VISIBLE : View.GONE
                tvEquipmentNameAndroidVisibilityLocalCAViewModelEquipmentAvailableViewVISIBLEViewGONE = ((localCAViewModelEquipmentAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read localCAViewModel.raiseTicketVisibility ? View.VISIBLE : View.GONE
                llRaiseTicketAndroidVisibilityLocalCAViewModelGetRaiseTicketVisibilityViewVISIBLEViewGONE = ((localCAViewModelGetRaiseTicketVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is applied only when the view-model bit or the invalidate-all bit was set, so
        // a change to the DTO alone leaves visibility as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llRaiseTicket.setVisibility(llRaiseTicketAndroidVisibilityLocalCAViewModelGetRaiseTicketVisibilityViewVISIBLEViewGONE);
            this.tvEquipmentName.setVisibility(tvEquipmentNameAndroidVisibilityLocalCAViewModelEquipmentAvailableViewVISIBLEViewGONE);
            this.tvInstructions.setVisibility(tvInstructionsAndroidVisibilityLocalCAViewModelInstructionAvailableViewVISIBLEViewGONE);
        }
        // tvEquipmentName receives text here as well as visibility above, and its text is set even
        // while the view model keeps it GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localCADTOTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, localCADTOQuestionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, localCADTOTaskValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, localCADTORangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentName, localCADTOEquipmentName);
        }
        // The header's own pending bindings run last, after this layout's views have been updated.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): localCADTO
        flag 2 (0x4L): localCAViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): localCAViewModel.instructionAvailable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): localCAViewModel.instructionAvailable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): localCAViewModel.raiseTicketVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): localCAViewModel.raiseTicketVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): localCAViewModel.equipmentAvailable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): localCAViewModel.equipmentAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
