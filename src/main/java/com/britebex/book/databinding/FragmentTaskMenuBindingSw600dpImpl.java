/*
 * Binds one form of the task menu layout, mapping five slots from the view tree. It passes the two
 * id-tagged FrameLayouts to the base class, keeps the root LinearLayout and another FrameLayout,
 * and holds an optional nested NoQuestionDataIndicatorLayoutBinding. Without variables, its dirty
 * flag only records that the initial pass is pending, and executeBindings just clears it.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class FragmentTaskMenuBindingSw600dpImpl extends FragmentTaskMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lay_task_list fills slot 3 and lay_task_detail slot 4; slots 0 to 2 are not listed and come
     * from the view tree's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_task_list, 3);
        sViewsWithIds.put(R.id.lay_task_detail, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.britebex.book.databinding.NoQuestionDataIndicatorLayoutBinding mboundView11;

    public FragmentTaskMenuBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot array size, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTaskMenuBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The nested binding exists only when slot 2 was found; otherwise mboundView11 stays null,
        // so callers must check it.
        this.mboundView11 = bindings[2] != null ? com.britebex.book.databinding.NoQuestionDataIndicatorLayoutBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so this marks a full pass pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag without touching any view or the nested binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
