/*
 * Shows a searchable, paged list of employees for one filter option and tracks which of them the
 * user has picked. The host must call setFilterSelectionListener before the view is created,
 * because onCreateView reads the title and the earlier selection from that listener. Each fetch
 * goes through getEmployeeList, and its reply fills mFilterCategories; refreshList then either
 * notifies the existing adapter or builds a new one over that same list. Taps in the list update
 * mSelectedCategories: when isMobile is false, each change goes to the listener at once, and
 * otherwise it goes only when Done is pressed. Scrolling to the end loads the next page, and a
 * submitted search starts again at page one.
 */
package com.britebex.book.v2.ca.filters.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.adapters.FilterEmployeeListAdapter;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.interfaces.FilterSelectionListener;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;
import com.britebex.book.v2.ca.filters.models.Assignee;
import com.britebex.book.v2.ca.filters.models.FilterAssigneeListResponse;
import com.britebex.book.v2.ca.filters.repositories.FilterRepository;
import com.britebex.book.v2.fragment.BaseFragment;
import com.britebex.book.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterEmployeeSelectionFragment extends BaseFragment {
    /**
     * Argument key under which the caller stores the FilterOptionDataType; onCreateView reads it
     * with no null check, so the argument must be set.
     */
    public static final String KEY_FILTER_OPTION = "FILTER_OPTION";

    private final String LOG_TAG = FilterEmployeeSelectionFragment.class.getName();

    private GridLayoutManager mLinearLayoutManager;

    private FilterSelectionListener mFilterSelectionListener;

    private FilterEmployeeListAdapter mFilterEmployeeListAdapter;

    private ImageButton mBtnHeaderBack;

    private TextView mTvFilterTitle;

    private TextView mTvClear;

    private TextView mTvDoneSelection;

    private TextView mTvNoData;

    private SearchView mSvFilterItem;

    private RecyclerView mRvSubFilter;

    private RecyclerView mRvSearchFilterItem;

    /**
     * Rows the adapter shows. With no search active, page one puts the already selected entries
     * first, followed by server results that are not selected.
     */
    private List<FilterSubCategories> mFilterCategories;

    /**
     * Entries the user has picked, matched to rows by category id ignoring case; this list is what
     * Done, or each change when isMobile is false, hands to the listener.
     */
    private List<FilterSubCategories> mSelectedCategories;

    private FilterOptionDataType mSelectedOption;

    /**
     * Page asked of the server. It starts at 1, rises on each scroll-triggered load and drops back
     * when that page fails.
     */
    private int mPageNo = 1;

    /**
     * True while a request is in flight, so further scrolling does not start a second fetch.
     */
    private boolean isLoading;

    /**
     * Current search text. Empty and null both mean no search, and the trim-length checks treat
     * them the same way.
     */
    private String mSearchBy = "";

    /**
     * Last successful reply; the scroll listener reads its hasMore flag to decide whether another
     * page exists.
     */
    private FilterAssigneeListResponse mfilterAssigneeListResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilds the adapter and the layout manager over the current rows after a configuration
        // change.
        setFilterDetailsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_details_list, container, false);

        mFilterCategories = new ArrayList<>();
        mSelectedCategories = new ArrayList<>();
        mSelectedOption = (FilterOptionDataType) getArguments().get(KEY_FILTER_OPTION);

        initViews(rootView);
        setViewsListeners();
        // Runs after the views and listeners exist, because it sets the title and the search hint
        // and then starts the first fetch.
        onOptionSelected(mSelectedOption);

        return rootView;
    }

    private void initViews(View rootView) {
        mBtnHeaderBack = (ImageButton) rootView.findViewById(R.id.btn_header_back);
        mTvFilterTitle = (TextView) rootView.findViewById(R.id.tv_filter_title);
        mTvClear = (TextView) rootView.findViewById(R.id.tv_clear);
        mSvFilterItem = (SearchView) rootView.findViewById(R.id.sv_filter_item);
        mRvSubFilter = (RecyclerView) rootView.findViewById(R.id.rv_sub_filter_list);
        mRvSearchFilterItem = (RecyclerView) rootView.findViewById(R.id.rv_search_loc_list);
        mTvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
        mTvDoneSelection = (TextView) rootView.findViewById(R.id.tv_done_selection);

        // The back button and Done are made visible only when isMobile is true; otherwise their
        // visibility is left as the layout defines it.
        if (getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
            mTvDoneSelection.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewClickListener());
        mTvClear.setOnClickListener(new ViewClickListener());
        mTvDoneSelection.setOnClickListener(new ViewClickListener());
        mSvFilterItem.setOnQueryTextListener(new SearchFilterItemListener());
    }

    private void setTitle() {
        // The title comes from the listener's current option, not from the argument read in
        // onCreateView.
        String filterTitle = getString(mFilterSelectionListener.getSelectedOption().getTitle());
        mTvFilterTitle.setText(filterTitle);
        mTvClear.setText(getResources().getString(R.string.txt_clear));
        mSvFilterItem.setQueryHint(getResources().getString(R.string.txt_search_hint, filterTitle));
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    private void refreshList() {
        // The adapter holds a reference to mFilterCategories, so new rows appear after a plain
        // notify. A null adapter, as set before each fresh fetch, forces a rebuild over the
        // current list.
        if (mFilterEmployeeListAdapter != null) {
            mFilterEmployeeListAdapter.notifyDataSetChanged();
        } else {
            setFilterDetailsList();
        }
    }

    private void setFilterDetailsList() {
        // An empty list shows the no-data text in place of the list and creates no adapter, so the
        // next refresh tries again.
        if (mFilterCategories != null && mFilterCategories.size() > 0) {
            mRvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            mFilterEmployeeListAdapter = new FilterEmployeeListAdapter(getActivity(), mFilterSelectionListener.getSelectedOption().getListType(), mFilterCategories);

            // A one-column vertical grid; the scroll listener relies on this manager for its
            // visible-item counts.
            mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);

            mRvSubFilter.setLayoutManager(mLinearLayoutManager);
            mRvSubFilter.setAdapter(mFilterEmployeeListAdapter);
            mFilterEmployeeListAdapter.setOnItemClickListener(new ListViewsListeners());
            mRvSubFilter.setHasFixedSize(true);
            mRvSubFilter.addOnScrollListener(new ListScrollListener());
        } else {
            mRvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setSelectionCount(int count) {
        // Only multi-selection options show a count on Done, formatted into R.string.text_done;
        // for example, 3 picked entries fill the placeholder with 3.
        if (mTvDoneSelection != null && mFilterSelectionListener.getSelectedOption().getListType() == FilterOptionDataType.ListType.MULTI_SELECTION) {
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), count));
        }
    }

    private void getEmployeeList() {
        // The flag and the loader are set before the request and cleared first in the callback,
        // whatever the reply is.
        isLoading = true;
        showLoader(getActivity(), null);
        FilterRepository repository = new FilterRepository();
        repository.getEmployee(mSearchBy, String.valueOf(mPageNo), response -> {
            dismissLoader(getActivity());
            isLoading = false;
            // A screen left before the reply has no views or resources to fill.
            if (!isAdded()) return;
            if (response != null && response.getBody() != null) {
                mfilterAssigneeListResponse = (FilterAssigneeListResponse) response.getBody();
                // Page one replaces the rows. Without a search, the selected entries go first so
                // they stay at the top.
                if (mPageNo == 1) {
                    mFilterCategories.clear();
                    if (mSearchBy == null || mSearchBy.trim().length() <= 0) {
                        mFilterCategories.addAll(mSelectedCategories);
                    }
                }

                // While a search is active, the list shows only the employees found, page after
                // page, with those already selected marked as checked.
                if (mSearchBy != null && mSearchBy.trim().length() > 0) {
                    List<Assignee> assignees = getCheckedFilterList(mfilterAssigneeListResponse.getEmployees());
                    if (assignees != null) {
                        mFilterCategories.addAll(assignees);
                    }
                } else {
                    // Without a search, server rows that are already selected are dropped, because
                    // page one already placed them at the top; for example, a page of 20 with 2
                    // selected adds 18 rows.
                    mFilterCategories.addAll(removeCheckedItems(mfilterAssigneeListResponse.getEmployees()));
                }
            } else if (mPageNo > 1) {
                // A page that did not come is asked for again on the next scroll.
                mPageNo--;
            }
            // The count and the list refresh also run when the reply fails, so the screen still
            // matches the current selection.
            setSelectionCount(mSelectedCategories.size());
            refreshList();
        });

    }

    /**
     * Marks in place each returned employee whose id matches a selected entry, ignoring case, and
     * returns the same list; unmatched employees keep the checked state they came with.
     */
    private List<Assignee> getCheckedFilterList(List<Assignee> assignees) {
        if (mSelectedCategories != null) {
            for (int i = 0; i < assignees.size(); i++) {
                for (int j = 0; j < mSelectedCategories.size(); j++) {
                    if (assignees.get(i).getCategoryId().equalsIgnoreCase(mSelectedCategories.get(j).getCategoryId())) {
                        assignees.get(i).setChecked(true);
                        break;
                    }
                }

            }
        }
        return assignees;
    }

    /**
     * Builds a new list of the returned employees whose ids match no selected entry, ignoring
     * case; the input list is left unchanged.
     */
    private List<FilterSubCategories> removeCheckedItems(List<Assignee> assignees) {
        List<FilterSubCategories> assigneesList = new ArrayList<>();
        if (mSelectedCategories != null) {
            for (int i = 0; i < assignees.size(); i++) {
                boolean isIdentical = false;

                for (int j = 0; j < mSelectedCategories.size(); j++) {
                    if (assignees.get(i).getCategoryId().equalsIgnoreCase(mSelectedCategories.get(j).getCategoryId())) {
                        isIdentical = true;
                        break;
                    }
                }
                if (!isIdentical) {
                    assigneesList.add(assignees.get(i));
                }
            }
        } else {
            assigneesList.addAll(assignees);

        }
        return assigneesList;
    }


    /**
     * Public so the host can switch options. It reads the saved selection from the listener, marks
     * each selected entry as checked, and drops the adapter so refreshList builds a new one over
     * the fresh mFilterCategories list.
     */
    public void onOptionSelected(final FilterOptionDataType selectedOption) {
        setTitle();

        mFilterCategories = new ArrayList<>();
        mSelectedCategories = new ArrayList<>();

        if (mFilterSelectionListener.getSelectedItem(mSelectedOption) != null) {
            // The listener must return a FilterSubCategories array here; any other array type
            // fails the cast.
            mSelectedCategories.addAll(Arrays.asList((FilterSubCategories[]) mFilterSelectionListener.getSelectedItem(mSelectedOption)));
        }
        for (int i = 0; i < mSelectedCategories.size(); i++) {
            mSelectedCategories.get(i).setChecked(true);
        }
        // Needed because the old adapter still points to the list replaced above.
        mFilterEmployeeListAdapter = null;
        getEmployeeList();
    }

    /**
     * Unchecks every row and empties the selection; the listener is told at once only when
     * isMobile is false.
     */
    private void clearFilter() {
        for (int i = 0; i < mFilterCategories.size(); i++) {
            mFilterCategories.get(i).setChecked(false);
        }
        mSelectedCategories.clear();
        if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
            mFilterSelectionListener.clearFilter(mSelectedOption);
        }
        // With a search active, emptying the query text goes through onQueryTextChange with an
        // empty string, which clears the search and reloads page one. Otherwise the current rows
        // are simply redrawn.
        if (mSearchBy != null && mSearchBy.trim().length() > 0) {
            mSvFilterItem.setQuery(null, false);
            mSvFilterItem.clearFocus();
        } else {
            refreshList();
        }
    }

    public void onBackButtonPressed() {
        mFilterSelectionListener.onBackButtonPressed();
    }

    private class ViewClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_header_back) {
                onBackButtonPressed();
            } else if (id == R.id.tv_clear) {
                // The count is reset here because clearFilter does not update Done itself.
                setSelectionCount(0);
                clearFilter();
            } else if (id == R.id.tv_done_selection) {
                // Done leaves the screen through the listener first and then hands it the whole
                // selection.
                onBackButtonPressed();
                mFilterSelectionListener.onItemSelected(mSelectedCategories);
            }
        }
    }

    private void setItemSelected(FilterSubCategories selectedItem) {
        mSelectedCategories.add(selectedItem);
    }

    private void removeSelectedItem(FilterSubCategories selectedItem) {
        // Removes only the first entry whose category id matches, ignoring case; if nothing
        // matches, the selection stays unchanged.
        for (int i = 0; i < mSelectedCategories.size(); i++) {
            if (mSelectedCategories.get(i).getCategoryId().equalsIgnoreCase(selectedItem.getCategoryId())) {
                mSelectedCategories.remove(i);
                break;
            }
        }
    }

    private class ListViewsListeners implements FilterEmployeeListAdapter.FilterSelectionListener {

        @Override
        public void onItemSelected(FilterSubCategories selectedItem) {
            setItemSelected(selectedItem);
            if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(mSelectedCategories);
            }
            setSelectionCount(mSelectedCategories.size());
        }

        @Override
        public void onItemRemoved(FilterSubCategories selectedItem) {
            removeSelectedItem(selectedItem);
            if (!getActivity().getResources().getBoolean(R.bool.isMobile)) {
                mFilterSelectionListener.onItemSelected(mSelectedCategories);
            }
            setSelectionCount(mSelectedCategories.size());
        }
    }

    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String s) {
            // Submitting restarts paging at page one with the new text and a new adapter;
            // returning true marks the submit as handled by this listener.
            mSearchBy = s;
            mPageNo = 1;
            mFilterEmployeeListAdapter = null;
            getEmployeeList();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            // Only a cleared query triggers a reload, back to the unfiltered first page, while
            // typed text waits for submit. Returning false lets SearchView keep its default
            // handling.
            if (s.length() == 0) {
                mSearchBy = null;
                mPageNo = 1;
                mFilterEmployeeListAdapter = null;
                getEmployeeList();
            }
            return false;
        }
    }

    private class ListScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);

            // Paging starts when the last row is on screen. For example, with 20 rows, the first
            // visible at position 12 and 8 children, 8 + 12 >= 20, so page two is requested.
            // current_page is the first visible position, which is -1 when there is none, hence
            // the check on it.
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int current_page = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading) {
                if (mfilterAssigneeListResponse.getHasMore()) {
                    if (visibleItemCount + current_page >= totalItemCount && current_page >= 0) {
                        mPageNo = mPageNo + 1;
                        getEmployeeList();
                    }
                }
            }
            // Any scroll also drops search focus and hides the keyboard.
            mSvFilterItem.clearFocus();
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

}
