/*
 * Shows the filter options of the module filter the host supplies, each with a short summary of
 * its current selection. The host must call setFilterSelectionListener before the view is created,
 * because onCreateView builds the list from that listener at once. initFiltersList rebuilds the
 * rows into the mFilters list the adapter holds, and refreshList then redraws them. Taps on a row,
 * and on the back, apply and clear buttons, are all passed to the listener. setSubCategory and
 * clearSubCategoryForAll let the host update one summary or reset all of them.
 */
package com.britebex.book.v2.ca.filters.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.adapters.FilterListAdapter;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.defined_data_types.ModuleFilter;
import com.britebex.book.v2.ca.filters.interfaces.FilterSelectionListener;
import com.britebex.book.v2.ca.filters.models.Assignee;
import com.britebex.book.v2.ca.filters.models.FilterDetails;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.ArrayList;
import java.util.List;

public class FilterListFragment extends Fragment {
    private final String LOG_TAG = FilterListFragment.class.getName();

    private GridLayoutManager mLinearLayoutManager;

    private RecyclerView mRvFilterCategory;

    private TextView mTvApplyFilter;

    private TextView mTvClearFilter;

    private ImageButton mBtnHeaderBack;

    private FilterListAdapter mFilterListAdapter;

    private ModuleFilter mModuleFilter;

    /**
     * One entry per filter option, in the module's order. The adapter holds this same list, so it
     * is cleared and refilled rather than replaced.
     */
    private List<FilterDetails> mFilters;

    private FilterSelectionListener mFilterSelectionListener;

    /**
     * Context kept from onAttach; the status summary uses it to reach the local database.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilters = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_list, container, false);

        initViews(rootView);
        setViewsListeners();
        initFiltersList();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View rootView) {
        mBtnHeaderBack = (ImageButton) rootView.findViewById(R.id.btn_header_back);
        mTvApplyFilter = (TextView) rootView.findViewById(R.id.tv_apply_filter);
        mTvClearFilter = (TextView) rootView.findViewById(R.id.tv_clear_filter);
        mRvFilterCategory = (RecyclerView) rootView.findViewById(R.id.rv_filter_category);
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewsListener());
        mTvApplyFilter.setOnClickListener(new ViewsListener());
        mTvClearFilter.setOnClickListener(new ViewsListener());
    }

    private class ViewsListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_header_back) {
                // When isMobile is true the listener handles back; otherwise the hosting activity
                // is closed.
                if (getActivity().getResources().getBoolean(R.bool.isMobile))
                    mFilterSelectionListener.onBackButtonPressed();
                else
                    getActivity().finish();
            } else if (id == R.id.tv_apply_filter) {
                mFilterSelectionListener.applyFilter();
            } else if (id == R.id.tv_clear_filter) {
                mFilterSelectionListener.clearAllFilter();
            }
        }
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    public void initFiltersList() {
        // The filter is read anew on each call, so calls after a clear pick up whatever the
        // listener now holds.
        mModuleFilter = mFilterSelectionListener.getModuleFilter();

        mFilters.clear();
        for (FilterOptionDataType filterOption : mModuleFilter.getFilterOptions()) {
            FilterDetails filterDetails = new FilterDetails();
            filterDetails.setFilterType(filterOption);
            filterDetails.setEnabled(true);
            filterDetails.setModuleFilter(mModuleFilter);
            switch (filterOption) {
                case OPTION_TYPE_STATUS:
                    String[] statusIds = (String[]) mFilterSelectionListener.getSelectedItem(filterOption);
                    // Status shows the name of the first selected id, looked up through the status
                    // DAO; with no selection the value is empty.
                    filterDetails.setCategoryValue(statusIds != null && statusIds.length > 0 ? BookTaskDBManager.getInstance(mContext).getPlanStatusDao().getStatus(statusIds[0]).getCategoryName() : "");
                    break;
                case OPTION_TYPE_FLAGGED:
                    String[] flagged = (String[]) mFilterSelectionListener.getSelectedItem(filterOption);
                    // Flagged shows a fixed title when anything is selected, not a count.
                    filterDetails.setCategoryValue(flagged != null && flagged.length > 0 ? getString(R.string.title_flagged) : "");
                    break;
                case OPTION_TYPE_ASSIGNEE:
                    Assignee[] assignee = (Assignee[]) mFilterSelectionListener.getSelectedItem(filterOption);
                    // Assignee shows how many entries are selected; for example, 3 picked gives
                    // "3".
                    filterDetails.setCategoryValue(assignee != null && assignee.length > 0 ? String.valueOf(assignee.length) : "");
                    break;
            }
            // This runs after the switch. Any other multi-selection option shows its count of
            // selected ids, and that count replaces whatever the switch set for it. The listener
            // must return a String array for these options.
            if (filterOption.getListType() == FilterOptionDataType.ListType.MULTI_SELECTION && filterOption != FilterOptionDataType.OPTION_TYPE_ASSIGNEE && filterOption != FilterOptionDataType.OPTION_TYPE_FLAGGED) {
                String[] selectedItems = (String[]) mFilterSelectionListener.getSelectedItem(filterOption);
                String filterValue = selectedItems != null && selectedItems.length > 0 ? String.valueOf(selectedItems.length) : "";
                filterDetails.setCategoryValue(filterValue);
            }
            mFilters.add(filterDetails);
        }
        refreshList();
    }

    private void refreshList() {
        // The adapter is only notified while it is still the one on the RecyclerView; after the
        // view is recreated, setFilterList attaches it again.
        if (mFilterListAdapter != null && mRvFilterCategory.getAdapter() == mFilterListAdapter) {
            mFilterListAdapter.notifyDataSetChanged();
        } else {
            setFilterList();
        }
    }

    private void setFilterList() {
        mRvFilterCategory.setVisibility(View.VISIBLE);
        // The adapter is created once and then reused with the same mFilters list.
        if (mFilterListAdapter == null)
            mFilterListAdapter = new FilterListAdapter(getActivity(), mFilters);

        mLinearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);

        mRvFilterCategory.setLayoutManager(mLinearLayoutManager);
        mRvFilterCategory.setItemAnimator(new DefaultItemAnimator());
        mRvFilterCategory.setAdapter(mFilterListAdapter);
        mFilterListAdapter.setListViewsListener(new ListViewsListener());
    }

    private class ListViewsListener implements FilterListAdapter.OptionSelectionListener {

        @Override
        public void onOptionSelected(int position) {
            // The row position indexes the module's option array, which lines up with mFilters
            // because both follow the same order.
            mFilterSelectionListener.onOptionSelected(mModuleFilter.getFilterOptions()[position]);
        }
    }

    public void setSubCategory(String value) {
        // Updates only the row the adapter marks as selected, then redraws that row alone.
        mFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(value);
        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());
    }

    public void clearSubCategoryForAll() {
        // Rebuilds every summary from the listener, then marks the first row as selected.
        initFiltersList();
        mFilterListAdapter.setSelectedItem(0);
    }
}
