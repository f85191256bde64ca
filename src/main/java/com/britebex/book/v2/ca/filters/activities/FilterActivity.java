/*
 * Runs a filter screen with a left list of filter options and detail fragments for location,
 * assignee, status and flagged picks. Fragments call back through FilterSelectionListener, and the
 * activity keeps each option's picks in its own array. It mirrors those picks into the left list's
 * subcategory labels and hands them back in a result intent when applyFilter runs. With a right
 * pane, each detail fragment replaces the previous one there; without it, details are added over
 * the left pane and back presses are routed to the visible one. Picks and the current option
 * survive recreation through saved state, while the module filter is always reread from the launch
 * intent.
 */
package com.britebex.book.v2.ca.filters.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.britebex.book.R;
import com.britebex.book.activities.BaseActivity;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.defined_data_types.ModuleFilter;
import com.britebex.book.v2.ca.filters.fragments.FilterDetailsListFragment;
import com.britebex.book.v2.ca.filters.fragments.FilterEmployeeSelectionFragment;
import com.britebex.book.v2.ca.filters.fragments.FilterListFragment;
import com.britebex.book.v2.ca.filters.fragments.FilterLocationSelectionFragment;
import com.britebex.book.v2.ca.filters.intents.FilterIntent;
import com.britebex.book.v2.ca.filters.interfaces.FilterSelectionListener;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;
import com.britebex.book.v2.ca.filters.models.Assignee;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseActivity implements FilterSelectionListener
{
    private final String LOG_TAG = FilterActivity.class.getSimpleName();

    /**
     * Set in onCreate before any fragment work; several methods use it directly rather than
     * through getFm, so they need onCreate to have run first.
     */
    private FragmentManager mFragmentManager;

    /**
     * Decides which detail fragment opens and which array onItemSelected and getCheckedFilterList
     * read or write; it falls back to FilterOptionDataType.getDefault() when none was passed or
     * saved.
     */
    private FilterOptionDataType mSelectedOption;

    /**
     * Comes only from the launch intent, is exposed to fragments through getModuleFilter, and is
     * neither saved nor returned in the result.
     */
    private ModuleFilter mModuleFilter;

    /**
     * Found again by tag in onItemSelected; clearFilter and clearSubCategoryForAll use this field
     * to update the labels.
     */
    private FilterListFragment mFragmentFilterList;

    /**
     * Detail fragment fields are set on open or attach, nulled by removeAllDetailsFragment, and
     * checked by onBackPressed to find the visible one.
     */
    private FilterLocationSelectionFragment mFragmentFilterLocationsList;

    private FilterDetailsListFragment mFragmentFilterDetailsList;

    private FilterEmployeeSelectionFragment mFragmentFilterEmployeeSelection;

    /**
     * Null means nothing is picked for that option; clearFilter and clearAllFilter reset it to
     * null, and onItemSelected replaces it with a fresh array.
     */
    private String[] mLocationIds; //Filter application

    /**
     * Unlike the other picks, assignees are kept as whole objects and matched by category id in
     * getCheckedFilterList.
     */
    private Assignee[] mSelectedResAssignees; //Filter application

    private String[] mFlagId; //Filter application

    private String[] mStatusIds; //Filter application

    /**
     * Stores the attached instance in the matching field, so fragments restored by the manager
     * are tracked as well as those added by initLeftFragment and the open methods.
     */
    @Override
    public void onAttachFragment(Fragment fragment)
    {
        // The checks are separate ifs, and each one re-registers this activity as listener so that
        // restored instances also report back here.
        if (fragment instanceof FilterListFragment)
        {
            mFragmentFilterList = (FilterListFragment) fragment;
            mFragmentFilterList.setFilterSelectionListener(this);
        }

        if (fragment instanceof FilterLocationSelectionFragment)
        {
            mFragmentFilterLocationsList = (FilterLocationSelectionFragment) fragment;
            mFragmentFilterLocationsList.setFilterSelectionListener(this);
        }

        if (fragment instanceof FilterDetailsListFragment)
        {
            mFragmentFilterDetailsList = (FilterDetailsListFragment) fragment;
            mFragmentFilterDetailsList.setFilterSelectionListener(this);
        }

        if (fragment instanceof FilterEmployeeSelectionFragment)
        {
            mFragmentFilterEmployeeSelection = (FilterEmployeeSelectionFragment) fragment;
            mFragmentFilterEmployeeSelection.setFilterSelectionListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filter);

        mFragmentManager = getSupportFragmentManager();

        initViews();

        setViewsListeners();

        // Runs before the early return so a recreated screen still refills its fields from saved
        // state.
        initFilterData(savedInstanceState);

        // On recreation the fragment manager restores the fragments itself, so adding them again
        // would stack duplicates; onAttachFragment links the fields instead.
        if (savedInstanceState != null)
            return;

        initLeftFragment();

        // Must follow initLeftFragment, because opening a detail fragment on a phone layout adds
        // it over the left container.
        initRightFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Written under the same keys initFilterData reads; only the selected option is saved here
        // and never placed in the result intent.
        outState.putStringArray("extra_location_ids", mLocationIds);
        outState.putSerializable("extra_rs_employee_ids", mSelectedResAssignees);
        outState.putStringArray("extra_app_status_ids", mStatusIds);
        outState.putStringArray("extra_app_flag_ids", mFlagId);
        outState.putSerializable("extra_selected_option", mSelectedOption);
    }

    private void initViews()
    {
        // The same isMobile flag also picks the back-press behaviour in onBackPressed.
        if (getResources().getBoolean(R.bool.isMobile))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    private void setViewsListeners()
    {

    }

    /**
     * The keys must match the ones written in applyFilter. getExtras() is expected to be non-null,
     * and the assignee extra must hold an Assignee[] or the cast fails. A recreated screen reads the
     * picks and the option from its saved state, written under the same keys.
     */
    private void initFilterData(Bundle savedInstanceState)
    {
        // Saved state wins over the launch extras. For example, on a first launch whose extras
        // lack extra_selected_option, the option reads as null and the default is used.
        Bundle filters = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // Always read from the intent, even on recreation, because onSaveInstanceState does not
        // store it.
        mModuleFilter = (ModuleFilter) getIntent().getExtras().getSerializable("extra_module_filter");
        mLocationIds = filters.getStringArray("extra_location_ids");
        mSelectedResAssignees = (Assignee[]) filters.getSerializable("extra_rs_employee_ids");
        mStatusIds = filters.getStringArray("extra_app_status_ids");
        mFlagId = filters.getStringArray("extra_app_flag_ids");
        FilterOptionDataType option = (FilterOptionDataType) filters.getSerializable("extra_selected_option");
        mSelectedOption = option != null ? option : FilterOptionDataType.getDefault();
    }

    private void initLeftFragment()
    {
        // Added under its canonical class name as tag, which onItemSelected uses to look it up.
        mFragmentFilterList = new FilterListFragment();
        getFt()
                .add(R.id.fragment_left_filter, mFragmentFilterList, FilterListFragment.class.getCanonicalName())
                .commit();
    }

    private void initRightFragment()
    {
        // The right container exists only in the two-pane layout; on a phone layout nothing opens
        // until the user picks an option.
        if(findViewById(R.id.fragment_right_filter) != null)
        {
            onOptionSelected(mSelectedOption);
        }
    }

    private FragmentManager getFm()
    {
        if (mFragmentManager != null)
            return mFragmentManager;

        // Lazily fills the cache if getFm is reached before onCreate has set it.
        return mFragmentManager = getSupportFragmentManager();
    }

    private FragmentTransaction getFt()
    {
        // The four fades cover enter, exit, pop enter and pop exit.
        return getFm().beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openLocationSelectionFragment()
    {
        // A new instance is made on each open, so a previous pick of the same option is not
        // reused.
        mFragmentFilterLocationsList = new FilterLocationSelectionFragment();
        mFragmentFilterLocationsList.setFilterSelectionListener(this);
        // Two-pane: replace the right pane with an unnamed back-stack entry. Single pane: add over
        // the left list with a named entry, so popping it shows the list again.
        if(findViewById(R.id.fragment_right_filter) != null)
        {
            getFt()
                    .replace(R.id.fragment_right_filter, mFragmentFilterLocationsList, FilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        }
        else
        {
            getFt()
                    .add(R.id.fragment_left_filter, mFragmentFilterLocationsList, FilterLocationSelectionFragment.class.getCanonicalName())
                    .addToBackStack(FilterLocationSelectionFragment.class.getCanonicalName())
                    .commit();
        }
    }

    private void openFilterDetailsListFragment(FilterOptionDataType optionType)
    {
        mFragmentFilterDetailsList = new FilterDetailsListFragment();
        mFragmentFilterDetailsList.setFilterSelectionListener(this);
        Bundle bundle = new Bundle();
        // Status and flagged share one fragment class, so the option travels in its arguments to
        // tell the two apart.
        bundle.putSerializable("FILTER_OPTION", optionType);
        mFragmentFilterDetailsList.setArguments(bundle);
        if(findViewById(R.id.fragment_right_filter) != null)
        {
            getFt()
                    .replace(R.id.fragment_right_filter, mFragmentFilterDetailsList, FilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        }
        else
        {
            getFt()
                    .add(R.id.fragment_left_filter, mFragmentFilterDetailsList, FilterDetailsListFragment.class.getCanonicalName())
                    .addToBackStack(FilterDetailsListFragment.class.getCanonicalName())
                    .commit();
        }
    }

    private void openFilterEmployeeListFragment(FilterOptionDataType optionType)
    {
        mFragmentFilterEmployeeSelection = new FilterEmployeeSelectionFragment();
        mFragmentFilterEmployeeSelection.setFilterSelectionListener(this);
        Bundle bundle = new Bundle();
        // The employee fragment gets the option the same way, even though only the assignee option
        // opens it.
        bundle.putSerializable("FILTER_OPTION", optionType);
        mFragmentFilterEmployeeSelection.setArguments(bundle);
        if(findViewById(R.id.fragment_right_filter) != null)
        {
            getFt()
                    .replace(R.id.fragment_right_filter, mFragmentFilterEmployeeSelection, FilterEmployeeSelectionFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();
        }
        else
        {
            getFt()
                    .add(R.id.fragment_left_filter, mFragmentFilterEmployeeSelection, FilterEmployeeSelectionFragment.class.getCanonicalName())
                    .addToBackStack(FilterEmployeeSelectionFragment.class.getCanonicalName())
                    .commit();
        }
    }

    @Override
    public ModuleFilter getModuleFilter()
    {
        return mModuleFilter;
    }

    @Override
    public FilterOptionDataType getSelectedOption()
    {
        return mSelectedOption;
    }

    @Override
    public void clearFilter(FilterOptionDataType option)
    {
        // Only the array of the given option is nulled; an option outside these four cases leaves
        // every array as it was.
        switch (option)
        {
            case OPTION_TYPE_LOCATION:
                mLocationIds = null;
                break;
            case OPTION_TYPE_ASSIGNEE:
                mSelectedResAssignees = null;
                break;
            case OPTION_TYPE_STATUS:
                mStatusIds = null;
                break;
            case OPTION_TYPE_FLAGGED:
                mFlagId = null;
                break;
        }

        // An empty label marks no selection, matching what onItemSelected shows for an empty list;
        // the left list field must be non-null here.
        mFragmentFilterList.setSubCategory("");
    }

    @Override
    public  <T> void onItemSelected(T item)
    {
        // Re-fetched by tag so the update goes to the instance the manager now holds; if none is
        // found, the selection is dropped and nothing is stored.
        mFragmentFilterList = (FilterListFragment) mFragmentManager.findFragmentByTag(FilterListFragment.class.getCanonicalName());
        if (mFragmentFilterList != null)
        {
            // Starts empty so that for an option outside the switch, the size is 0 and the label
            // is cleared.
            List<? extends FilterSubCategories> list = new ArrayList<>();
            switch (mSelectedOption)
            {
                case OPTION_TYPE_LOCATION:
                    // item must be a List of FilterSubCategories; element types are not checked
                    // until they are used.
                    list = (List<? extends FilterSubCategories>) item;
                    // The new array replaces the old one, so earlier picks are dropped, not
                    // merged; ids keep the list's order.
                    mLocationIds = new String[list.size()];
                    for (int i = 0; i < list.size(); i++)
                    {
                        mLocationIds[i] = list.get(i).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_ASSIGNEE:
                    list = (List<? extends FilterSubCategories>) item;
                    mSelectedResAssignees = new Assignee[list.size()];
                    for (int i = 0; i < list.size(); i++)
                    {
                        // Throws ClassCastException if an element is not an Assignee.
                        mSelectedResAssignees[i] = (Assignee) list.get(i);
                    }
                    break;
                case OPTION_TYPE_STATUS:
                    list = (List<? extends FilterSubCategories>) item;
                    mStatusIds = new String[list.size()];
                    for (int i = 0; i < list.size(); i++)
                    {
                        mStatusIds[i] = list.get(i).getCategoryId();
                    }
                    break;
                case OPTION_TYPE_FLAGGED:
                    list = (List<? extends FilterSubCategories>) item;
                    mFlagId = new String[list.size()];
                    for (int i = 0; i < list.size(); i++)
                    {
                        mFlagId[i] = list.get(i).getCategoryId();
                    }
                    break;
            }

            // Multi-selection options show the count, others show the selected name
            if(mSelectedOption.getListType() == FilterOptionDataType.ListType.MULTI_SELECTION && mSelectedOption != FilterOptionDataType.OPTION_TYPE_FLAGGED)
                mFragmentFilterList.setSubCategory(list.size() > 0 ? String.valueOf(list.size()) : "");
            else
               mFragmentFilterList.setSubCategory(list.size() > 0 ? String.valueOf(list.get(0).getCategoryName()) : "");
        }
    }

    @Override
    public void onOptionSelected(FilterOptionDataType option)
    {
        // Set before opening so the new fragment can read it back through getSelectedOption.
        mSelectedOption = option;

        switch (option)
        {
            case OPTION_TYPE_LOCATION:
                openLocationSelectionFragment();
                break;
            case OPTION_TYPE_ASSIGNEE:
                openFilterEmployeeListFragment(option);
                break;
            case OPTION_TYPE_STATUS:
            case OPTION_TYPE_FLAGGED:
                openFilterDetailsListFragment(option);
                break;
        }
    }

    @Override
    public List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> applicationStatusCategories)
    {
        // Clears every check first so ticks from an earlier call do not linger; the caller's list
        // is changed in place and returned as the same object.
        for(int i = 0; i < applicationStatusCategories.size(); i++)
            applicationStatusCategories.get(i).setChecked(false);

        // For each category, the inner loop stops at the first stored id that equals its id
        // ignoring case, e.g. stored "ab12" ticks category "AB12"; the cost is categories times
        // picks.
        switch (mSelectedOption)
        {
            case OPTION_TYPE_LOCATION:
                if(mLocationIds != null)
                {
                    for (int i = 0; i < applicationStatusCategories.size(); i++)
                    {
                        for (int j = 0; j < mLocationIds.length; j++)
                        {
                            if (applicationStatusCategories.get(i).getCategoryId().equalsIgnoreCase(mLocationIds[j]))
                            {
                                applicationStatusCategories.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_ASSIGNEE:
                // Assignees are matched by category id, not identity, so freshly loaded Assignee
                // objects still get ticked.
                if(mSelectedResAssignees != null)
                {
                    for (int i = 0; i < applicationStatusCategories.size(); i++)
                    {
                        for (int j = 0; j < mSelectedResAssignees.length; j++)
                        {
                            if (applicationStatusCategories.get(i).getCategoryId().equalsIgnoreCase(mSelectedResAssignees[j].getCategoryId()))
                            {
                                applicationStatusCategories.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_STATUS:
                if(mStatusIds != null)
                {
                    for (int i = 0; i < applicationStatusCategories.size(); i++)
                    {
                        for (int j = 0; j < mStatusIds.length; j++)
                        {
                            if (applicationStatusCategories.get(i).getCategoryId().equalsIgnoreCase(mStatusIds[j]))
                            {
                                applicationStatusCategories.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
            case OPTION_TYPE_FLAGGED:
                if(mFlagId != null)
                {
                    for (int i = 0; i < applicationStatusCategories.size(); i++)
                    {
                        for (int j = 0; j < mFlagId.length; j++)
                        {
                            if (applicationStatusCategories.get(i).getCategoryId().equalsIgnoreCase(mFlagId[j]))
                            {
                                applicationStatusCategories.get(i).setChecked(true);
                                break;
                            }
                        }
                    }
                }
                break;
        }

        return applicationStatusCategories;
    }

    @Override
    public <T> T getSelectedItem(FilterOptionDataType mOptionType)
    {
        // Returns the stored array itself; the caller's choice of T must fit (String[] or
        // Assignee[]) or its assignment throws ClassCastException.
        switch (mOptionType)
        {
            case OPTION_TYPE_LOCATION:
                return (T) mLocationIds;
            case OPTION_TYPE_ASSIGNEE:
                return (T) mSelectedResAssignees;
            case OPTION_TYPE_STATUS:
                return (T) mStatusIds;
            case OPTION_TYPE_FLAGGED:
                return (T) mFlagId;
        }
        // Also null when the option has no picks, since cleared arrays are null.
        return null;
    }
    @Override
    public void applyFilter()
    {
        // Uses the keys that initFilterData reads, so these result extras can be passed back as
        // launch extras to reopen the screen with the same picks.
        FilterIntent intent = new FilterIntent();

        intent.putExtra("extra_location_ids", mLocationIds);
        intent.putExtra("extra_rs_employee_ids", mSelectedResAssignees);
        intent.putExtra("extra_app_status_ids", mStatusIds);
        intent.putExtra("extra_app_flag_ids", mFlagId);

        // The result must be set before finish, or the caller would not receive it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void clearAllFilter()
    {
        mStatusIds = null;
        mFlagId = null;
        mLocationIds = null;
        mSelectedResAssignees = null;
        // Resetting the option matters, because clearSubCategoryForAll then reopens the detail
        // pane for it on the two-pane layout.
        mSelectedOption = FilterOptionDataType.getDefault();
        clearSubCategoryForAll();
    }

    @Override
    public void clearSubCategoryForAll()
    {
        // initRightFragment does nothing without a right pane, so on a phone layout only the
        // labels are cleared.
        if(mFragmentFilterList != null)
        {
            mFragmentFilterList.clearSubCategoryForAll();
            initRightFragment();
        }
    }

    @Override
    public void removeAllDetailsFragment()
    {
        // Each detail tag is removed in its own transaction, and its field is nulled so
        // onBackPressed no longer treats it as visible.
        if(mFragmentManager.findFragmentByTag(FilterLocationSelectionFragment.class.getCanonicalName()) instanceof FilterLocationSelectionFragment)
        {
            getFt().remove(mFragmentManager.findFragmentByTag(FilterLocationSelectionFragment.class.getCanonicalName())).commit();
            mFragmentFilterLocationsList = null;
        }
        if(mFragmentManager.findFragmentByTag(FilterDetailsListFragment.class.getCanonicalName()) instanceof FilterDetailsListFragment)
        {
            getFt().remove(mFragmentManager.findFragmentByTag(FilterDetailsListFragment.class.getCanonicalName())).commit();
            mFragmentFilterDetailsList = null;
        }

        if(mFragmentManager.findFragmentByTag(FilterEmployeeSelectionFragment.class.getCanonicalName()) instanceof FilterEmployeeSelectionFragment)
        {
            getFt().remove(mFragmentManager.findFragmentByTag(FilterEmployeeSelectionFragment.class.getCanonicalName())).commit();
            mFragmentFilterEmployeeSelection= null;
        }
    }

    @Override
    public void onBackButtonPressed()
    {
        // Detail fragments are removed before the default back action, so it does not just pop one
        // detail entry.
        removeAllDetailsFragment();
        super.onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // On a phone, back goes to the first visible detail fragment in the order location,
        // details, employee; with none visible, the default runs only if the left list exists,
        // otherwise the press is ignored.
        if (getResources().getBoolean(R.bool.isMobile))
        {
            if (mFragmentFilterLocationsList != null && mFragmentFilterLocationsList.isVisible())
            {
                mFragmentFilterLocationsList.onBackButtonPressed();
            } else if (mFragmentFilterDetailsList != null && mFragmentFilterDetailsList.isVisible())
            {
                mFragmentFilterDetailsList.onBackButtonPressed();
            } else if (mFragmentFilterEmployeeSelection != null && mFragmentFilterEmployeeSelection.isVisible())
            {
                mFragmentFilterEmployeeSelection.onBackButtonPressed();
            } else if (mFragmentFilterList != null)
            {
                super.onBackPressed();
            }
        }
        else
        {
            // A null name with the inclusive flag pops every back-stack entry, so the default back
            // that follows then closes the screen.
            mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            super.onBackPressed();
        }
    }
}
