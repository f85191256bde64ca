/*
 * Lets the user pick locations for a note filter from an expandable list grouped by region, with a
 * flat search list beside it. Creating the view binds views and listeners and then starts a
 * background load. The load's callback takes the checked state from the FilterSelectionListener
 * into mLocations, groups the locations by region, and builds both adapters. Both adapters read
 * the shared mLocations list, and checks made in the grouped list are copied back onto it so the
 * search list shows the same state. When the isMobile resource is false, each selection change is
 * also sent to the listener straight away; leaving through back asks whether to apply any unsaved
 * change.
 */
package com.britebex.book.notes.fragments.note_filter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.britebex.book.R;
import com.britebex.book.model.MstLocation;
import com.britebex.book.notes.adapter.note_filter.NoteFilterLocationListAdapter;
import com.britebex.book.notes.adapter.note_filter.NoteFilterLocationSearchAdapter;
import com.britebex.book.notes.asyntask.GetNoteFilterLocationListDbHandler;
import com.britebex.book.notes.constant.FilterOptionDataType;
import com.britebex.book.notes.interfaces.FilterSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Fragment used for location filter selection.
 * Shows locations grouped by region and highlights the selected ones; locations can also be searched.
 */
public class NoteFilterLocationSelectionFragment extends Fragment {
    private final String LOG_TAG = NoteFilterLocationSelectionFragment.class.getName();
    private AppBarLayout mLayLocationFilterHeader;
    private Toolbar mFilterHeader;
    private RecyclerView mRvSearchLocList;
    private NoteFilterLocationSearchAdapter mLocSearchAdapter;
    private ExpandableListView mElvSubFilter;
    private NoteFilterLocationListAdapter mReportFilterLocationListAdapter;
    private TextView mTvFilterTitle;
    private TextView mTvClear, mTvDoneSelection;
    private SearchView mSvFilterItem;
    /**
     * Maps each region name to its locations. When location selection is on, the key "Unassigned"
     * holds locations that have no region.
     */
    private Map<String, List<MstLocation>> mAuditReportFilters;
    /**
     * Group order for the expandable list: region names sorted by TreeSet, then "Unassigned" last
     * if present. Index i here is group i in the adapter.
     */
    private List<String> mRegions;
    private List<MstLocation> mLocations;
    private TextView mTvNoData;
    private ImageButton mBtnHeaderBack;
    private FilterSelectionListener mFilterSelectionListener;
    /**
     * Index of the group opened last; -1 means none yet. Used to keep only one group open at a
     * time.
     */
    private int lastExpandedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the grouped adapter from the lists already held. If the load has not finished,
        // mLocations is still empty and the no-data text shows instead.
        setReportsList();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_note_filter_location_selection, container, false);
        // The collections must exist before getLocationsList runs, because its callback fills them
        // and the adapters keep references to them.
        mAuditReportFilters = new HashMap<>();
        mRegions = new ArrayList<>();
        mLocations = new ArrayList<>();
        initViews(rootView);
        setViewsListeners();
        setTitle();
        // Runs last, after initViews, because the load callback touches the bound views and
        // listeners.
        getLocationsList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    private void initViews(View view) {
        mBtnHeaderBack = view.findViewById(R.id.btn_header_back);
        mTvFilterTitle = view.findViewById(R.id.tv_filter_title);
        mTvClear = view.findViewById(R.id.tv_clear);
        mSvFilterItem = view.findViewById(R.id.sv_filter_item);
        mElvSubFilter = view.findViewById(R.id.rv_sub_filter_list);
        mRvSearchLocList = view.findViewById(R.id.rv_search_loc_list);
        mTvNoData = view.findViewById(R.id.tv_no_data);
        mTvDoneSelection = view.findViewById(R.id.tv_done_selection);
        mFilterHeader = view.findViewById(R.id.filter_list_header);
        mLayLocationFilterHeader = view.findViewById(R.id.lay_location_filter_header);

        // Back and done are made visible only on the mobile layout; otherwise their visibility is
        // left as the layout sets it.
        if (getActivity().getResources().getBoolean(R.bool.isMobile))
        {
            mBtnHeaderBack.setVisibility(VISIBLE);
            mTvDoneSelection.setVisibility(VISIBLE);
        }
    }

    /**
     * This method use for set click listeners on the header views and the query listener on the search view.
     */
    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewClickListener());
        mTvClear.setOnClickListener(new ViewClickListener());
        mTvDoneSelection.setOnClickListener(new ViewClickListener());
        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    /**
     * This method use for call Get Location List Db Handler with help of aSync task.
     */
    private void getLocationsList() {
        mAuditReportFilters = new HashMap<>();
        // Clearing the adapter makes the refreshList call after the load take the build path
        // instead of only notifying.
        mReportFilterLocationListAdapter = null;
        GetNoteFilterLocationListDbHandler getLocationListDbHandler = new GetNoteFilterLocationListDbHandler(getActivity(), locations -> {
            // A screen left before the load ends has no views or resources to fill.
            if (!isAdded()) return;

            // Appends rather than replaces. This is correct only because this runs from
            // onCreateView, where mLocations has just been created empty.
            mLocations.addAll(mFilterSelectionListener.getCheckedLocationList(locations));
            setSelectionCount(mFilterSelectionListener.getSelectedItemCount(FilterOptionDataType.OPTION_TYPE_LOCATION));
            // Grouping must happen before refreshList, since setReportsList hands mRegions and
            // mAuditReportFilters to the new adapter.
            prepareListData();
            refreshList();
        });
        getLocationListDbHandler.execute();
    }

    /**
     * This method use for set Fragment Title.
     */
    private void setTitle() {
        mTvFilterTitle.setText("Select Location(s)");
        mTvClear.setText("Clear");
    }

    /**
     * This method use for Refresh Locations list items.
     */
    private void refreshList() {
        if (mReportFilterLocationListAdapter != null) {
            mReportFilterLocationListAdapter.notifyDataSetChanged();
            if (mLocSearchAdapter != null) {
                mLocSearchAdapter.notifyDataSetChanged();
            }
        } else {
            // In region-only mode (region enabled, location not), the search header is hidden and
            // no search adapter is created. mLocSearchAdapter then stays null, so typing a query
            // does nothing.
            if (mFilterSelectionListener.isRegionEnabled() && !mFilterSelectionListener.isLocationEnabled()) {
                mLayLocationFilterHeader.setVisibility(GONE);
            } else {
                mLayLocationFilterHeader.setVisibility(VISIBLE);
                setSearchLocList();
            }
            setReportsList();
        }


    }

    /**
     * This method use for set Search list and their item
     */
    private void setSearchLocList() {
        mLocSearchAdapter = new NoteFilterLocationSearchAdapter(getActivity(), mLocations);
        mRvSearchLocList.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        mRvSearchLocList.setAdapter(mLocSearchAdapter);
        mLocSearchAdapter.setOnItemClickListener(new NoteFilterLocationSearchAdapter.FilterSelectionListener() {
            @Override
            public void onItemSelected(List<MstLocation> mSelectedItems) {
                if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                    mFilterSelectionListener.onItemSelected(mSelectedItems);
                }
                prepareListData();
                refreshList();
            }
        });
        mRvSearchLocList.setHasFixedSize(true);


    }

    /**
     * This method use for set expandable List Adapter.
     */
    private void setReportsList() {
        // Checking for list data
        if (mLocations != null && mLocations.size() > 0) {
            mElvSubFilter.setVisibility(VISIBLE);
            mTvNoData.setVisibility(GONE);
            // The last argument is true unless in region-only mode, the same condition that
            // decides the search header and the "Unassigned" group.
            mReportFilterLocationListAdapter = new NoteFilterLocationListAdapter(getActivity(), mRegions, mAuditReportFilters, mLocations, (mFilterSelectionListener.isLocationEnabled() || !mFilterSelectionListener.isRegionEnabled()));
            mElvSubFilter.setAdapter(mReportFilterLocationListAdapter);
            mReportFilterLocationListAdapter.setOnItemClickListener(new ListViewsListeners());
            // This listener will expand one group at a time.
            mElvSubFilter.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                @Override
                public void onGroupExpand(int groupPosition) {
                    // Opening a different group closes the previous one. For example, with group 0
                    // open, expanding group 2 collapses 0 and lastExpandedPosition becomes 2.
                    // Re-expanding the same group does nothing extra.
                    if (lastExpandedPosition != -1
                            && groupPosition != lastExpandedPosition)
                        mElvSubFilter.collapseGroup(lastExpandedPosition);
                    lastExpandedPosition = groupPosition;
                }
            });
        } else {
            mElvSubFilter.setVisibility(GONE);
            mTvNoData.setVisibility(VISIBLE);
        }
    }

    /**
     * This method use for prepare Group list data.
     */
    private void prepareListData() {
        // Both containers are cleared in place, not replaced, because the adapter built in
        // setReportsList holds these same objects.
        mRegions.clear();
        mAuditReportFilters.clear();
        // Adding child data
        Set<String> regionName = new TreeSet<>();
        // For each location with a non-empty region, all locations in the same region are
        // gathered, ignoring case. The TreeSet admits each name once, so later members of the same
        // region only rebuild a list that is then dropped. For example, A(North), B(East),
        // C(North) gives North to [A, C] and East to [B], and mRegions becomes [East, North].
        for (int i = 0; i < mLocations.size(); i++) {
            if (mLocations.get(i).getRegionName() != null && mLocations.get(i).getRegionName().length() > 0) {
                List<MstLocation> locationList = new ArrayList<>();
                for (int j = 0; j < mLocations.size(); j++) {
                    if (mLocations.get(i).getRegionName() != null && mLocations.get(i).getRegionName().equalsIgnoreCase(mLocations.get(j).getRegionName())) {
                        locationList.add(mLocations.get(j));
                    }
                }
                if (locationList.size() > 0 && regionName.add(mLocations.get(i).getRegionName())) {
                    mAuditReportFilters.put(mLocations.get(i).getRegionName(), locationList);
                }
            }
        }
        mRegions.addAll(regionName);

        // Locations without a region get their own last group, except in region-only mode, where
        // they are left out of the grouped list.
        if (!mFilterSelectionListener.isRegionEnabled() || mFilterSelectionListener.isLocationEnabled()) {
            List<MstLocation> locationListUnassigned = new ArrayList<>();
            for (int i = 0; i < mLocations.size(); i++) {
                if (mLocations.get(i).getRegionName() == null || mLocations.get(i).getRegionName().length() <= 0) {
                    locationListUnassigned.add(mLocations.get(i));
                }
            }
            if (locationListUnassigned.size() > 0) {
                mRegions.add("Unassigned");
                mAuditReportFilters.put("Unassigned", locationListUnassigned);
            }
        }

    }

    /**
     * This method use for set selected items on view of fragment.
     *
     * @param count selected item's count
     */
    private void setSelectionCount(int count) {
        // Fills the count into the text_done format string. The null check covers a call before
        // initViews.
        if (mTvDoneSelection != null)
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), count));
    }

    /**
     * This method use for clear selected items for the selection list.
     */
    private void clearLocationFilter() {
        // Unchecks every location directly on the shared objects; off the mobile layout the
        // listener is also told the selection is now empty.
        for (int i = 0; i < mLocations.size(); i++) {
            mLocations.get(i).setChecked(false);
        }
        if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mFilterSelectionListener.onItemSelected(new ArrayList<>());
        }
        refreshList();
        // Collapses the group that was last opened so the cleared list starts closed.
        mElvSubFilter.collapseGroup(lastExpandedPosition);
    }

    /**
     * This method return that is there any item which is in selected state.
     *
     * @return true if item in selected state else false.
     */
    public boolean isFilterApplied() {
        // A change is reported when the listener's stored ids differ from the adapter's checked
        // locations. Both sides are sorted first, so order does not matter: stored [b, a] against
        // checked [a, b] is not a change. A size mismatch returns early. Before the list is built
        // nothing can have changed.
        String selectedIds[] = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_LOCATION);
        // If the listener has no stored ids, any checked location in the adapter counts as a
        // change.
        if (selectedIds != null && mReportFilterLocationListAdapter != null) {
            List<MstLocation> locationList = mReportFilterLocationListAdapter.getCheckedLocations();

            if (selectedIds.length != locationList.size()) {
                return true;
            }
            Arrays.sort(selectedIds);
            Collections.sort(locationList, new Comparator<MstLocation>() {
                @Override
                public int compare(MstLocation f1, MstLocation f2) {
                    return f1.getId().compareTo(f2.getId());
                }
            });

            for (int i = 0; i < selectedIds.length; i++) {
                if (!selectedIds[i].equalsIgnoreCase(locationList.get(i).getId())) {
                    return true;
                }

            }
        } else if (mReportFilterLocationListAdapter != null && mReportFilterLocationListAdapter.getCheckedLocations().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * This method use for show Alert dialog when item selected but selection is not done automatically.
     */
    public void showAlert() {

        // Only reached through validateChanges after isFilterApplied returned true, which needs
        // the adapter to exist, so the Yes handler can read its checked locations. Both buttons
        // leave the screen; only Yes sends the selection first.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Do you want to apply selected item(s) ?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                mFilterSelectionListener.onItemSelected(mReportFilterLocationListAdapter.getCheckedLocations());
                dialog.dismiss();
                mFilterSelectionListener.onBackButtonPressed();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mFilterSelectionListener.onBackButtonPressed();
            }
        });
        alertDialog.show();

    }

    /**
     * This method use for validate either any item in editing state and added accordingly.
     */
    public void validateChanges() {
        // Called by the back button. It leaves at once when nothing differs, otherwise it asks
        // first.
        if (isFilterApplied()) {
            showAlert();
        } else {
            mFilterSelectionListener.onBackButtonPressed();
        }
    }

    /**
     * This method use for refresh Location list items accordingly.
     */

    private void updateLocationsList() {

        // Copies the grouped adapter's checked set onto mLocations by id, ignoring case, so the
        // search list shows the same checks.
        List<MstLocation> locationList = mReportFilterLocationListAdapter.getCheckedLocations();

        // Unchecking everything first makes locations removed from the selection end up unchecked.
        for (int i = 0; i < mLocations.size(); i++) {
            mLocations.get(i).setChecked(false);
        }

        for (int i = 0; i < mLocations.size(); i++) {
            for (int j = 0; j < locationList.size(); j++) {
                if (locationList.get(j).getId().equalsIgnoreCase(mLocations.get(i).getId())) {
                    mLocations.get(i).setChecked(true);
                }
            }
        }
        // Only the search list is notified here, because the grouped adapter produced the change
        // itself.
        if (mLocSearchAdapter != null) {
            mLocSearchAdapter.notifyDataSetChanged();
        }}

    /**
     * This is list item click listeners.
     */
    private class ListViewsListeners implements NoteFilterLocationListAdapter.FilterSelectionListener {

        @Override
        public void onItemSelected(List<MstLocation> mSelectedItems) {
            // The count comes from the size of the list the adapter passes in, not from the
            // listener's stored count.
            if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(mSelectedItems);
            }
            setSelectionCount(mSelectedItems.size());
            updateLocationsList();
        }

        @Override
        public void performAction(int grpPosition, int action) {
            // Action 1 asks to open a group, which also triggers the one-open-group rule above;
            // other action values are ignored.
            if (action == 1) {
                mElvSubFilter.expandGroup(grpPosition);
            }
        }
    }

    /**
     * This is widget click listeners.
     */
    private class ViewClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_header_back:
                    validateChanges();
                    break;
               case R.id.tv_clear:
                    // The count is zeroed in the header before the checks are cleared, since
                    // clearLocationFilter does not update it.
                    setSelectionCount(0);
                    clearLocationFilter();
                    break;
                case R.id.tv_done_selection:
                    // Done leaves the screen and then hands over the adapter's checked locations.
                    // With no adapter, nothing is reported.
                    mFilterSelectionListener.onBackButtonPressed();
                    if (mReportFilterLocationListAdapter != null)
                        mFilterSelectionListener.onItemSelected(mReportFilterLocationListAdapter.getCheckedLocations());
                    break;
            }
        }
    }

    /**
     * This class use to perform action/ search list item of location list filter
     */
    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // A non-blank query switches to the search list and collapses every group first. The
            // map size equals the group count, because each group has one map entry.
            if (newText.trim().length() > 0 && mLocSearchAdapter != null) {
                mRvSearchLocList.setVisibility(VISIBLE);
                for (int i = 0; i < mAuditReportFilters.size(); i++) {
                    mElvSubFilter.collapseGroup(i);
                }
                mElvSubFilter.setVisibility(GONE);
                mLocSearchAdapter.getFilter().filter(newText);
            } else {
                // A blank query returns to the grouped list. The search adapter's last filter is
                // left as it was and is not reset here.
                mRvSearchLocList.setVisibility(GONE);
                mElvSubFilter.setVisibility(VISIBLE);
            }
            return false;
        }
    }
}
