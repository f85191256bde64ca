/*
 * Concrete binding for a single-selection row. It maps the row's four views into fixed slots and
 * shows the model's title. The check image is shown only when the model's id equals the view
 * model's selected id. Row clicks are forwarded to the view model. The model and viewModel setters
 * set dirty bits and schedule a rebind. executeBindings snapshots the bits and touches each view
 * only when a bit it depends on is set. The click listener is created once and attached only on a
 * full rebind.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LaySingleSelectionItemBindingImpl extends LaySingleSelectionItemBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id: each slot holds a view that has a
        // binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LaySingleSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaySingleSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Slot 0 is the root, 1 the clickable inner row, 2 the name and 3 the
        // check image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Ids 34, 36 and 47 map to model, position and viewModel; any other id returns false.
        if (34 == variableId) {
            setModel((com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setViewModel((com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 drives both the title and the selection check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 affects only the image visibility, because the title depends on the model
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler model = mModel;
        com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm viewModel = mViewModel;
        int modelIdEqualsViewModelSelectedIdViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelId = null;
        java.lang.String viewModelSelectedId = null;
        boolean modelIdEqualsViewModelSelectedId = false;

        // 0xd is model (0x1), viewModel (0x4) or full (0x8), while 0x9 leaves out viewModel
        // because the title needs only the model. For example, after only setViewModel the flags
        // are 0x4: visibility is recomputed, but the title and listener are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }


                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                }
                if (viewModel != null) {
                    // read viewModel.selectedId
                    viewModelSelectedId = viewModel.getSelectedId();
                }


                // A null model id gives false, and so does a non-null id compared with a null
                // selected id. For example, id "a" with selected id "a" gives VISIBLE, and with
                // selected id "b" gives GONE.
                if (modelId != null) {
                    // read model.id.equals(viewModel.selectedId)
                    modelIdEqualsViewModelSelectedId = modelId.equals(viewModelSelectedId);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelIdEqualsViewModelSelectedId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.id.equals(viewModel.selectedId) ? View.VISIBLE : View.GONE
                modelIdEqualsViewModelSelectedIdViewVISIBLEViewGONE = ((modelIdEqualsViewModelSelectedId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so an unselected row reserves no space for the image.
            this.imageView.setVisibility(modelIdEqualsViewModelSelectedIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set only on a full rebind: once after
            // construction and again after each invalidateAll.
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model gives a null title, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler model = mModel;
        // viewModel
        com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing, but a null model is still passed to onCheck.
        // sourceId is not checked because this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheck(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): model.id.equals(viewModel.selectedId) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.id.equals(viewModel.selectedId) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
