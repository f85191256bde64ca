/*
 * Binds one list row to a CaListResponse.CorrectiveAction taken from a CaListViewModel at a given
 * position. It maps the row's inflated views into fields, works out texts, colors and visibilities
 * from that item, and sends five kinds of click back to the view model. setCaListViewModel and
 * setPosition each store their value, set a dirty bit and ask for a rebind. executeBindings later
 * takes the collected bits under the lock and pushes every derived value to the views in one pass.
 * Click listeners are attached only on a full invalidation, and each click reads the current view
 * model and position when it fires, so changing either needs no listener rebind.
 */
package com.britebex.book.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class LayoutCaListItemBindingImpl extends LayoutCaListItemBinding implements com.britebex.book.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The iv_add_audio view has an id but no binding
        // expression, so it is found by id and stored at index 27 of the bindings array, the last
        // of the 28 slots the public constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_audio, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.LinearLayout mboundView20;
    @Nullable
    private final com.britebex.app.login.views.CircularImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point. mapBindings collects the root's views into a 28-slot array (indices 0 to
     * 27), then the private constructor unpacks that array.
     */
    public LayoutCaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root CardView, and slots 27, 15 and 19 also go to the superclass. Every other
     * slot from 1 to 26 becomes a private mboundView field named after its index, so there is no
     * mboundView0, mboundView15 or mboundView19 here.
     */
    private LayoutCaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            );
        // Each view's tag is cleared once the view has been located, so the tags mapBindings
        // relied on do not stay on the views.
        this.cvCaItem.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.britebex.app.login.views.CircularImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.britebex.book.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id from 1 to 5 that comes back to
        // _internalCallbackOnClick. The field suffix is not the id: mCallback10 carries 1 and
        // mCallback14 carries 5.
        mCallback12 = new com.britebex.book.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.britebex.book.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.britebex.book.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.britebex.book.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. The views show no bound data until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x4 rather than ORing into them. That bit forces both the
     * full value pass (mask 0x7) and the listener attachment in executeBindings. The setters never
     * set 0x4, so listeners are attached only through this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which reads and clears the field
     * under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. 4 goes to setCaListViewModel and 36 to setPosition, the same ids
     * those setters pass to notifyPropertyChanged. Any other id changes nothing and returns false.
     * A value of the wrong class for 4 or 36 throws ClassCastException at the cast, while null is
     * accepted for both.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCaListViewModel((com.britebex.book.v2.ca.viewmodels.CaListViewModel) variable);
        }
        else if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only. The next executeBindings recomputes every row value because its mask is
     * 0x7, but it does not touch the click listeners already attached, which read mCaListViewModel
     * when clicked.
     */
    @Override
    public void setCaListViewModel(@Nullable com.britebex.book.v2.ca.viewmodels.CaListViewModel CaListViewModel) {
        this.mCaListViewModel = CaListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Same pattern as setCaListViewModel, using bit 0x2. A null position is stored as it is and
     * passed unchanged to the view model's getters and click handlers.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The superclass gets a local field count of 0, so no observable field is tracked and every
     * field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works outside it. A setter that runs
     * during the pass sets a fresh bit and schedules another pass instead of being lost. The view
     * model and position are read once into locals, so one pass uses one consistent pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.viewmodels.CaListViewModel caListViewModel = mCaListViewModel;
        java.lang.Integer position = mPosition;

        // Every derived value starts at a default. The null checks below leave these defaults in
        // place when the view model or any nested object is null, which gives empty texts, a zero
        // note count and hidden optional views.
        java.lang.String equipmentString = null;
        java.lang.String rangeString = null;
        java.lang.String taskDetailString = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.CorrectiveAction caDetail = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan plan = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Plan caPlan = null;
        boolean flagged = false;
        int noteCount = 0;
        java.lang.String trnTaskId = null;
        int flagDrawable = 0;
        java.lang.String noteCountText = null;
        android.text.Spanned ticketIdText = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Location location = null;
        java.lang.String planActionItem = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.ResEmp resEmp = null;
        java.lang.String dueDate = null;
        java.lang.String completedDate = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.PlanSettings planSettings = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.PlanSettings caPlanSettings = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.Status planStatus = null;
        java.lang.String createdDate = null;
        int equipmentVisibility = 0;
        int noteCountVisibility = 0;
        int ticketIdVisibility = 0;
        java.lang.String creationDateString = null;
        java.lang.String locationAbbr = null;
        java.lang.String resEmpTitle = null;
        java.lang.String resEmpName = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.QuestionInfo questionInfo = null;
        com.britebex.book.v2.ca.models.response.CaListResponse.QuestionInfo caQuestionInfo = null;
        java.lang.String statusColor = null;
        java.lang.String statusName = null;
        int completedDateVisibility = 0;
        boolean statusColorNotNull = false;
        java.lang.Boolean inRange = null;
        java.lang.String questionName = null;
        java.lang.String instructionUrl = null;
        android.text.Spanned dueDateText = null;
        android.text.Spanned completedDateText = null;
        int taskDetailColor = 0;
        int instructionsVisibility = 0;
        int instructionIconVisibility = 0;
        int parsedStatusColor = 0;
        int statusBackgroundColor = 0;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes everything. There is no finer split, so
        // changing only the position still re-reads every field of the item.
        if ((dirtyFlags & 0x7L) != 0) {
                if (caListViewModel != null) {
                    equipmentString = caListViewModel.getEquipmentString(position);
                    rangeString = caListViewModel.getRangeString(position);
                    caDetail = caListViewModel.getCaDetailAt(position);
                    taskDetailString = caListViewModel.getTaskDetailString(position);
                }

                // A null equipment string counts as length 0, so it hides the equipment view just
                // as an empty string does.
                int equipmentStringLength = (equipmentString) != (null) ? (equipmentString).length() : 0;
                if (caDetail != null) {
                    plan = caDetail.getPlan();
                    flagged = caDetail.getFlagged();
                    noteCount = caDetail.getNoteCount();
                    trnTaskId = caDetail.getTrnTaskId();
                    caPlan = caDetail.getPlan();
                }
            // Bits ORed into the local dirtyFlags from here on record which side of each condition
            // was taken. They never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(flagged) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                boolean equipmentStringEmpty = equipmentStringLength == 0;
                // A flagged item shows ic_unflag_ca and an unflagged one shows ic_flag. With no
                // item, flagged stays false, so ic_flag is shown.
                flagDrawable = flagged
                        ? R.drawable.ic_unflag_ca
                        : R.drawable.ic_flag;
                // A noteCount of 0 still yields the text "0", but that text is hidden, because
                // noteCountZero hides ivComment, mboundView16 and mboundView17 together.
                noteCountText = String.valueOf(noteCount);
                boolean noteCountZero = noteCount == 0;
                boolean trnTaskIdNull = trnTaskId == null;
                // The label is formatted even when trnTaskId is null; in that case
                // ticketIdVisibility hides both mboundView25 and mboundView26.
                java.lang.String ticketIdFormatted = String.format(mboundView26.getResources().getString(R.string.label_ticket_id), trnTaskId);
                if((dirtyFlags & 0x7L) != 0) {
                    if(equipmentStringEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(noteCountZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(trnTaskIdNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            if (plan != null) {
                location = plan.getLocation();
                planActionItem = plan.getActionItem();
                resEmp = plan.getResEmp();
                dueDate = plan.getDueDate();
                completedDate = plan.getCompletedDate();
                planSettings = plan.getPlanSettings();
                planStatus = plan.getStatus();
                createdDate = plan.getCreatedDate();
            }
            if (caPlan != null) {
                caPlanSettings = caPlan.getPlanSettings();
            }

                // GONE removes a view from the layout, so a row without equipment, notes or task
                // id shrinks instead of leaving a gap.
                equipmentVisibility = equipmentStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                noteCountVisibility = noteCountZero ? android.view.View.GONE : android.view.View.VISIBLE;
                ticketIdVisibility = trnTaskIdNull ? android.view.View.GONE : android.view.View.VISIBLE;
                ticketIdText = android.text.Html.fromHtml(ticketIdFormatted);
                // Both dates go through DateService whether or not they are null. Whether the
                // completed-date views show depends only on completedDate being null, not on the
                // formatted result.
                java.lang.String dueDateString = com.britebex.book.util.DateService.getCDFDateString(dueDate);
                java.lang.String completedDateString = com.britebex.book.util.DateService.getCDFDateString(completedDate);
                boolean completedDateNull = completedDate == null;
                creationDateString = com.britebex.book.util.DateService.getCreationDateString(createdDate);
            if((dirtyFlags & 0x7L) != 0) {
                if(completedDateNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A missing location leaves locationAbbr null for mboundView3.
                locationAbbr = location != null ? location.getLocationAbbr() : null;
            if (resEmp != null) {
                resEmpTitle = resEmp.getTitle();
                resEmpName = resEmp.getName();
            }
            if (planSettings != null) {
                questionInfo = planSettings.getQuestionInfo();
            }
            if (planStatus != null) {
                statusColor = planStatus.getColor();
                statusName = planStatus.getName();
            }
            if (caPlanSettings != null) {
                caQuestionInfo = caPlanSettings.getQuestionInfo();
            }
                // Resource strings are fetched through the target views' Resources. The formatted
                // results are then parsed as HTML, so any markup in the resource or in the date
                // text renders as styled text.
                java.lang.String dueDateFormatted = String.format(mboundView9.getResources().getString(R.string.due_date), dueDateString);
                java.lang.String completedDateFormatted = String.format(mboundView11.getResources().getString(R.string.completed_date), completedDateString);
                completedDateVisibility = completedDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
                statusColorNotNull = statusColor != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(statusColorNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (questionInfo != null) {
                inRange = questionInfo.getInRange();
                questionName = questionInfo.getQuestionName();
            }
                instructionUrl = caQuestionInfo != null ? caQuestionInfo.getInstructionMediaWebViewUrl() : null;
                dueDateText = android.text.Html.fromHtml(dueDateFormatted);
                completedDateText = android.text.Html.fromHtml(completedDateFormatted);
                // safeUnbox turns a null inRange into false, so an unknown range result gets the
                // colorPrimary text color, the same as an out-of-range one.
                boolean inRangeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inRange);
                boolean instructionUrlNull = instructionUrl == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(inRangeUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(instructionUrlNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
                // questionInfo.inRange ? @color/green_color : @color/colorPrimary
                taskDetailColor = inRangeUnboxed ? getColorFromResource(mboundView6, R.color.green_color) : getColorFromResource(mboundView6, R.color.colorPrimary);
                // Without an instruction URL, mboundView14 becomes INVISIBLE and keeps its space,
                // while the icon mboundView13 becomes GONE and collapses. A URL makes both
                // visible. The click listener on mboundView14 stays attached either way.
                instructionsVisibility = instructionUrlNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                instructionIconVisibility = instructionUrlNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Bit 0x10000 is set above only when statusColor is non-null, so parseColor never
                // receives null. A non-null string that parseColor cannot read throws
                // IllegalArgumentException, which ends the pass. For example, "#FF0000" gives
                // opaque red.
                parsedStatusColor = android.graphics.Color.parseColor(statusColor);
        }
        // Falls back to colorPrimary when the status has no color. With a null view model,
        // statusColorNotNull stays false, so the fallback is used.
        if ((dirtyFlags & 0x7L) != 0) {
                // status.color != null ? Color.parseColor(status.color) : @color/colorPrimary
                statusBackgroundColor = statusColorNotNull ? parsedStatusColor : getColorFromResource(mboundView12, R.color.colorPrimary);
        }
        // All derived values are pushed in one block, so every view of the row changes in the same
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.ivComment.setVisibility(noteCountVisibility);
            com.britebex.book.v2.ca.adapters.BindingAdapters.setImageResource(this.ivFlag, flagDrawable);
            this.mboundView10.setVisibility(completedDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, completedDateText);
            this.mboundView11.setVisibility(completedDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, statusName);
            this.mboundView13.setVisibility(instructionIconVisibility);
            this.mboundView14.setVisibility(instructionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, noteCountText);
            this.mboundView16.setVisibility(noteCountVisibility);
            this.mboundView17.setVisibility(noteCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planActionItem);
            // setUserImage receives the whole ResEmp object, which is null when the plan or item
            // is missing.
            com.britebex.book.v2.ca.adapters.BindingAdapters.setUserImage(this.mboundView21, resEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, resEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, resEmpTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, creationDateString);
            this.mboundView25.setVisibility(ticketIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, ticketIdText);
            this.mboundView26.setVisibility(ticketIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationAbbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, questionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, taskDetailString);
            // Text and color of mboundView6 come from the same pass, so the green or colorPrimary
            // color always matches the current inRange.
            this.mboundView6.setTextColor(taskDetailColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, equipmentString);
            this.mboundView8.setVisibility(equipmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dueDateText);
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists only from API 21, so on older builds mboundView12
                // is not tinted with the status color.
                this.mboundView12.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusBackgroundColor));
            }

        }
        // Only bit 0x4, set by invalidateAll, attaches listeners. mboundView1 gets the item click,
        // mboundView4 the menu, mboundView14 the instructions, mboundView18 the flag and
        // mboundView20 the voice-note add.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView18.setOnClickListener(mCallback13);
            this.mboundView20.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // caListViewModel != null
        boolean caListViewModelJavaLangObjectNull = false;
        // caListViewModel
        com.britebex.book.v2.ca.viewmodels.CaListViewModel caListViewModel = mCaListViewModel;

        // Receives the source id of the listener that fired: 1 for the item, 2 for the menu, 3 for
        // instructions, 4 for the flag and 5 for voice-note add. The view model and position are
        // read at click time, so a click after a rebind acts on the current position. With no view
        // model the click does nothing, and an unknown id matches no case. The menu and flag
        // handlers also receive the clicked view.
        switch(sourceId) {
            case 5: {
                // caListViewModel != null
                position = mPosition;
                caListViewModelJavaLangObjectNull = (caListViewModel) != (null);
                if (caListViewModelJavaLangObjectNull) {



                    caListViewModel.onVoiceNoteAddClick(position);
                }
                break;
            }
            case 1: {
                // caListViewModel != null
                position = mPosition;
                caListViewModelJavaLangObjectNull = (caListViewModel) != (null);
                if (caListViewModelJavaLangObjectNull) {



                    caListViewModel.onItemClick(position);
                }
                break;
            }
            case 4: {
                // caListViewModel != null
                position = mPosition;
                caListViewModelJavaLangObjectNull = (caListViewModel) != (null);
                if (caListViewModelJavaLangObjectNull) {


                    caListViewModel.onFlagClick(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // caListViewModel != null
                position = mPosition;
                caListViewModelJavaLangObjectNull = (caListViewModel) != (null);
                if (caListViewModelJavaLangObjectNull) {


                    caListViewModel.onMenuClick(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // caListViewModel != null
                position = mPosition;
                caListViewModelJavaLangObjectNull = (caListViewModel) != (null);
                if (caListViewModelJavaLangObjectNull) {



                    caListViewModel.onClickInstructions(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caListViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
