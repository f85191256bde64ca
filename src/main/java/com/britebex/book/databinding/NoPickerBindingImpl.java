/*
 * Fixed data binding for a number-pad layout whose root is a CardView, holding header texts, three
 * reading fields, digit keys and action keys, with no variables or bound expressions. The static
 * table gives each view id a slot in the array that `mapBindings` fills, and the private
 * constructor hands those slots to the parent class in the order its parameters require. After
 * construction, `invalidateAll` marks the binding dirty and asks for a rebind. `executeBindings`
 * then only clears the flag, because nothing in the layout depends on data.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class NoPickerBindingImpl extends NoPickerBinding  {

    /**
     * Null because the layout includes no other layouts, so `mapBindings` has nothing extra to
     * place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, from 1 to 28; slot 0 is kept for
        // the root. Adding a view to the layout means adding an entry here, raising the array size
        // passed in the public constructor, and casting the new slot below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noPickerMain, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.tv_reading_no, 4);
        sViewsWithIds.put(R.id.tv_range, 5);
        sViewsWithIds.put(R.id.ll_multiple_reading, 6);
        sViewsWithIds.put(R.id.et_reading_first, 7);
        sViewsWithIds.put(R.id.view_reading_second, 8);
        sViewsWithIds.put(R.id.et_reading_second, 9);
        sViewsWithIds.put(R.id.view_reading_third, 10);
        sViewsWithIds.put(R.id.et_reading_third, 11);
        sViewsWithIds.put(R.id.recordByDevice, 12);
        sViewsWithIds.put(R.id.tv_multple_reading_que_hint, 13);
        sViewsWithIds.put(R.id.col1, 14);
        sViewsWithIds.put(R.id.col2, 15);
        sViewsWithIds.put(R.id.col3, 16);
        sViewsWithIds.put(R.id.col4, 17);
        sViewsWithIds.put(R.id.col5, 18);
        sViewsWithIds.put(R.id.col6, 19);
        sViewsWithIds.put(R.id.col7, 20);
        sViewsWithIds.put(R.id.col8, 21);
        sViewsWithIds.put(R.id.col9, 22);
        sViewsWithIds.put(R.id.cross, 23);
        sViewsWithIds.put(R.id.col0, 24);
        sViewsWithIds.put(R.id.back, 25);
        sViewsWithIds.put(R.id.dot, 26);
        sViewsWithIds.put(R.id.minus, 27);
        sViewsWithIds.put(R.id.done, 28);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public NoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: the root at index 0 plus the 28 id-mapped views at 1 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, none here. Each cast reads the slot that
        // the static table gave that view, for example `bindings[25]` is R.id.back and
        // `bindings[28]` is R.id.done. The list follows the parent constructor's parameter order,
        // not slot order, so reordering it would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Slot 0 always holds the root view that `mapBindings` found.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with a pending binding pass so the first frame goes through `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses, then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; with the single flag, that is 1 until
            // `executeBindings` clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, this returns true for every id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock as `invalidateAll` is all a pass does, since no
        // view values come from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
