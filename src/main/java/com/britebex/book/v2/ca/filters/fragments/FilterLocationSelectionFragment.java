/*
 * Shows the user's locations, fetched from a FilterRepository, as region groups in an expandable
 * list and as a flat list that a search query filters, and reports checked locations to a host
 * FilterSelectionListener. onCreateView resets the shared collections, binds views and starts the
 * fetch. The reply appends locations to mLocations, then builds mRegions and then
 * mGroupedLocations from them; refreshList either notifies the existing adapters or creates them.
 * Both adapters read these collections, which are changed in place afterwards. When the isMobile
 * resource is false, selections reach the host as soon as they change; on mobile they are sent
 * when the done button is tapped.
 */
package com.britebex.book.v2.ca.filters.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.ca.filters.adapters.FilterLocationListAdapter;
import com.britebex.book.v2.ca.filters.adapters.FilterLocationSearchAdapter;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.interfaces.FilterSelectionListener;
import com.britebex.book.v2.ca.filters.models.Location;
import com.britebex.book.v2.ca.filters.repositories.FilterRepository;
import com.britebex.book.v2.fragment.BaseFragment;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Represents filter location list screen fragment
 */
public class FilterLocationSelectionFragment extends BaseFragment {

    private final String LOG_TAG = FilterLocationSelectionFragment.class.getName();

    /**
     * ExpandableListView view objects
     */
    private ExpandableListView mElvSubFilter;

    /**
     * SearchView filter item
     */
    private SearchView mSvFilterItem;

    /**
     * RecyclerView view object
     */
    private RecyclerView mRvSearchLocList;

    /**
     * TextView objects
     */
    private TextView mTvFilterTitle, mTvClear, mTvNoData, mTvDoneSelection;


    /**
     * Provides interface to communicate with activity
     */
    private FilterSelectionListener mFilterSelectionListener;

    /**
     * FilterLocationListAdapter adapter instance.
     */
    private FilterLocationListAdapter mFilterLocationListAdapter;

    /**
     * FilterLocationSearchAdapter instance
     */
    private FilterLocationSearchAdapter mLocSearchAdapter;

    /**
     * ImageButton instance
     */
    private ImageButton  mBtnHeaderBack;


    /**
     * Contains the list of location
     */
    private List<Location> mLocations;

    /**
     * Contains the list of Regions
     */
    private List<String> mRegions;


    /**
     * Maps each region name to the locations in that region
     */
    private Map<String, List<Location>> mGroupedLocations;

    /**
     * Index of the region group that is currently expanded, or -1 when none is; the group expand
     * listener uses it to collapse the previous group.
     */
    private int lastExpandedPosition = -1;

    public FilterLocationSelectionFragment() {
        // Empty constructor is required for fragment subclasses
    }


    /**
     * Builds new empty collections on every view creation, so a recreated view never adds freshly
     * fetched locations to the lists of an earlier view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         *  Inflating the filter location selection layout
         */
        View filterLocationSelectionView = inflater.inflate(R.layout.fragment_filter_location_selection, container, false);

        mRegions = new ArrayList<>();
        mLocations = new ArrayList<>();

        mGroupedLocations = new HashMap<>();
        // Adapters of an earlier view hold its old lists, so the first refresh builds new ones.
        mFilterLocationListAdapter = null;

        //Initialize the Views
        initViews(filterLocationSelectionView);

        //set all views listeners
        setViewsListeners();

        // Starts the asynchronous fetch; the lists stay empty until the reply callback fills them.
        getAllLocations();

