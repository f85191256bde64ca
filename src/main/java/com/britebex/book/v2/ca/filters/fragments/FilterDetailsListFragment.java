/*
 * Shows the entries of one filter category in a searchable list, where the user can check entries,
 * clear them and pass the choices to a FilterSelectionListener. onCreateView reads the category
 * from the arguments, binds the views and calls onOptionSelected. That method loads entries
 * through GetFilterListHandler, and its callback fills mFilterCategories and builds or refreshes
 * the adapter. The listener must be set before the view is created, because setTitle and the load
 * callback call it. Where R.bool.isMobile is true, selections go to the listener only when done is
 * tapped; otherwise each change goes at once.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.adapters.FilterDetailsListAdapter;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.handlers.GetFilterListHandler;
import com.britebex.book.v2.ca.filters.interfaces.FilterSelectionListener;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.List;

public class FilterDetailsListFragment extends Fragment {
    private final String LOG_TAG = FilterDetailsListFragment.class.getName();

    /**
     * Arguments key for the FilterOptionDataType to show; onCreateView reads it from
     * getArguments(), so the fragment needs an arguments bundle.
     */
    public static final String KEY_FILTER_OPTION = "FILTER_OPTION";

    private ImageButton mBtnHeaderBack;
    private TextView mTvFilterTitle, mTvClear, mTvDoneSelection, mTvNoData;
    private RecyclerView mRvSubFilter;
    private SearchView mSvFilterItem;
    private FilterSelectionListener mFilterSelectionListener;
    private List<FilterSubCategories> mFilterCategories;
    private GridLayoutManager mLinearLayoutManager;

    private FilterDetailsListAdapter mFilterDetailsListAdapter;

    private FilterOptionDataType mSelectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the adapter and layout manager from the entries already loaded, without loading
        // them again.
        setFilterDetailsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_details_list, container, false);

        // Starts with an empty list, so clearFilter and setFilterDetailsList never see null before
        // the load callback runs.
        mFilterCategories = new ArrayList<>();

        mSelectedOption = (FilterOptionDataType) getArguments().get(KEY_FILTER_OPTION);

        initViews(view);
        setViewsListeners();
        // The list appears only when the handler's callback runs refreshList.
        onOptionSelected(mSelectedOption);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initViews(View view) {
        mBtnHeaderBack = view.findViewById(R.id.btn_header_back);
        mTvFilterTitle = view.findViewById(R.id.tv_filter_title);
        mTvClear = view.findViewById(R.id.tv_clear);
        mSvFilterItem = view.findViewById(R.id.sv_filter_item);
        mRvSubFilter = view.findViewById(R.id.rv_sub_filter_list);
        mTvNoData = view.findViewById(R.id.tv_no_data);
        mTvDoneSelection = view.findViewById(R.id.tv_done_selection);

        // Back and done controls are made visible only on mobile; elsewhere they keep the
        // visibility set by the layout.
        if(getActivity().getResources().getBoolean(R.bool.isMobile)){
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
        // The title comes from the listener's selected option rather than mSelectedOption, so the
        // two must agree; the search hint embeds the same title.
        String mTitle = getString(mFilterSelectionListener.getSelectedOption().getTitle());
        mTvFilterTitle.setText(mTitle);
        mTvClear.setText(this.getResources().getString(R.string.txt_clear));
        String search_msg = this.getResources().getString(R.string.txt_search_hint, mTitle);
        mSvFilterItem.setQueryHint(search_msg);
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    private void refreshList() {
        // An existing adapter is only notified; without one, a full adapter is built, which also
        // covers the no-data case.
        if (mFilterDetailsListAdapter != null) {
            mFilterDetailsListAdapter.notifyDataSetChanged();
        } else {
            setFilterDetailsList();
        }
    }

    private void setFilterDetailsList() {
        // A null or empty list shows the no-data text instead of the list.
        if (mFilterCategories != null && mFilterCategories.size() > 0) {
            mRvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);
            mFilterDetailsListAdapter = new FilterDetailsListAdapter(
                    getActivity(),
                    mFilterSelectionListener.getSelectedOption().getListType(),
                    mFilterCategories);
            // A span count of 1 with vertical orientation gives a single-column list.
            mLinearLayoutManager = new GridLayoutManager(getActivity(),1,LinearLayoutManager.VERTICAL,false);
            mRvSubFilter.setLayoutManager(mLinearLayoutManager);
            mRvSubFilter.setAdapter(mFilterDetailsListAdapter);
            mFilterDetailsListAdapter.setOnItemClickListener(new ListViewsListeners());
            mRvSubFilter.setHasFixedSize(true);
        } else {
            mRvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setSelectionCount(int count) {
        // The counter is updated only for multi-selection categories; text_done is a format string
        // that takes the count.
        if (mTvDoneSelection != null
                && mFilterSelectionListener.getSelectedOption().getListType() == FilterOptionDataType.ListType.MULTI_SELECTION) {
            mTvDoneSelection.setText(String.format(this.getResources().getString(R.string.text_done), count));
        }
    }

    private class ListViewsListeners implements FilterDetailsListAdapter.FilterSelectionListener {
        @Override
        public void onItemSelected(List<? extends FilterSubCategories> selectedItems) {
            // Off mobile, each change is forwarded at once; on mobile, picks wait for done, but
            // the counter updates in both cases.
            if(!getActivity().getResources().getBoolean(R.bool.isMobile))
                mFilterSelectionListener.onItemSelected(selectedItems);
            setSelectionCount(selectedItems.size());
        }
    }

    private class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_header_back) {
                onBackButtonPressed();
            } else if (id == R.id.tv_clear) {
                // Resets the counter before unchecking, since clearing reports no selection
                // callback of its own.
                setSelectionCount(0);
                clearFilter();
            } else if (id == R.id.tv_done_selection) {
                // Done closes the details through the listener and then hands over the adapter's
                // current selection, which is when mobile picks reach the listener.
                mFilterSelectionListener.onBackButtonPressed();
                if (mFilterDetailsListAdapter != null) {
                    mFilterSelectionListener.onItemSelected(mFilterDetailsListAdapter.getSelectedItems());
                }
            }
        }
    }

    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to SearchView's default handling; filtering already
            // happens as the text changes.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String quary) {
            if (mFilterDetailsListAdapter != null) {
                // Each text change filters the adapter's entries; before the adapter exists,
                // typing has no effect.
                mFilterDetailsListAdapter.getFilter().filter(quary);
            }
            return false;
        }
    }

    public void onOptionSelected(FilterOptionDataType option) {
        setTitle();

        // A fresh list and a null adapter make refreshList build a new adapter for this category
        // instead of notifying the one holding the previous list.
        mFilterCategories = new ArrayList<>();
        mFilterDetailsListAdapter = null;
        new GetFilterListHandler(getContext(), list -> {
            // The loaded list passes through the listener's getCheckedFilterList before it is
            // stored.
            mFilterCategories.addAll(mFilterSelectionListener.getCheckedFilterList(list));

            // The saved selection is treated as an array, and its length seeds the counter: three
            // saved picks show 3, and none shows 0.
            setSelectionCount(mFilterSelectionListener.getSelectedItem(option) != null ? ((Object[]) mFilterSelectionListener.getSelectedItem(option)).length : 0);

            refreshList();
        }).getFilterList(option);
    }

    /**
     * this method is used to clear existing filter.
     */
    private void clearFilter() {
        // Unchecks every loaded entry locally.
        for (int i = 0; i < mFilterCategories.size(); i++) {
            mFilterCategories.get(i).setChecked(false);
        }

        // On mobile, the cleared state stays local until done is tapped; elsewhere the listener is
        // told at once for the category from the arguments.
        if(!getActivity().getResources().getBoolean(R.bool.isMobile))
            mFilterSelectionListener.clearFilter(mSelectedOption);

        refreshList();
    }

    /**
     * Public so the host can route a back press through to the listener.
     */
    public void onBackButtonPressed() {
        mFilterSelectionListener.onBackButtonPressed();
    }
}
