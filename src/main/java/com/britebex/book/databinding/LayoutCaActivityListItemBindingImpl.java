/*
 * Fills one activity row from a view model. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock and reads the entry at the given position through the view model's activity model. It then
 * writes the name, title, image URL, note text, formatted date, name colour and attachment
 * visibility into the views. The static table gives views that have ids fixed slots in the
 * bindings array, and the constructor clears the tags of the other bound views after lookup and
 * calls invalidateAll so the first frame binds everything.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britebex.book.R;

public class LayoutCaActivityListItemBindingImpl extends LayoutCaActivityListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-bearing views occupy slots 7 to 14; slots 0 to 6 hold the bound views without these
        // ids. That makes 15 slots in all, which is the size requested from mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_audio, 7);
        sViewsWithIds.put(R.id.lay_image_or_video, 8);
        sViewsWithIds.put(R.id.iv_attachment_for_image_or_video, 9);
        sViewsWithIds.put(R.id.iv_play_btn, 10);
        sViewsWithIds.put(R.id.lay_audio, 11);
        sViewsWithIds.put(R.id.iv_audio, 12);
        sViewsWithIds.put(R.id.iv_play_audio, 13);
        sViewsWithIds.put(R.id.iv_attachment_for_pdf, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Note text view in slot 5, kept private because the public binding type does not expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Attachment container in slot 6, shown or hidden according to the number of attachments.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public LayoutCaActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 15-element array, using
        // sViewsWithIds for views with ids and tags for the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCaActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed for internal changes, which is why
        // onFieldChange never reports one.
        super(bindingComponent, root, 0
            , (com.britebex.book.v2.view.RoundedCornerImageView) bindings[9]
            , (com.britebex.book.v2.view.RoundedCornerImageView) bindings[14]
            , (com.britebex.book.v2.view.RoundedCornerImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.britebex.app.login.views.CircularImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once lookup is done the tags are cleared. setRootTag then records this binding on the
        // root view so that a later bind call can find it.
        this.ivUserProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEmpName.setTag(null);
        this.tvEmpTitle.setTag(null);
        this.tvLastModify.setTag(null);
        setRootTag(root);
        // Bit 0x4 marks a full refresh. With the variable bits 0x1 and 0x2 it forms the 0x7 mask
        // that executeBindings tests, so every view is bound once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is harmless here, because any nonzero value under
                // the 0x7 mask already triggers a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll call has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setCaActivityTabViewModel((com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setPosition(2) followed by setCaActivityTabViewModel(vm) before the next frame
     * leaves mDirtyFlags at 0x3, and the one scheduled executeBindings handles both.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told at once, while updating the views is deferred to the
        // scheduled rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setCaActivityTabViewModel(@Nullable com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel CaActivityTabViewModel) {
        this.mCaActivityTabViewModel = CaActivityTabViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during the bind
        // sets fresh bits and schedules another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.britebex.book.v2.ca.details.viewmodel.CaActivityTabViewModel caActivityTabViewModel = mCaActivityTabViewModel;
        java.lang.String imgUrl = null;
        int colorCode = 0;
        java.lang.String message = null;
        int visibility = 0;
        java.lang.String empName = null;
        java.lang.String lastStampOfActivityDate = null;
        com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse.Attachments[] attachments = null;
        java.lang.String noteColor = null;
        java.lang.String empTitle = null;

        // All three bits lead to the same full read, because every view depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each link in the chain is null-checked. If the view model, its activity model or
                // the entry at position is missing, the strings stay null, colorCode stays 0 and
                // attachments stays null, so the views are bound empty.
                if (caActivityTabViewModel != null) {
                    // read caActivityTabViewModel.caActivityModel
                    com.britebex.book.v2.ca.details.datamodel.CaActivityModel caActivityTabViewModelCaActivityModel = caActivityTabViewModel.getCaActivityModel();

                    if (caActivityTabViewModelCaActivityModel != null) {
                        // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position)
                        com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition = caActivityTabViewModelCaActivityModel.getActivityDetailsAt(position);

                        if (caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition != null) {
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).empTitle
                            empTitle = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getEmpTitle();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).empImageUrl
                            imgUrl = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getEmpImageUrl();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).notes
                            message = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getNotes();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).notesDate
                            lastStampOfActivityDate = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getNotesDate();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).attachments
                            attachments = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getAttachments();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).noteColor
                            noteColor = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getNoteColor();
                            // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).empName
                            empName = caActivityTabViewModelCaActivityModelGetActivityDetailsAtPosition.getEmpName();
                        }
                    }
                }



                // read com.britebex.book.util.DateService.getCreationDateString(notesDate)
                lastStampOfActivityDate = com.britebex.book.util.DateService.getCreationDateString(lastStampOfActivityDate);

            // read android.graphics.Color.parseColor(noteColor)
            if (noteColor != null) {
                // Parsing happens only when a colour is present. With noteColor null, colorCode
                // stays 0 and the name's text colour is left unchanged further down.
                colorCode = android.graphics.Color.parseColor(noteColor);
            }

                // For example, an entry with two attachments gives a length of 2, so mboundView6
                // becomes VISIBLE; zero attachments gives GONE, which also frees the space it
                // occupied.
                int attachmentsLength = 0;


                // A null array counts as zero, so a missing array and an empty one both hide the
                // attachment container.
                if (attachments != null) {
                    // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).attachments.length
                    attachmentsLength = attachments.length;
                }


                // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).attachments.length > 0
                boolean caActivityTabViewModelCaActivityModelGetActivityDetailsAtPositionAttachmentsLength0 = (attachmentsLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(caActivityTabViewModelCaActivityModelGetActivityDetailsAtPositionAttachmentsLength0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read caActivityTabViewModel.caActivityModel.getActivityDetailsAt(position).attachments.length > 0 ? View.VISIBLE : View.GONE
                visibility = ((caActivityTabViewModelCaActivityModelGetActivityDetailsAtPositionAttachmentsLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written on every pass covered by the mask, including with null values, so
        // a reused row never keeps the text of its previous entry.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivUserProfile.setImgUrl(imgUrl);
            this.ivUserProfile.setIvText(empName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, message);
            this.mboundView6.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpName, empName);
            // colorCode comes from Color.parseColor(noteColor), which runs whenever noteColor is
            // set. noteColor therefore has to be a form it accepts, such as "#RRGGBB" or "#AARRGGBB";
            // otherwise it throws IllegalArgumentException.
            if (noteColor != null) {
                this.tvEmpName.setTextColor(colorCode);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpTitle, empTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastModify, lastStampOfActivityDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
