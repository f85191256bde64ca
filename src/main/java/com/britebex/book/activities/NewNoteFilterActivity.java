/*
 * Hosts a filter screen for notes: a left list of filter options plus a detail pane for the date
 * range, the location, or a checkable list of shift, note-type or employee items. The chosen ids
 * and dates start from the launching intent's extras, change through the fragments'
 * FilterSelectionListener callbacks into this activity, and go back to the caller as a RESULT_OK
 * intent with the same keys. When the layout has a right container, detail panes replace each
 * other there. Without it, they are stacked over the left container on the back stack. Fragments
 * are looked up by their class's canonical name used as the tag.
 */
package com.britebex.book.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britebex.book.R;
import com.britebex.book.model.MstLocation;
import com.britebex.book.notes.constant.DateRangeDataType;
import com.britebex.book.notes.constant.FilterOptionDataType;
import com.britebex.book.notes.fragments.note_filter.NoteFilterDateRangeFragment;
import com.britebex.book.notes.fragments.note_filter.NoteFilterDetailsListFragment;
import com.britebex.book.notes.fragments.note_filter.NoteFilterListFragment;
import com.britebex.book.notes.fragments.note_filter.NoteFilterLocationSelectionFragment;
import com.britebex.book.notes.intents.NoteFilterIntent;
import com.britebex.book.notes.interfaces.FilterSelectionListener;
import com.britebex.book.notes.interfaces.FilterSubCategories;

import java.util.List;

public class NewNoteFilterActivity extends BaseActivity implements FilterSelectionListener
{
    private final String LOG_TAG = "NewNoteFilterActivity";

    /**
     * The references for the left list and the three detail panes are reassigned when a pane is
     * opened, when the framework attaches a fragment, or by a tag lookup, so they can point to a
     * fragment that is no longer shown.
     */
    private NoteFilterListFragment mFragmentLeftFilter;
    private NoteFilterDetailsListFragment mFragmentRightFilter;
    private NoteFilterLocationSelectionFragment mReportFilterLocationSelectionFragment;
    private NoteFilterDateRangeFragment mReportFilterDateRangeFragment;
    /**
     * Cached in onCreate; getFm refills it when null, but several callbacks use this field
     * directly and so rely on onCreate having run.
     */
    private FragmentManager mFragmentManager;

    /**
     * The option whose detail pane was opened last. It decides which id array addToFilterList
     * writes and which getCheckedFilterList reads.
     */
    private FilterOptionDataType mSelectedOption = FilterOptionDataType.getDefault(); // default option value

    /**
     * CUSTOM when set through onCustomDateSelected, in which case mStartDate and mEndDate hold the
     * bounds; null after a reset or clear.
     */
    private DateRangeDataType mDateRange;
    private String mStartDate;
    private String mEndDate;
    /**
     * For each option, null means nothing is selected, as after clearFilter or a missing extra. An
     * empty array comes from an empty selection. getSelectedItemCount reports 0 for both.
     */
    private String[] mLocationIds;
    private String[] mEmployeeIds;
    private String[] mShiftIds;
    private String[] mNoteTypeIds;

