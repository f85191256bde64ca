/*
 * Concrete binding for the corrective-action card. It maps the inflated view tree into fixed
 * slots, records changes as bits in mDirtyFlags, and on each rebind writes the plan's action item
 * into the card's text view. A setter, or a change reported by the nested question-details
 * binding, sets a bit and asks for a rebind. executeBindings then snapshots and clears the bits,
 * updates only the views whose bits are set, and finally runs the nested binding. Invalidation,
 * the lifecycle owner and pending-binding checks are passed on to that nested binding so parent
 * and child stay in step.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.britebex.book.R;

public class LayRetakeReadingCaDetailsBindingImpl extends LayRetakeReadingCaDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots. Slot 1, the inner LinearLayout, contains an include of
        // lay_ca_question_details, and that include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"lay_ca_question_details"},
            new int[] {3},
            new int[] {R.layout.lay_ca_question_details});
        sViewsWithIds = new SparseIntArray();
        // reading_layout has no binding expression and is found only by its id, into slot 4.
        sViewsWithIds.put(R.id.reading_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayRetakeReadingCaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayRetakeReadingCaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as local field 0; slot 0
        // is the root card.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.britebex.book.databinding.LayCaQuestionDetailsBinding) bindings[3]
            );
        this.cvCaItem.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the nested binding as a child so its property changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.viewCaQueDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the flags rather than ORing into them,
                // because a full rebind covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well; otherwise its views would keep stale values
        // after a full refresh.
        viewCaQueDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCaQueDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of correctiveAction. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (23 == variableId) {
            setCorrectiveAction((com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCorrectiveAction(@Nullable com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction CorrectiveAction) {
        this.mCorrectiveAction = CorrectiveAction;
        synchronized(this) {
            // Bit 0x2 marks correctiveAction. The rebind is only requested here and runs later,
            // not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCaQueDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCaQueDetails((com.britebex.book.databinding.LayCaQuestionDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCaQueDetails(LayCaQuestionDetailsBinding ViewCaQueDetails, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for all properties of the nested binding. The 0x1 bit it sets lies
            // outside the 0x6 mask, so such a change leaves this card's text alone.
            case 0: {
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
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction correctiveAction = mCorrectiveAction;
        java.lang.String correctiveActionPlanActionItem = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan correctiveActionPlan = null;

        // 0x6 is correctiveAction (0x2) or full rebind (0x4). For example, after only
        // setCorrectiveAction the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null correctiveAction or a null plan leaves the action item null, which clears
                // the text view.
                if (correctiveAction != null) {
                    // read correctiveAction.plan
                    correctiveActionPlan = correctiveAction.getPlan();
                }


                if (correctiveActionPlan != null) {
                    // read correctiveAction.plan.actionItem
                    correctiveActionPlanActionItem = correctiveActionPlan.getActionItem();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, correctiveActionPlanActionItem);
        }
        // The nested binding's pass runs every time, whatever this card's bits were.
        executeBindingsOn(viewCaQueDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCaQueDetails
        flag 1 (0x2L): correctiveAction
        flag 2 (0x4L): null
    flag mapping end*/
}
