/*
 * Binds a QuestionItemViewModel to a question row: executeBindings copies the model's texts,
 * visibilities, checked state and schedule colour into the tagged views. setModel sets dirty bit
 * 0x1 and setListener sets bit 0x2, both requesting a rebind, while setView only stores its
 * argument. Bit 0x8 marks full invalidation and is the only bit that attaches the click listener
 * to layCellOverlay. A click reaches _internalCallbackOnClick through a generated OnClickListener
 * with source id 1, which passes the current listener to model.getListener.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;
import com.britebex.book.generated.callback.OnClickListener;

public class LayQuestionItemBindingImpl extends LayQuestionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views have ids but no bindings; mapBindings fills slots 14 to 19 by id, while
        // slots 0 to 13 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 14);
        sViewsWithIds.put(R.id.lay_sub_question, 15);
        sViewsWithIds.put(R.id.answerLayout, 16);
        sViewsWithIds.put(R.id.rl_answerLayout, 17);
        sViewsWithIds.put(R.id.image_attachments, 18);
        sViewsWithIds.put(R.id.layout_footer, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LayQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: indexes 0 to 13 hold tagged views and 14 to 19 hold id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayQuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index maps to a base-constructor parameter; for example, bindings[16] is
        // answerLayout, bindings[3] is cbScheduleNa and bindings[2] is tvSchedule.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.britebex.book.v2.task.taskdetails.imageAttachments.ImageContainerView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views have their tag cleared; the id-only views at indexes 14 to 19 are left
        // alone.
        this.cbScheduleNa.setTag(null);
        this.comment.setTag(null);
        this.layCellOverlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.questionLabel.setTag(null);
        this.range.setTag(null);
        this.recordedBy.setTag(null);
        this.topCellLayer.setTag(null);
        this.tvQueReadingType.setTag(null);
        this.tvSchedule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // mCallback8 is created before this call, so the first executeBindings attaches a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 drives both the click-listener hookup (mask 0x8) and the model-driven block
            // (mask 0x9), so a full invalidation redoes everything.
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
        // 34: model, 30: listener, 45: view
        if (34 == variableId) {
            setModel((com.britebex.book.v2.task.taskdetails.QuestionItemViewModel) variable);
        }
        else if (30 == variableId) {
            setListener((com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes) variable);
        }
        else if (45 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.britebex.book.v2.task.taskdetails.QuestionItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so every model-derived view is refreshed on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside masks 0x9 and 0x8, so no view changes; the new value is read
            // from mListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // executeBindings never reads mView, so storing it is all that is needed.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock lets a setter that runs during binding set its bit
        // again and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.commentVisibility
        int modelCommentVisibility = 0;
        // model.targetString
        java.lang.String modelTargetString = null;
        // model.scheduleTitle
        java.lang.String modelScheduleTitle = null;
        // model.secondCellVisibility
        int modelSecondCellVisibility = 0;
        // model.naSchedule
        boolean modelNaSchedule = false;
        // model.scheduleTextColor
        int modelScheduleTextColor = 0;
        // model.scheduleVisibility
        int modelScheduleVisibility = 0;
        // model.recordByString
        java.lang.String modelRecordByString = null;
        // model.readingTypeVisibility
        int modelReadingTypeVisibility = 0;
        // model.cellOverLayVisibility
        int modelCellOverLayVisibility = 0;
        // model.readingTypeText
        java.lang.String modelReadingTypeText = null;
        // model.attachmentVisibility
        int modelAttachmentVisibility = 0;
        // model.targetStringVisibility
        int modelTargetStringVisibility = 0;
        // model
        com.britebex.book.v2.task.taskdetails.QuestionItemViewModel model = mModel;
        // model.naVisible
        int modelNaVisible = 0;
        // model.scheduleCheckBoxVisibility
        int modelScheduleCheckBoxVisibility = 0;
        // listener
        com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes listener = mListener;
        // model.questionTitle
        java.lang.String modelQuestionTitle = null;
        // model.comment
        java.lang.String modelComment = null;

        // Runs on a model change (0x1) or a full invalidation (0x8); with a null model every local
        // keeps its default: visibilities 0 (View.VISIBLE), null texts, unchecked, and text colour
        // 0 (fully transparent).
        if ((dirtyFlags & 0x9L) != 0) {


                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.commentVisibility
                modelCommentVisibility = model.getCommentVisibility();
                // read model.targetString
                modelTargetString = model.getTargetString();
                // read model.scheduleTitle
                modelScheduleTitle = model.getScheduleTitle();
                // read model.secondCellVisibility
                modelSecondCellVisibility = model.getSecondCellVisibility();
                // read model.naSchedule
                modelNaSchedule = model.isNaSchedule();
                // read model.scheduleTextColor
                modelScheduleTextColor = model.getScheduleTextColor();
                // read model.scheduleVisibility
                modelScheduleVisibility = model.getScheduleVisibility();
                // read model.recordByString
                modelRecordByString = model.getRecordByString();
                // read model.readingTypeVisibility
                modelReadingTypeVisibility = model.getReadingTypeVisibility();
                // read model.cellOverLayVisibility
                modelCellOverLayVisibility = model.getCellOverLayVisibility();
                // read model.readingTypeText
                modelReadingTypeText = model.getReadingTypeText();
                // read model.attachmentVisibility
                modelAttachmentVisibility = model.getAttachmentVisibility();
                // read model.targetStringVisibility
                modelTargetStringVisibility = model.targetStringVisibility();
                // read model.naVisible
                modelNaVisible = model.getNaVisible();
                // read model.scheduleCheckBoxVisibility
                modelScheduleCheckBoxVisibility = model.getScheduleCheckBoxVisibility();
                // read model.questionTitle
                modelQuestionTitle = model.getQuestionTitle();
                // read model.comment
                modelComment = model.getComment();
            }

        }
        // Attached only on full invalidation, which happens after construction or an explicit
        // invalidateAll; model changes do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layCellOverlay.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The check state follows model.isNaSchedule on every model rebind, overwriting any
            // state the user set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbScheduleNa, modelNaSchedule);
            this.cbScheduleNa.setVisibility(modelScheduleCheckBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, modelComment);
            this.layCellOverlay.setVisibility(modelCellOverLayVisibility);
            this.mboundView1.setVisibility(modelScheduleVisibility);
            this.mboundView10.setVisibility(modelCommentVisibility);
            this.mboundView12.setVisibility(modelAttachmentVisibility);
            this.mboundView9.setVisibility(modelSecondCellVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionLabel, modelQuestionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.range, modelTargetString);
            this.range.setVisibility(modelTargetStringVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordedBy, modelRecordByString);
            this.topCellLayer.setVisibility(modelNaVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueReadingType, modelReadingTypeText);
            this.tvQueReadingType.setVisibility(modelReadingTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchedule, modelScheduleTitle);
            // The model value is used directly as a colour int, so it must already be resolved,
            // not a resource id.
            this.tvSchedule.setTextColor(modelScheduleTextColor);
        }
    }
    /**
     * Only one callback (source id 1) exists in this binding, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.britebex.book.v2.task.taskdetails.QuestionItemViewModel model = mModel;
        // listener
        com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes listener = mListener;


        // With no model set, a click on the overlay does nothing.
        modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {




            // The listener is passed as currently stored and is null if setListener was never
            // called.
            model.getListener(listener);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