        return filterLocationSelectionView;
    }

    /**
     * Must be called before the fetch reply arrives, because the callback calls
     * getCheckedFilterList and getSelectedItem on this listener without a null check.
     */
    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    private void initViews(View filterLocationSelectionView) {
        mBtnHeaderBack = filterLocationSelectionView.findViewById(R.id.btn_header_back);

        mTvFilterTitle = filterLocationSelectionView.findViewById(R.id.tv_filter_title);
        mTvClear = filterLocationSelectionView.findViewById(R.id.tv_clear);
        mSvFilterItem = filterLocationSelectionView.findViewById(R.id.sv_filter_item);
        mElvSubFilter = filterLocationSelectionView.findViewById(R.id.rv_sub_filter_list);

        mRvSearchLocList = filterLocationSelectionView.findViewById(R.id.rv_search_loc_list);
        mTvNoData = filterLocationSelectionView.findViewById(R.id.tv_no_data);

        mTvDoneSelection = filterLocationSelectionView.findViewById(R.id.tv_done_selection);

        // The back and done buttons are made visible only when the isMobile resource is true;
        // otherwise they keep the visibility set in the layout.
        if (getActivity().getResources().getBoolean(R.bool.isMobile)){
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }

    }

    private void setViewsListeners() {
        //Set ViewListeners class listeners
        mBtnHeaderBack.setOnClickListener(new ViewListeners());
        // Each view gets its own ViewListeners instance; all of them dispatch on the clicked
        // view's id.
        mTvClear.setOnClickListener(new ViewListeners());
        mTvDoneSelection.setOnClickListener(new ViewListeners());

        //Set SearchFilterItemListener class listeners
        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    private void setTitle(String title) {
        mTvFilterTitle.setText(title);
        // The search hint is the txt_search_hint string formatted with the title.
        mSvFilterItem.setQueryHint(getResources().getString(R.string.txt_search_hint, title));
        mTvClear.setText(getResources().getString(R.string.txt_clear));
    }

    private void getAllLocations() {
        setTitle(getString(FilterOptionDataType.OPTION_TYPE_LOCATION.getTitle()));
        callGetLocationAPI();
    }

    private void callGetLocationAPI() {
        // The loader is dismissed first in the callback, whatever the status code.
        showLoader(getActivity(), null);
        FilterRepository repository = new FilterRepository();
        repository.getLocation(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()),
                apiResponse -> {

                    dismissLoader(getActivity());
                    // A screen left before the reply has no views or resources to fill.
                    if (!isAdded()) return;
                    if (apiResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                        List<Location> locations = (List<Location>) apiResponse.getBody();
                        // The host's result is appended to mLocations one item at a time rather
                        // than assigned, so adapters that already hold mLocations keep seeing the
                        // same list.
                        List<Location> checkedLocations = (List<Location>) mFilterSelectionListener.getCheckedFilterList(locations);
                        for (int l = 0; l < checkedLocations.size(); l++) {
                            mLocations.add(checkedLocations.get(l));
                        }

                        // The done count is the length of the host's selected String[] for
                        // locations, or 0 when it returns null; for example, three selected ids
                        // give the done text formatted with 3.
                        setSelectionCount(mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_LOCATION) != null ? ((String[]) mFilterSelectionListener.getSelectedItem(FilterOptionDataType.OPTION_TYPE_LOCATION)).length : 0);
                        // Regions must be built before grouping, because prepareListData loops
                        // over mRegions.
                        prepareRegionList();
                        prepareListData();
                        refreshList();
                    } else {
                        showApiErrorDialog(apiResponse);
                    }
                });
    }

    /**
     * Collects distinct region names in TreeSet order and adds the unassigned label last. A
     * location counts as unassigned when its region is null, empty or equal (ignoring case) to "--
     * No Region --". For example, "West", "East" and one null give ["East", "West", unassigned
     * label].
     */
    private void prepareRegionList() {
        boolean unAssignedLocExists = false;
        mRegions.clear();
        TreeSet<String> regionSet = new TreeSet<>();
        for (int l = 0; l < mLocations.size(); l++) {
            if (mLocations.get(l).getRegionName() != null && mLocations.get(l).getRegionName().length() > 0 && !mLocations.get(l).getRegionName().equalsIgnoreCase("-- No Region --")) {
                regionSet.add(mLocations.get(l).getRegionName());
            } else {
                unAssignedLocExists = true;
            }
        }
        mRegions.addAll(regionSet);
        if (unAssignedLocExists) {
            mRegions.add(getString(R.string.label_unassigned));
        }
    }

    /**
     * Rebuilds region-to-locations groups by scanning every location once for each region, which
     * costs regions times locations comparisons. Regions that match nothing get no entry.
     * Unassigned locations are gathered in a second pass under the unassigned label.
     */
    private void prepareListData() {
        mGroupedLocations.clear();
        List<Location> unAssignedLoc = new ArrayList<>();
        for (int i = 0; i < mRegions.size(); i++) {
            List<Location> locs = new ArrayList<>();
            for (int l = 0; l < mLocations.size(); l++) {
                if (mLocations.get(l).getRegionName() != null && mLocations.get(l).getRegionName().equalsIgnoreCase(mRegions.get(i)) && !mRegions.get(i).equalsIgnoreCase("-- No Region --")) {
                    locs.add(mLocations.get(l));
                }
            }

            if (locs.size() > 0) {
                mGroupedLocations.put(mRegions.get(i), locs);
            }
        }

        for (int l = 0; l < mLocations.size(); l++) {
            if (mLocations.get(l).getRegionName() == null || mLocations.get(l).getRegionName().trim().length() <= 0 || mLocations.get(l).getRegionName().equalsIgnoreCase("-- No Region --")) {
                unAssignedLoc.add(mLocations.get(l));
            }
        }

        if (unAssignedLoc.size() > 0) {
            mGroupedLocations.put(getString(R.string.label_unassigned), unAssignedLoc);
        }
    }

    /**
     * While the list adapter exists, a notify is enough because both adapters read collections
     * changed in place. If mLocations is empty, only the search adapter gets created, so every
     * later refresh builds both again.
     */
    private void refreshList() {
        if (mFilterLocationListAdapter != null) {
            mFilterLocationListAdapter.notifyDataSetChanged();
            mLocSearchAdapter.notifyDataSetChanged();
        } else {
            setSearchLocList();
            setGroupedLocationsList();
        }
    }

    private void setSearchLocList() {
        // The search adapter is given mLocations itself, so checked flags set elsewhere show here
        // after a notify.
        mLocSearchAdapter = new FilterLocationSearchAdapter(getActivity(), mLocations);
        // Initialize the recycler view with a single-column vertical grid layout manager, adapter
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRvSearchLocList.setLayoutManager(linearLayoutManager);
        mRvSearchLocList.setAdapter(mLocSearchAdapter);

        // The callback's list size becomes the done count. Outside mobile the list goes straight
        // to the host. The grouping is then rebuilt so the expandable list matches.
        mLocSearchAdapter.setOnItemClickListener(location -> {
            if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(location);
            }
            setSelectionCount(location.size());
            prepareListData();
            refreshList();
        });

        mRvSearchLocList.setHasFixedSize(true);
    }

    private void setGroupedLocationsList() {
        // With no locations, the no-data text is shown and no adapter or expand listener is
        // attached.
        if (mLocations != null && mLocations.size() > 0) {
            mElvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            mFilterLocationListAdapter = new FilterLocationListAdapter(getActivity(), mRegions, mGroupedLocations);

            mElvSubFilter.setAdapter(mFilterLocationListAdapter);
            mFilterLocationListAdapter.setOnItemClickListener(new ListViewsListeners());

            // Keep only one region group expanded at a time
            mElvSubFilter.setOnGroupExpandListener(groupPosition -> {

                // For example, if group 2 is open and group 0 is expanded, group 2 collapses and 0
                // is stored. Expanding the group that is already stored collapses nothing.
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    mElvSubFilter.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
            });
        } else {
            mElvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setSelectionCount(int count) {
        // Guarded because it runs from callbacks and click handlers.
        if (mTvDoneSelection != null) {
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), count));
        }
    }

    /**
     * Unchecks every location in place. Outside mobile it also clears the host's location filter.
     * The empty query is submitted, which also runs onQueryTextChange. Nulling the adapter makes
     * refreshList rebuild both adapters.
     */
    private void clearLocationFilter() {
        for (int i = 0; i < mLocations.size(); i++) {
            mLocations.get(i).setChecked(false);
        }

        if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_LOCATION);
        }

        mSvFilterItem.setQuery("", true);
        mFilterLocationListAdapter = null;
        prepareListData();
        refreshList();
    }

    public void onBackButtonPressed() {
        mFilterSelectionListener.onBackButtonPressed();
    }

    /**
     * Sets checked to true on every location whose id matches one in the argument, ignoring case.
     * It never sets a flag to false, so locations not in the argument keep their current state.
     */
    private void updateLocationsList(List<Location> checkedLocations) {
        for (int l = 0; l < mLocations.size(); l++) {
            for (int chl = 0; chl < checkedLocations.size(); chl++) {
                if (checkedLocations.get(chl).getId().equalsIgnoreCase(mLocations.get(l).getId()))
                    mLocations.get(l).setChecked(true);
            }
        }

        if (mLocSearchAdapter != null) {
            mLocSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list each call, in mLocations order; an empty result means nothing is checked.
     */
    public List<Location> getAllCheckedLocations() {
        List<Location> checkedLocList = new ArrayList<>();
        for (int chl = 0; chl < mLocations.size(); chl++) {
            if (mLocations.get(chl).isChecked()) {
                checkedLocList.add(mLocations.get(chl));
            }
        }

        return checkedLocList;
    }

    /**
     * To handle listeners of search view item
     */
    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Returning false leaves submit handling to the SearchView's default action.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // A whitespace-only query counts as empty. Searching collapses group indexes 0 through
            // mGroupedLocations.size() - 1, hides the expandable list and passes the query to the
            // search adapter's Filter.
            if (s.trim().length() > 0 && mLocSearchAdapter != null) {
                mRvSearchLocList.setVisibility(View.VISIBLE);
                for (int loc = 0; loc < mGroupedLocations.size(); loc++) {
                    mElvSubFilter.collapseGroup(loc);
                }
                mElvSubFilter.setVisibility(View.GONE);
                mLocSearchAdapter.getFilter().filter(s);
            } else {
                // An empty query brings back the grouped list and regroups, so checks made during
                // a search appear in the groups.
                mRvSearchLocList.setVisibility(View.GONE);
                mElvSubFilter.setVisibility(View.VISIBLE);
                prepareListData();
                refreshList();
            }
            return false;
        }
    }

    /**
     * To handle listeners of expandable list view
     */
    private class ListViewsListeners implements FilterLocationListAdapter.FilterSelectionListener {

        @Override
        public void onItemSelected(List<Location> location) {
            // Marks the given locations first, so the count and the host's list read the updated
            // flags.
            updateLocationsList(location);
            setSelectionCount(getAllCheckedLocations().size());
            if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(getAllCheckedLocations());
            }
        }

        @Override
        public void performAction(int grpPosition, int action) {
            // Action 1 expands the group; any other action value does nothing.
            if (action == 1) {
                mElvSubFilter.expandGroup(grpPosition);
            }

        }
    }

    private class ViewListeners implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Ids not listed here are ignored.
            switch (view.getId()) {
                case R.id.btn_header_back:
                    onBackButtonPressed();
                    break;
                case R.id.tv_clear:
                    // The count is set to 0 before the clear, which then rebuilds the lists.
                    setSelectionCount(0);
                    clearLocationFilter();
                    break;
                case R.id.tv_done_selection:
                    // Detail fragments are removed, back navigation runs, and then the host gets
                    // every checked location. On mobile this is the only place selections are
                    // sent.
                    mFilterSelectionListener.removeAllDetailsFragment();
                    mFilterSelectionListener.onBackButtonPressed();
                    mFilterSelectionListener.onItemSelected(getAllCheckedLocations());
                    break;
            }
        }

    }


}
