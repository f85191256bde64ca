/*
 * Binds an employee row: it shows the Employee's full name, title and image, and reports a click
 * on either the row or its inner layout to EmployeeListener.onCheck. setModel and setListener each
 * set a dirty bit and request a rebind. executeBindings copies and clears the bits under the lock
 * and rereads Employee values after a model change or a full invalidate. It attaches the two click
 * handlers only on a full invalidate.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britebex.app.login.views.CircularImageView;
import com.britebex.book.R;
import com.britebex.book.generated.callback.OnClickListener;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.interfaces.EmployeeListener;

public class RowEmployeeListBindingImpl extends RowEmployeeListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no bound values, so it is found by id and placed in slot 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    public RowEmployeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root, 1 the inner LinearLayout, 2 the image, 3 the name text, 4
        // the title text and 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // The divider's tag is left as is; only the views used in bindings are cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pivPeopleImage.setTag(null);
        this.title.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, so the first pass sets the
                // texts and image and also attaches both click handlers.
                mDirtyFlags = 0x4L;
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
        // model
        if (34 == variableId) {
            setModel((Employee) variable);
        }
        // listener
        else if (30 == variableId) {
            setListener((EmployeeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Employee Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable EmployeeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is outside both masks, 0x5 and 0x4, so a new listener changes no views; clicks
            // read mListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Employee model = mModel;
        String modelFullName = null;
        String modelImageUrl = null;
        String modelTitle = null;
        EmployeeListener listener = mListener;

        // With a null model the three strings stay null and are still passed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.getFullName()
                    modelFullName = model.getFullName();
                    // read model.getImageUrl()
                    modelImageUrl = model.getImageUrl();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The full name goes to both the image view's text and the name TextView, so one model
            // change updates both.
            this.pivPeopleImage.setIvText(modelFullName);
            this.pivPeopleImage.setImgUrl(modelImageUrl);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            TextViewBindingAdapter.setText(this.tvUserName, modelFullName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                Employee model = mModel;
                // listener
                EmployeeListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // Only the listener is checked for null. The model is passed unchanged, so onCheck
                // receives null when no Employee has been set.
                if (listenerJavaLangObjectNull) {

                    listener.onCheck(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                Employee model = mModel;
                // listener
                EmployeeListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCheck(model);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
