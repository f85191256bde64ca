/*
 * Maps the footer layout's views and copies FooterViewModel values into the view state of four
 * rows and five icons. It also routes clicks on the five rows to FooterActionListener. setModel
 * and setListener each set a bit in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the lock and redoes only the work the bits select. Click handlers
 * read the current model and listener when a click happens, so a new listener needs no rebind.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.generated.callback.OnClickListener;
import com.britebex.book.v2.ca.adapters.BindingAdapters;
import com.britebex.book.v2.task.taskdetails.dynamic_views.footerView.FooterViewModel;
import com.britebex.book.v2.task.taskdetails.listeners.FooterActionListener;

public class QuestionListAttachmentLayoutBindingImpl extends QuestionListAttachmentLayoutBinding implements OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows the flags to 0x4,
     * so the first pass both binds model values and attaches the click handlers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * There are five click handlers, each built with a number that matches a case in
     * _internalCallbackOnClick: 1 help, 2 comment, 3 image, 4 mark as N/A, 5 edit. They are
     * created once and reused.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    public QuestionListAttachmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots. Slot 0 is the root LinearLayout, and slots 1 to 10 are the
        // row layouts and icons, which the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionListAttachmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            );
        // Clears each view's tag once the view is held in the bindings array.
        this.addAttachedImageLayout.setTag(null);
        this.addCommentIcon.setTag(null);
        this.addCommentLayout.setTag(null);
        this.addImageIcon.setTag(null);
        this.editAnsIcon.setTag(null);
        this.editAnswerLayout.setTag(null);
        this.helpIcon.setTag(null);
        this.helpLayout.setTag(null);
        this.marksAsNAIcon.setTag(null);
        this.marksAsNALayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 5);
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        // Runs last so that the callbacks already exist when the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests it
                // under both masks it uses, 0x5 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a listener change, which
            // executeBindings only clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields untouched and returns false.
        boolean variableSet = true;
        // model
        if (34 == variableId) {
            // A value of the wrong type for this id throws ClassCastException.
            setModel((FooterViewModel) variable);
        }
        // listener
        else if (30 == variableId) {
            setListener((FooterActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FooterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all nine model values, but it does not reattach
            // the click handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable FooterActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings tests, so a new listener updates no
            // views; the click handlers read mListener when a click happens.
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
        // The setters use the same lock, so a change made while views are being bound sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FooterViewModel model = mModel;
        FooterActionListener listener = mListener;
        // These zero defaults stay in place when the model is null. Because 0 is View.VISIBLE, a
        // missing model leaves all four optional rows visible.
        int modelHelpVisibility = 0;
        int modelAddImageVisibility = 0;
        int modelEditAnswerVisibility = 0;
        int modelEditAnswerIcon = 0;
        int modelGetNAIcon = 0;
        int modelMarkNAVisibility = 0;
        int modelGetAddImageDrawable = 0;
        int modelEditCommentIcon = 0;
        int modelGetHelpDrawable = 0;

        // Mask 0x5 matches a model change or a full invalidate. For example, flags 0x1 from
        // setModel give 0x1 & 0x5 = 1, so values are reread, while 0x2 from setListener gives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.getHelpVisibility()
                    modelHelpVisibility = model.getHelpVisibility();
                    // read model.getAddImageVisibility()
                    modelAddImageVisibility = model.getAddImageVisibility();
                    // read model.getEditAnswerVisibility()
                    modelEditAnswerVisibility = model.getEditAnswerVisibility();
                    // read model.getEditAnswerIcon()
                    modelEditAnswerIcon = model.getEditAnswerIcon();
                    // read model.getGetNAIcon()
                    modelGetNAIcon = model.getGetNAIcon();
                    // read model.getMarkNAVisibility()
                    modelMarkNAVisibility = model.getMarkNAVisibility();
                    // read model.getGetAddImageDrawable()
                    modelGetAddImageDrawable = model.getGetAddImageDrawable();
                    // read model.getEditCommentIcon()
                    modelEditCommentIcon = model.getEditCommentIcon();
                    // read model.getGetHelpDrawable()
                    modelGetHelpDrawable = model.getGetHelpDrawable();
                }
        }
        // Only a full invalidate attaches the handlers; since the handlers never change, doing
        // this once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addAttachedImageLayout.setOnClickListener(mCallback26);
            this.addCommentLayout.setOnClickListener(mCallback25);
            this.editAnswerLayout.setOnClickListener(mCallback28);
            this.helpLayout.setOnClickListener(mCallback24);
            this.marksAsNALayout.setOnClickListener(mCallback27);
        }
        // Uses the same mask as the reads above, so the views receive exactly the values just
        // read, or the zero defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addAttachedImageLayout.setVisibility(modelAddImageVisibility);
            BindingAdapters.setImageResource(this.addCommentIcon, modelEditCommentIcon);
            BindingAdapters.setImageResource(this.addImageIcon, modelGetAddImageDrawable);
            BindingAdapters.setImageResource(this.editAnsIcon, modelEditAnswerIcon);
            this.editAnswerLayout.setVisibility(modelEditAnswerVisibility);
            BindingAdapters.setImageResource(this.helpIcon, modelGetHelpDrawable);
            this.helpLayout.setVisibility(modelHelpVisibility);
            BindingAdapters.setImageResource(this.marksAsNAIcon, modelGetNAIcon);
            this.marksAsNALayout.setVisibility(modelMarkNAVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                FooterViewModel model = mModel;
                // listener
                FooterActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && model != null) {

                    // Only the help row sends getQuestionHelp(); cases 2 to 5 send getQuestion().
                    listener.onHelpClick(model.getQuestionHelp());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                FooterActionListener listener = mListener;
                // model
                FooterViewModel model = mModel;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && model != null) {

                    listener.onAddCommentClick(model.getQuestion());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                FooterViewModel model = mModel;
                // listener
                FooterActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && model != null) {

                    listener.onAddImageClick(model.getQuestion());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                FooterViewModel model = mModel;
                // listener
                FooterActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && model != null) {

                    listener.onMarkAsNAClick(model.getQuestion());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                FooterViewModel model = mModel;
                // listener
                FooterActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && model != null) {

                    listener.onEditClick(model.getQuestion());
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
