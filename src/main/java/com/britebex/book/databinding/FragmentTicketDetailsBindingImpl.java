/*
 * Binds the ticket details layout to a view model: on a rebind it reads the view model's ticket
 * response and writes its fields into text views, hiding the subcategory views when there is no
 * subcategory and tinting the status view with the ticket's own color or a default. The layout
 * includes a second binding, which this one invalidates, observes, passes the lifecycle owner to
 * and executes at the end of every pass. Setting the view model marks bit 0x8 and invalidateAll
 * marks 0x10; only those two bits reach the view updates, while the two attachment counts are
 * stored without any rebind.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; slot 1's LinearLayout contains an include of
        // lay_ca_common_details whose binding goes into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"lay_ca_common_details"},
            new int[] {12},
            new int[] {com.britebex.book.R.layout.lay_ca_common_details});
        // No view is looked up by id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 to mboundView11 receive the response's values; mboundView1 only holds the
     * include and has its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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

    /**
     * Maps the tree under root into 13 slots (0 to 12), the included binding landing in slot 12.
     */
    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the observed local field count; field 0 is the included binding.
     */
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.britebex.book.databinding.LayCaCommonDetailsBinding) bindings[12]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        this.srlParent.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.viewCaDetails);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x10 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Resets the mask to 0x10, which falls inside the 0x18 mask that gates every read and write,
     * and forwards the invalidation to the included binding so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewCaDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included binding reports pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCaDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes ids 14, 44 and 11 to their setters; any other id returns false with nothing changed.
     * A wrong object type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setActivityAttachmentCount((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setTicketAttachmentCount((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setTicketDetailsFragmentViewModel((com.britebex.book.v2.ca.details.viewmodel.TicketDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The two attachment counts are only stored: no bit is set, no rebind is requested and
     * executeBindings never reads them, so setting them leaves the views unchanged.
     */
    @Override
    public void setActivityAttachmentCount(@Nullable java.lang.Integer ActivityAttachmentCount) {
        this.mActivityAttachmentCount = ActivityAttachmentCount;
    }
    @Override
    public void setTicketAttachmentCount(@Nullable java.lang.Integer TicketAttachmentCount) {
        this.mTicketAttachmentCount = TicketAttachmentCount;
    }
    /**
     * Marks bit 0x8 before notifying and requesting a rebind; the response is re-read only on
     * passes where 0x8 or 0x10 is set.
     */
    @Override
    public void setTicketDetailsFragmentViewModel(@Nullable com.britebex.book.v2.ca.details.viewmodel.TicketDetailsViewModel TicketDetailsFragmentViewModel) {
        this.mTicketDetailsFragmentViewModel = TicketDetailsFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCaDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCaDetails((com.britebex.book.databinding.LayCaCommonDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true so a rebind follows; 0x1 is in no
     * group mask, so that pass only re-runs executeBindingsOn for the included binding.
     */
    private boolean onChangeViewCaDetails(com.britebex.book.databinding.LayCaCommonDetailsBinding ViewCaDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock so bits set by setters during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britebex.book.v2.ca.details.viewmodel.TicketDetailsViewModel ticketDetailsFragmentViewModel = mTicketDetailsFragmentViewModel;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseStatusName = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseTaskDesc = null;
        com.britebex.book.v2.ca.details.models.responses.TicketDetailsResponse ticketDetailsFragmentViewModelTicketDetailsResponse = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseCreatedByEmpName = null;
        com.britebex.book.v2.ca.details.models.responses.TicketDetailsResponse.Location ticketDetailsFragmentViewModelTicketDetailsResponseLocation = null;
        java.lang.String dateServiceConvertDateInCentralizeDateTimeFormatTicketDetailsFragmentViewModelTicketDetailsResponseCreatedDate = null;
        int ticketDetailsFragmentViewModelTicketDetailsResponseSubCatIdViewGONE = 0;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseResEmpName = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseTaskTypeName = null;
        boolean ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorJavaLangObjectNull = false;
        int ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorParseColor = 0;
        int ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorMboundView11ColorColorPrimary = 0;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseStatusColor = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseId = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseCreatedDate = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseLocationLocationAbbr = null;
        java.lang.String ticketDetailsFragmentViewModelTicketDetailsResponseSubCategoryName = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // Each read is guarded: a null view model leaves the response null, and a null
                // response leaves every string null, so every text is cleared, the subcategory
                // views are hidden and the status color falls back to the default.
                if (ticketDetailsFragmentViewModel != null) {
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse
                    ticketDetailsFragmentViewModelTicketDetailsResponse = ticketDetailsFragmentViewModel.getTicketDetailsResponse();
                }


                if (ticketDetailsFragmentViewModelTicketDetailsResponse != null) {
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.statusName
                    ticketDetailsFragmentViewModelTicketDetailsResponseStatusName = ticketDetailsFragmentViewModelTicketDetailsResponse.getStatusName();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.createdByEmpName
                    ticketDetailsFragmentViewModelTicketDetailsResponseCreatedByEmpName = ticketDetailsFragmentViewModelTicketDetailsResponse.getCreatedByEmpName();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.location
                    ticketDetailsFragmentViewModelTicketDetailsResponseLocation = ticketDetailsFragmentViewModelTicketDetailsResponse.getLocation();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.taskDesc
                    ticketDetailsFragmentViewModelTicketDetailsResponseTaskDesc = ticketDetailsFragmentViewModelTicketDetailsResponse.getTaskDesc();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.resEmpName
                    ticketDetailsFragmentViewModelTicketDetailsResponseResEmpName = ticketDetailsFragmentViewModelTicketDetailsResponse.getResEmpName();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.taskTypeName
                    ticketDetailsFragmentViewModelTicketDetailsResponseTaskTypeName = ticketDetailsFragmentViewModelTicketDetailsResponse.getTaskTypeName();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.statusColor
                    ticketDetailsFragmentViewModelTicketDetailsResponseStatusColor = ticketDetailsFragmentViewModelTicketDetailsResponse.getStatusColor();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.id
                    ticketDetailsFragmentViewModelTicketDetailsResponseId = ticketDetailsFragmentViewModelTicketDetailsResponse.getId();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.createdDate
                    ticketDetailsFragmentViewModelTicketDetailsResponseCreatedDate = ticketDetailsFragmentViewModelTicketDetailsResponse.getCreatedDate();
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.subCategoryName
                    ticketDetailsFragmentViewModelTicketDetailsResponseSubCategoryName = ticketDetailsFragmentViewModelTicketDetailsResponse.getSubCategoryName();
                }


                // A null location gives a null abbreviation rather than an exception.
                if (ticketDetailsFragmentViewModelTicketDetailsResponseLocation != null) {
                    // read ticketDetailsFragmentViewModel.ticketDetailsResponse.location.locationAbbr
                    ticketDetailsFragmentViewModelTicketDetailsResponseLocationLocationAbbr = ticketDetailsFragmentViewModelTicketDetailsResponseLocation.getLocationAbbr();
                }


                // Holds true for a non-null statusColor, and that value selects the parsed color
                // below.
                ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorJavaLangObjectNull = (ticketDetailsFragmentViewModelTicketDetailsResponseStatusColor) != (null);
                // read DateService.convertDateInCentralizeDateTimeFormat(ticketDetailsFragmentViewModel.ticketDetailsResponse.createdDate)
                dateServiceConvertDateInCentralizeDateTimeFormatTicketDetailsFragmentViewModelTicketDetailsResponseCreatedDate = com.britebex.book.util.DateService.convertDateInCentralizeDateTimeFormat(ticketDetailsFragmentViewModelTicketDetailsResponseCreatedDate);
                // read (ticketDetailsFragmentViewModel.ticketDetailsResponse.subCategoryName) == (null) ? View.GONE : View.VISIBLE
                ticketDetailsFragmentViewModelTicketDetailsResponseSubCatIdViewGONE = ((ticketDetailsFragmentViewModelTicketDetailsResponseSubCategoryName) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // Sets 0x40 on the local mask when statusColor is present; that bit alone gates the
            // parseColor call below, so a null color is never parsed.
            if((dirtyFlags & 0x18L) != 0) {
                if(ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if((ticketDetailsFragmentViewModelTicketDetailsResponseSubCategoryName) == (null)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Color.parseColor accepts strings such as "#FF0000"; a non-null string it cannot parse
        // throws IllegalArgumentException and ends the pass there.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Color.parseColor(ticketDetailsFragmentViewModel.ticketDetailsResponse.statusColor)
                ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorParseColor = android.graphics.Color.parseColor(ticketDetailsFragmentViewModelTicketDetailsResponseStatusColor);
        }

        // Resolves the fallback colorPrimary through mboundView11's resources only when no status
        // color is present.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (ticketDetailsFragmentViewModel.ticketDetailsResponse.statusColor) != (null) ? Color.parseColor(ticketDetailsFragmentViewModel.ticketDetailsResponse.statusColor) : @color/colorPrimary
                ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorMboundView11ColorColorPrimary = ((ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorJavaLangObjectNull) ? (ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorParseColor) : (getColorFromResource(this.mboundView11, R.color.colorPrimary)));
        }
        // Example: a response whose subCategoryName is null makes mboundView5 and mboundView6 GONE
        // and sets mboundView6's text to null; with a name, both are VISIBLE and mboundView6 shows
        // it.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ticketDetailsFragmentViewModelTicketDetailsResponseTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ticketDetailsFragmentViewModelTicketDetailsResponseStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketDetailsFragmentViewModelTicketDetailsResponseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ticketDetailsFragmentViewModelTicketDetailsResponseLocationLocationAbbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ticketDetailsFragmentViewModelTicketDetailsResponseTaskTypeName);
            this.mboundView5.setVisibility(ticketDetailsFragmentViewModelTicketDetailsResponseSubCatIdViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ticketDetailsFragmentViewModelTicketDetailsResponseSubCategoryName);
            this.mboundView6.setVisibility(ticketDetailsFragmentViewModelTicketDetailsResponseSubCatIdViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ticketDetailsFragmentViewModelTicketDetailsResponseCreatedByEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ticketDetailsFragmentViewModelTicketDetailsResponseResEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dateServiceConvertDateInCentralizeDateTimeFormatTicketDetailsFragmentViewModelTicketDetailsResponseCreatedDate);
            // The background tint list call needs API 21, so older builds show the status text
            // without the color.
            if (getBuildSdkInt() >= 21) {
                    android.content.res.ColorStateList ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorMboundView11ColorColorPrimaryAndroidColorInt = androidx.databinding.adapters.Converters.convertColorToColorStateList(ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorMboundView11ColorColorPrimary);
                this.mboundView11.setBackgroundTintList(ticketDetailsFragmentViewModelTicketDetailsResponseStatusColorMboundView11ColorColorPrimaryAndroidColorInt);
            }
        }
        // Runs the included binding's pending work at the end of every pass, whatever bits this
        // one had.
        executeBindingsOn(viewCaDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