    @Override
    public void onAttachFragment(Fragment fragment) {
        // The checks are independent, so each attached fragment, including ones the framework
        // restores after recreation, gets this activity as its listener again and its field
        // updated.
        if (fragment instanceof NoteFilterListFragment) {
            // callback to get options
            Log.i(LOG_TAG, "Left Filter attached");
            mFragmentLeftFilter = (NoteFilterListFragment) fragment;
            mFragmentLeftFilter.setFilterSelectionListener(this);
        }

        if (fragment instanceof NoteFilterDateRangeFragment) {
            // callback to get options
            Log.i(LOG_TAG, "Date Filter attached");
            mReportFilterDateRangeFragment = (NoteFilterDateRangeFragment) fragment;
            mReportFilterDateRangeFragment.setFilterSelectionListener(this);
        }

        if (fragment instanceof NoteFilterLocationSelectionFragment) {
            // callback to get options
            Log.i(LOG_TAG, "Location Filter attached");
            mReportFilterLocationSelectionFragment = (NoteFilterLocationSelectionFragment) fragment;
            mReportFilterLocationSelectionFragment.setFilterSelectionListener(this);
        }

        if (fragment instanceof NoteFilterDetailsListFragment) {
            // callback to get options
            Log.i(LOG_TAG, "Right Filter attached");
            mFragmentRightFilter = (NoteFilterDetailsListFragment) fragment;
            mFragmentRightFilter.setFilterSelectionListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initRightFragment, which decides single- or two-pane mode by looking up
        // the right container in this layout.
        setContentView(R.layout.activity_new_note_filter);

        mFragmentManager = getSupportFragmentManager();

        setOrientation();

        initViews();

        setViewsListeners();

        // Filter state is loaded before any fragment is added, so the listener getters already
        // return the caller's selection once the fragments attach.
        initFilterData();

        initLeftFragment();

        initRightFragment();
    }

    private void setOrientation() {
        // Tablets are locked to sensor landscape and other devices to sensor portrait.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private void initViews() {
        // Runs after setOrientation, so a configuration where both isTablet and isMobile are true
        // ends up in portrait.
        if (getResources().getBoolean(R.bool.isMobile)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    private void setViewsListeners() {
    }

    private void initFilterData() {
        // getExtras() is dereferenced on every line, so the launching intent must carry extras.
        // Absent keys leave the fields null, which means no selection.
        mNoteTypeIds = getIntent().getExtras().getStringArray("NoteTypeIds");
        mLocationIds = getIntent().getExtras().getStringArray("LocationIds");
        mEmployeeIds = getIntent().getExtras().getStringArray("EmployeeIds");
        mShiftIds = getIntent().getExtras().getStringArray("ShiftIds");

        mStartDate = getIntent().getExtras().getString("StartDate");
        mEndDate = getIntent().getExtras().getString("EndDate");
        mDateRange = (DateRangeDataType) getIntent().getExtras().getSerializable("DateRange");
    }

    private void initLeftFragment() {
        mFragmentLeftFilter = new NoteFilterListFragment();
        // Tagged with the canonical class name, which is how the callbacks below find the left
        // list with findFragmentByTag.
        getFt().add(R.id.fragment_left_filter, mFragmentLeftFilter, NoteFilterListFragment.class.getCanonicalName()).commit();
    }

    private void initRightFragment() {
        // Only two-pane layouts get a right pane at start-up; it opens on the default option
        // passed as the FILTER_OPTION argument. This method also runs again from
        // clearSubCategoryForAll, adding a fresh instance on top each time.
        if (findViewById(R.id.fragment_right_filter) != null) {
            mFragmentRightFilter = new NoteFilterDetailsListFragment();
            // callback to get options
            mFragmentRightFilter.setFilterSelectionListener(this);

            // add filter data to open fragment
            Bundle bundle = new Bundle();
            bundle.putSerializable("FILTER_OPTION", FilterOptionDataType.getDefault());
            mFragmentRightFilter.setArguments(bundle);

            // init right fragment with default option
            getFt().add(R.id.fragment_right_filter, mFragmentRightFilter, NoteFilterDetailsListFragment.class.getCanonicalName()).addToBackStack(null).commit();
        }
    }

    /**
     * Returns the cached manager, or fetches and caches the support fragment manager when the
     * field is null.
     */
    private FragmentManager getFm() {
        if (mFragmentManager != null)
            return mFragmentManager;
        else
            return mFragmentManager = getSupportFragmentManager();
    }

    private FragmentTransaction getFt() {
        // Each call starts a new transaction with fade animations for enter, exit, pop-enter and
        // pop-exit.
        return getFm().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openDateRangeFragment() {
        mReportFilterDateRangeFragment = new NoteFilterDateRangeFragment();
        // callback to get options
        mReportFilterDateRangeFragment.setFilterSelectionListener(this);


        // Two-pane: replaces whatever detail pane is shown, with an unnamed back-stack entry.
        // Single-pane: adds the pane over the left list under its tag name, so back returns to the
        // list.
        if (findViewById(R.id.fragment_right_filter) != null) {
            // open fragment for right container
            getFt().replace(R.id.fragment_right_filter, mReportFilterDateRangeFragment, NoteFilterDateRangeFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            // open fragment for left container (to be visible on mobile)
            getFt().add(R.id.fragment_left_filter, mReportFilterDateRangeFragment, NoteFilterDateRangeFragment.class.getCanonicalName())
                    .addToBackStack(NoteFilterDateRangeFragment.class.getCanonicalName())
                    .commit();
        }
    }

    /**
     * Same placement as openDateRangeFragment, but for the location picker.
     */
    private void openLocationSelectionFragment() {
        mReportFilterLocationSelectionFragment = new NoteFilterLocationSelectionFragment();
        // callback to get options
        mReportFilterLocationSelectionFragment.setFilterSelectionListener(this);

        if (findViewById(R.id.fragment_right_filter) != null) {
            // open fragment for right container
            getFt().replace(R.id.fragment_right_filter, mReportFilterLocationSelectionFragment, NoteFilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            // open fragment for left container (to be visible on mobile)
            getFt().add(R.id.fragment_left_filter, mReportFilterLocationSelectionFragment, NoteFilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(NoteFilterLocationSelectionFragment.class.getCanonicalName())
                    .commit();
        }
    }

    /**
     * Shared by the shift, note-type and employee options. The option in FILTER_OPTION tells the
     * new list fragment which items to show, and placement follows the same two-pane or
     * single-pane rule as the other panes.
     */
    private void openFilterDetailsListFragment(FilterOptionDataType option) {
        mFragmentRightFilter = new NoteFilterDetailsListFragment();
        // callback to get options
        mFragmentRightFilter.setFilterSelectionListener(this);

        // add filter data to open fragment
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_OPTION", option);
        mFragmentRightFilter.setArguments(bundle);

        if (findViewById(R.id.fragment_right_filter) != null) {
            // open fragment for right container
            getFt().replace(R.id.fragment_right_filter, mFragmentRightFilter, NoteFilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        } else {
            // open fragment for left container (to be visible on mobile)
            getFt().add(R.id.fragment_left_filter, mFragmentRightFilter, NoteFilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(NoteFilterDetailsListFragment.class.getCanonicalName())
                    .commit();
        }
    }

    private void addToFilterList(List<? extends FilterSubCategories> selectedItems) {
        // Replaces, rather than merges, the id array of the current option, keeping list order.
        // For example, with the shift option and items with ids "3" and "7", mShiftIds becomes
        // {"3","7"}. An empty list leaves an empty array, not null. Date and other options are
        // ignored.
        switch (mSelectedOption) {
            case OPTION_TYPE_LOCATION:
                mLocationIds = new String[selectedItems.size()];
                for (int i = 0; i < selectedItems.size(); i++) {
                    mLocationIds[i] = selectedItems.get(i).getCategoryId();
                }
                break;
            case OPTION_TYPE_SHIFT:
                mShiftIds = new String[selectedItems.size()];
                for (int i = 0; i < selectedItems.size(); i++) {
                    mShiftIds[i] = selectedItems.get(i).getCategoryId();
                }
                break;
            case OPTION_TYPE_EMPLOYEE:
                mEmployeeIds = new String[selectedItems.size()];
                for (int i = 0; i < selectedItems.size(); i++) {
                    mEmployeeIds[i] = selectedItems.get(i).getCategoryId();
                }
                break;
            case OPTION_TYPE_NOTE:
                mNoteTypeIds = new String[selectedItems.size()];
                for (int i = 0; i < selectedItems.size(); i++) {
                    mNoteTypeIds[i] = selectedItems.get(i).getCategoryId();
                }
                break;
            default: // do nothing
        }
    }

    @Override
    public FilterOptionDataType getSelectedOption() {
        return mSelectedOption;
    }

    @Override
    public void clearFilter(FilterOptionDataType option) {
        // Nulls only the array of the given option, whatever mSelectedOption is. Date state is
        // left alone here.
        switch (option) {
            case OPTION_TYPE_LOCATION:
                mLocationIds = null;
                break;
            case OPTION_TYPE_SHIFT:
                mShiftIds = null;
                break;
            case OPTION_TYPE_EMPLOYEE:
                mEmployeeIds = null;
                break;
            case OPTION_TYPE_NOTE:
                mNoteTypeIds = null;
                break;
            default: // do nothing
        }
    }

    @Override
    public void onItemSelected(List<? extends FilterSubCategories> selectedItems) {
        // State is stored first, then the left list found by tag is told about the selection. If
        // that fragment isn't present, only the stored ids change.
        addToFilterList(selectedItems);

        mFragmentLeftFilter = (NoteFilterListFragment) mFragmentManager.findFragmentByTag(NoteFilterListFragment.class.getCanonicalName());
        if (mFragmentLeftFilter != null) {
            mFragmentLeftFilter.setSubCategory(selectedItems);
        }
    }

    @Override
    public void onOptionSelected(FilterOptionDataType option) {
        // Recorded before opening the pane, so later onItemSelected and getCheckedFilterList calls
        // from that pane act on this option.
        mSelectedOption = option;
        switch (option) {
            case OPTION_TYPE_LOCATION:
                openLocationSelectionFragment();
                break;
            case OPTION_TYPE_DATE:
                openDateRangeFragment();
                break;
            case OPTION_TYPE_SHIFT:
            case OPTION_TYPE_NOTE:
            case OPTION_TYPE_EMPLOYEE:
                openFilterDetailsListFragment(option);
                break;
            default:
        }
    }

    @Override
    public boolean isLocationEnabled() {
        // Delegates to the left list found by tag and answers false when it is absent.
        // isRegionEnabled below works the same way.
        mFragmentLeftFilter = (NoteFilterListFragment) mFragmentManager.findFragmentByTag(NoteFilterListFragment.class.getCanonicalName());
        if (mFragmentLeftFilter != null) {
            return mFragmentLeftFilter.isLocationEnabled();
        }
        return false;
    }

    @Override
    public boolean isRegionEnabled() {
        mFragmentLeftFilter = (NoteFilterListFragment) mFragmentManager.findFragmentByTag(NoteFilterListFragment.class.getCanonicalName());
        if (mFragmentLeftFilter != null) {
            return mFragmentLeftFilter.isRegionEnabled();
        }
        return false;
    }

    @Override
    public void onDateRangeSelected(DateRangeDataType dateRange) {
        // Start and end dates are not changed here. resetSelectedDates passes null to clear the
        // range on the left list too.
        mDateRange = dateRange;

        mFragmentLeftFilter = (NoteFilterListFragment) mFragmentManager.findFragmentByTag(NoteFilterListFragment.class.getCanonicalName());
        if (mFragmentLeftFilter != null) {
            mFragmentLeftFilter.onDateRangeSelected(dateRange);
        }
    }

    @Override
    public void onCustomDateSelected(String fromDate, String toDate) {
        // Any custom pick sets the range to CUSTOM along with both bounds, and they are stored
        // before the left list is updated.
        mDateRange = DateRangeDataType.CUSTOM;
        mStartDate = fromDate;
        mEndDate = toDate;

        mFragmentLeftFilter = (NoteFilterListFragment) mFragmentManager.findFragmentByTag(NoteFilterListFragment.class.getCanonicalName());
        if (mFragmentLeftFilter != null) {
            mFragmentLeftFilter.onCustomDateSelected(fromDate, toDate);
        } else {
            // When no left list is found by tag, a new one replaces the left container instead of
            // receiving the dates.
            mFragmentLeftFilter = new NoteFilterListFragment();
            getFt().replace(R.id.fragment_left_filter, mFragmentLeftFilter, NoteFilterListFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> filterList) {
        // Marks items checked, in place, when their id equals a stored id of the current option,
        // ignoring case; for example a stored "a1" checks an item with id "A1". Items are never
        // unchecked, and the same list is returned. Each item's category id is dereferenced, so it
        // must be non-null.
        switch (mSelectedOption) {
            case OPTION_TYPE_LOCATION:
                if (mLocationIds != null) {
                    for (int i = 0; i < filterList.size(); i++) {
                        for (int j = 0; j < mLocationIds.length; j++) {
                            if (filterList.get(i).getCategoryId().equalsIgnoreCase(mLocationIds[j])) {
                                filterList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_SHIFT:
                if (mShiftIds != null) {
                    for (int i = 0; i < filterList.size(); i++) {
                        for (int j = 0; j < mShiftIds.length; j++) {
                            if (filterList.get(i).getCategoryId().equalsIgnoreCase(mShiftIds[j])) {
                                filterList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_EMPLOYEE:
                if (mEmployeeIds != null) {
                    for (int i = 0; i < filterList.size(); i++) {
                        for (int j = 0; j < mEmployeeIds.length; j++) {
                            if (filterList.get(i).getCategoryId().equalsIgnoreCase(mEmployeeIds[j])) {
                                filterList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_NOTE:
                if (mNoteTypeIds != null) {
                    for (int i = 0; i < filterList.size(); i++) {
                        for (int j = 0; j < mNoteTypeIds.length; j++) {
                            if (filterList.get(i).getCategoryId().equalsIgnoreCase(mNoteTypeIds[j])) {
                                filterList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                break;
            default: // do nothing
        }
        return filterList;
    }

    @Override
    public List<MstLocation> getCheckedLocationList(List<MstLocation> filterList) {
        // Acts only while the location option is current. Unlike getCheckedFilterList, items with
        // a null id are skipped.
        switch (mSelectedOption) {
            case OPTION_TYPE_LOCATION:
                if (mLocationIds != null) {
                    for (int i = 0; i < filterList.size(); i++) {
                        for (int j = 0; j < mLocationIds.length; j++) {
                            if (filterList.get(i).getId() != null &&
                                    filterList.get(i).getId().equalsIgnoreCase(mLocationIds[j])) {
                                filterList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                break;

            default: // do nothing
        }
        return filterList;
    }

    @Override
    public String[] getSelectedIds(FilterOptionDataType optionType) {
        // Returns the stored arrays themselves, so changes a caller makes to them change this
        // activity's state. For the date option, a new two-element {start, end} array is built,
        // where either value may be null.
        switch (optionType) {
            case OPTION_TYPE_LOCATION:
                return mLocationIds;
            case OPTION_TYPE_SHIFT:
                return mShiftIds;
            case OPTION_TYPE_EMPLOYEE:
                return mEmployeeIds;
            case OPTION_TYPE_NOTE:
                return mNoteTypeIds;
            case OPTION_TYPE_DATE:
                return new String[]{mStartDate, mEndDate};
            default:
                return null;
        }
    }

    @Override
    public int getSelectedItemCount(FilterOptionDataType optionType) {
        // A null array counts as 0; the date option and unknown options also give 0.
        switch (optionType) {
            case OPTION_TYPE_LOCATION:
                return mLocationIds != null ? mLocationIds.length : 0;
            case OPTION_TYPE_SHIFT:
                return mShiftIds != null ? mShiftIds.length : 0;
            case OPTION_TYPE_EMPLOYEE:
                return mEmployeeIds != null ? mEmployeeIds.length : 0;
            case OPTION_TYPE_NOTE:
                return mNoteTypeIds != null ? mNoteTypeIds.length : 0;
            default:
                return 0;
        }
    }

    @Override
    public void resetSelectedDates() {
        // onDateRangeSelected(null) nulls mDateRange again and also clears the range on the left
        // list.
        mDateRange = null;
        mStartDate = null;
        mEndDate = null;

        // reset date selection on left filter fragment
        onDateRangeSelected(null);
    }

    @Override
    public DateRangeDataType getSelectedDateRange() {
        return mDateRange;
    }

    @Override
    public void applyFilter() {
        // make intent for filter result
        NoteFilterIntent intent = new NoteFilterIntent();
        // Uses the same extra keys that initFilterData reads, so passing these extras back into
        // this activity restores the selection.
        intent.putExtra("NoteTypeIds", mNoteTypeIds);
        intent.putExtra("LocationIds", mLocationIds);
        intent.putExtra("EmployeeIds", mEmployeeIds);
        intent.putExtra("ShiftIds", mShiftIds);
        intent.putExtra("StartDate", mStartDate);
        intent.putExtra("EndDate", mEndDate);
        intent.putExtra("DateRange", mDateRange);

        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clearAllFilter() {
        // clear all selected ids
        mStartDate = null;
        mEndDate = null;
        mDateRange = null;

        // Every option's ids are dropped to null, meaning no selection, rather than to empty
        // arrays.
        mNoteTypeIds = null;
        mLocationIds = null;
        mEmployeeIds = null;
        mShiftIds = null;

        // Reset so the next list or check calls do not act on the previously opened option.
        mSelectedOption = FilterOptionDataType.getDefault();

        clearSubCategoryForAll();
    }

    @Override
    public void clearSubCategoryForAll() {
        // Does nothing when the left list reference is null. The right pane is re-added only in
        // two-pane layouts, because initRightFragment checks for the container.
        if (mFragmentLeftFilter != null) {
            mFragmentLeftFilter.clearSubCategoryForAll();

            // re-add right fragment with default option
            initRightFragment();
        }
    }

    @Override
    public void removeAllDetailsFragment() {
        // Each detail pane is looked up by tag; instanceof is false for null, so missing panes are
        // skipped. Each removal commits its own transaction, and the field is nulled so
        // onBackPressed no longer sees it.
        if (mFragmentManager.findFragmentByTag(NoteFilterDateRangeFragment.class.getCanonicalName()) instanceof NoteFilterDateRangeFragment) {
            getFt().remove(mFragmentManager.findFragmentByTag(NoteFilterDateRangeFragment.class.getCanonicalName())).commit();
            mReportFilterDateRangeFragment = null;
        }
        if (mFragmentManager.findFragmentByTag(NoteFilterLocationSelectionFragment.class.getCanonicalName()) instanceof NoteFilterLocationSelectionFragment) {
            getFt().remove(mFragmentManager.findFragmentByTag(NoteFilterLocationSelectionFragment.class.getCanonicalName())).commit();
            mReportFilterLocationSelectionFragment = null;
        }
        if (mFragmentManager.findFragmentByTag(NoteFilterDetailsListFragment.class.getCanonicalName()) instanceof NoteFilterDetailsListFragment) {
            getFt().remove(mFragmentManager.findFragmentByTag(NoteFilterDetailsListFragment.class.getCanonicalName())).commit();
            mFragmentRightFilter = null;
        }
    }

    @Override
    public void onBackButtonPressed() {
        // Details are removed first, then the superclass back handling runs directly, skipping
        // this class's onBackPressed override and its validateChanges calls.
        removeAllDetailsFragment();
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // On mobile, a visible detail pane takes the back press: date pane first, then location,
        // then the list pane, and its validateChanges runs instead of going back. Only when none
        // is visible and a left list exists does normal back handling run.
        if (getResources().getBoolean(R.bool.isMobile)) {
            if (mReportFilterDateRangeFragment != null && mReportFilterDateRangeFragment.isVisible()) {
                mReportFilterDateRangeFragment.validateChanges();
            } else if (mReportFilterLocationSelectionFragment != null && mReportFilterLocationSelectionFragment.isVisible()) {
                mReportFilterLocationSelectionFragment.validateChanges();
            } else if (mFragmentRightFilter != null && mFragmentRightFilter.isVisible()) {
                mFragmentRightFilter.validateChanges();
            } else {
                if (mFragmentLeftFilter != null) {
                    super.onBackPressed();
                }
            }
        } else {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once, so
            // the superclass handler then runs with an empty fragment back stack.
            mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            super.onBackPressed();
        }
    }
}
