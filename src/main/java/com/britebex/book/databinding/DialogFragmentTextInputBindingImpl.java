/*
 * Fills the text-input dialog from a TextInputDto: the dialog title, the message in the EditText
 * and the question title, whose visibility depends on whether the question name has any non-blank
 * text. setData stores the DTO, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the bits and, when either is present, reads the DTO, works
 * out the values and writes them to the three text views. No fields are observed, so edits inside
 * the DTO show only after setData or invalidateAll.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentTextInputBindingImpl extends DialogFragmentTextInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this dialog.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by resource id; slots 1 to 3 (dialog title, question title,
        // message) are found through their view tags, which the constructor then clears.
        sViewsWithIds.put(com.britebex.book.R.id.iv_close, 4);
        sViewsWithIds.put(com.britebex.book.R.id.tv_clear, 5);
        sViewsWithIds.put(com.britebex.book.R.id.tv_done, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogFragmentTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.etTextMsg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogTitle.setTag(null);
        this.tvQueTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with 0x2 set, fills the views even if setData is never
        // called; with data null the texts get null and the question title is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 24 is the only accepted variable; any other id returns false.
        if (24 == variableId) {
            setData((com.britebex.book.v2.task.taskdetails.models.TextInputDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.britebex.book.v2.task.taskdetails.models.TextInputDto Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the DTO as changed; notifyPropertyChanged(24) then tells listeners
            // registered for that id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        com.britebex.book.v2.task.taskdetails.models.TextInputDto data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataQueName = null;
        java.lang.String dataQueNameTrim = null;
        java.lang.String dataMsg = null;
        int dataQueNameTrimLength = 0;
        boolean dataQueNameTrimLengthJavaLangStringEmpty = false;
        int dataQueNameTrimLengthJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        // 0x3 covers the DTO bit 0x1 and the full-invalidation bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every string stays null and the length stays 0, so the
                // question title ends up GONE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.msg
                    dataMsg = data.getMsg();
                    // read data.queName
                    dataQueName = data.getQueName();
                }


                // Trimming before measuring makes a blank name count as empty: "  " trims to ""
                // with length 0, giving GONE, while "Q1 " trims to "Q1" with length 2, giving
                // VISIBLE.
                if (dataQueName != null) {
                    // read data.queName.trim()
                    dataQueNameTrim = dataQueName.trim();
                }


                if (dataQueNameTrim != null) {
                    // read data.queName.trim().length()
                    dataQueNameTrimLength = dataQueNameTrim.length();
                }

            // read !(data.queName.trim().length() > 0)
            dataQueNameTrimLengthJavaLangStringEmpty = !(dataQueNameTrimLength > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataQueNameTrimLengthJavaLangStringEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(data.queName.trim().length() > 0) ? View.GONE : View.VISIBLE
                dataQueNameTrimLengthJavaLangStringEmptyViewGONEViewVISIBLE = ((dataQueNameTrimLengthJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen together whenever either bit is set, even if only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTextMsg, dataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, dataTitle);
            // The question title shows the untrimmed name; the trim only decides visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueTitle, dataQueName);
            this.tvQueTitle.setVisibility(dataQueNameTrimLengthJavaLangStringEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.queName.trim().length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.queName.trim().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
