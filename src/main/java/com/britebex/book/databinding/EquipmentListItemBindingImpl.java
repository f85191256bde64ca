/*
 * Binds one equipment row: setEquipment stores the view model, marks flag 0x1 and requests a
 * rebind, and executeBindings later reads the model's background color, text color and its
 * equipment's selected state and applies them to the row views. Flag 0x2 is the full-invalidate
 * bit set by invalidateAll. Both bits trigger the same update because executeBindings tests them
 * together with mask 0x3. The flags are copied and cleared under the instance lock at the start of
 * a pass, so a setEquipment that arrives during a pass is kept for the next one.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class EquipmentListItemBindingImpl extends EquipmentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only equipmentStatus needs an id lookup; the row (slot 0) and title (slot 1) carry
        // expressions and are found by tag, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.equipmentStatus, 2);
    }

    public EquipmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: row container at 0, title at 1, status image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EquipmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent constructor: bindings[0] is the row, bindings[2] the status
        // image, bindings[1] the title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.equipmentItemParent.setTag(null);
        this.equipmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask and refreshes every value.
                mDirtyFlags = 0x2L;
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
        // Id 25 is the only id accepted here; any other id returns false so the caller can tell it
        // was ignored.
        if (25 == variableId) {
            setEquipment((com.britebex.book.v2.task.taskdetails.EquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEquipment(@Nullable com.britebex.book.v2.task.taskdetails.EquipmentViewModel Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // ORed in so that a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 25 before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means flags set after this point survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.task.taskdetails.EquipmentViewModel equipment = mEquipment;
        // Defaults used when the model or its equipment is null: color 0, which is fully
        // transparent for both the background and the text, and not selected.
        int equipmentGetBackColor = 0;
        boolean equipmentEquipmentSelected = false;
        int equipmentGetTextColor = 0;
        com.britebex.book.v2.task.taskdetails.models.Equipment equipmentEquipment = null;

        // 0x3 covers a new model (0x1) and invalidateAll (0x2); after setEquipment alone
        // dirtyFlags is 0x1, 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (equipment != null) {
                    // read equipment.getBackColor
                    equipmentGetBackColor = equipment.getGetBackColor();
                    // read equipment.equipment
                    equipmentEquipment = equipment.getEquipment();
                    // read equipment.getTextColor
                    equipmentGetTextColor = equipment.getGetTextColor();
                }


                // Checked separately because the model can be present while its equipment is null.
                if (equipmentEquipment != null) {
                    // read equipment.equipment.selected
                    equipmentEquipmentSelected = equipmentEquipment.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int color is wrapped in a drawable before being set as the background, and the
            // selected state is passed with the row to the view model's static loadImage.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.equipmentItemParent, androidx.databinding.adapters.Converters.convertColorToDrawable(equipmentGetBackColor));
            com.britebex.book.v2.task.taskdetails.EquipmentViewModel.loadImage(this.equipmentItemParent, equipmentEquipmentSelected);
            this.equipmentTitle.setTextColor(equipmentGetTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipment
        flag 1 (0x2L): null
        flag mapping end*/
}
