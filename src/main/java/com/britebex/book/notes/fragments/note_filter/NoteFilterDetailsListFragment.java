/*
 * Shows a searchable, checkable list of choices for one note filter option (note type, employee or
 * shift) and reports the user's picks to a host FilterSelectionListener. onCreateView reads the
 * "FILTER_OPTION" argument and passes it to onOptionSelected, which resets the shared list, fills
 * it from the local database or a network call, and lets refreshList build or update the adapter.
 * When R.bool.isMobile is true, picks are held until Done, or until back is pressed and the user
 * confirms; otherwise each change is sent to the host at once. setFilterSelectionListener must be
 * called before the view is created, because onOptionSelected uses the listener straight away.
 */
package com.britebex.book.notes.fragments.note_filter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.book.R;
import com.britebex.book.notes.adapter.note_filter.NoteFilterDetailsListAdapter;
import com.britebex.book.notes.constant.FilterOptionDataType;
import com.britebex.book.notes.interfaces.FilterSelectionListener;
import com.britebex.book.notes.interfaces.FilterSubCategories;
import com.britebex.book.notes.v2.NoteRepository;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteFilterDetailsListFragment extends Fragment {

    private final String LOG_TAG = NoteFilterDetailsListFragment.class.getName();

    private ImageButton mBtnHeaderBack;

    private TextView mTvFilterTitle, mTvClear, mTvNoData, mTvDoneSelection;

    private SearchView mSvFilterItem;

    private Toolbar mFilterHeader;

    private RecyclerView mRvSubFilter;


    /**
     * Backing list handed to the adapter; onOptionSelected replaces it for each option, and
     * clearFilter unchecks its items in place so the current adapter shows the change after a
     * notify.
     */
    private List<FilterSubCategories> mAuditReportFilters;

    /**
     * Column count for the grid layout manager; setNoOfColumns sets it to 1 in every case, so the
     * list is a single vertical column.
     */
    private int noOfColumns;

    private GridLayoutManager mLinearLayoutManager;

    private FilterSelectionListener mFilterSelectionListener;

    private NoteFilterDetailsListAdapter mAuditReportFilterRightListAdapter;

    private FilterOptionDataType mSelectedOption;

    /**
     * Progress dialog shown only while the employee list is being fetched; dismissed by the
     * response callback or by onDestroy.
     */
    private com.android.britebex.libprogressbar.CustomProgress loader;

    public NoteFilterDetailsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNoOfColumns();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setNoOfColumns();
        // Rebuilds the adapter and layout manager over the current list, so a configuration change
        // picks up the column count again.
        setReportsList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_note_filter_details_list, container, false);

        mAuditReportFilters = new ArrayList<>();

        initViews(view);
        setViewsListeners();

        // The argument is read with get() and cast, so the caller must have stored a
        // FilterOptionDataType under "FILTER_OPTION".
        FilterOptionDataType filterOptionDataType = (FilterOptionDataType) getArguments().get("FILTER_OPTION");
        onOptionSelected(filterOptionDataType);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setNoOfColumns() {
        noOfColumns = 1;
    }

    private void initViews(View view) {

        mBtnHeaderBack = (ImageButton) view.findViewById(R.id.btn_header_back);
        mTvFilterTitle = (TextView) view.findViewById(R.id.tv_filter_title);
        mTvClear = (TextView) view.findViewById(R.id.tv_clear);
        mSvFilterItem = (SearchView) view.findViewById(R.id.sv_filter_item);
        mRvSubFilter = (RecyclerView) view.findViewById(R.id.rv_sub_filter_list);
        mTvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        mTvDoneSelection = (TextView) view.findViewById(R.id.tv_done_selection);
        mFilterHeader = (Toolbar) view.findViewById(R.id.filter_list_header);

        // The back button and Done label are made visible only on layouts where isMobile is true;
        // other layouts keep whatever visibility the XML gives them.
        boolean showDoneButton = getActivity().getResources().getBoolean(R.bool.isMobile);
        if (showDoneButton) {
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
        // Option values other than these three leave the title text unchanged.
        switch (mSelectedOption) {
            case OPTION_TYPE_NOTE:
                mTvFilterTitle.setText(R.string.select_note_type_for_note_filter);
                break;

            case OPTION_TYPE_EMPLOYEE:
                mTvFilterTitle.setText(R.string.select_employee_for_note_filter);
                break;

            case OPTION_TYPE_SHIFT:
                mTvFilterTitle.setText(R.string.select_shift_for_note_filter);
                break;
        }

        mTvClear.setText("Clear");
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    /**
     * Updates the existing adapter when there is one, and otherwise builds it. After
     * onOptionSelected nulls the adapter, the employee case runs this twice: first with an empty
     * list, which shows the no-data text and leaves the adapter null; then from the network
     * callback, which creates the adapter.
     */
    private void refreshList() {
        if (mAuditReportFilterRightListAdapter != null) {
            mAuditReportFilterRightListAdapter.notifyDataSetChanged();
        } else {
            setReportsList();
        }
    }

    private void setReportsList() {
        // An empty or null list creates no adapter, so search, Done and isFilterApplied all skip
        // their adapter work until data arrives.
        if (mAuditReportFilters != null && mAuditReportFilters.size() > 0) {
            mRvSubFilter.setVisibility(View.VISIBLE);
            mTvNoData.setVisibility(View.GONE);

            mAuditReportFilterRightListAdapter = new NoteFilterDetailsListAdapter(getActivity(), mAuditReportFilters);
            mLinearLayoutManager = new GridLayoutManager(getActivity(), noOfColumns, GridLayoutManager.VERTICAL, false);
            mRvSubFilter.setLayoutManager(mLinearLayoutManager);
            mRvSubFilter.setAdapter(mAuditReportFilterRightListAdapter);

            mAuditReportFilterRightListAdapter.setOnItemClickListener(new ListViewsListeners());

            mRvSubFilter.setHasFixedSize(true);
        } else {
            mRvSubFilter.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setSelectionCount(int totalCount) {
        if (mTvDoneSelection != null) {
            // Fills the count into the R.string.text_done format string, so a count of 3 gives
            // that label with 3 inserted.
            mTvDoneSelection.setText(String.format(getResources().getString(R.string.text_done), totalCount));
        }
    }

    public void onOptionSelected(FilterOptionDataType option) {
        mSelectedOption = option;
        setTitle();

        // Starting from a fresh list and a null adapter keeps items from the previously shown
        // option from appearing under the new one.
        mAuditReportFilters = new ArrayList<>();

        mAuditReportFilterRightListAdapter = null;
        // also async call from api to fill employee
        final String noteTypeId = getCSVFromArr(mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_NOTE));
        // The option picks which handler runs. The note and shift handlers fill the list
        // synchronously before refreshList below, while the employee handler fills it later from a
        // network response.
        option.getNoteFilterType(
                new FilterOptionDataType.NoteFilterController() {
                    @Override
                    public void NoteType() {
                        // Rows are passed through the host's getCheckedFilterList before being
                        // added to the list.
                        mAuditReportFilters.addAll(mFilterSelectionListener.getCheckedFilterList(BookTaskDBManager
                                .getInstance(getActivity()).
                                        getJNoteDao().getMstJNotes(new AppAccessUserPreference(requireActivity()).getEmpId() + "")));
                    }

                    @Override
                    public void EmployeeType() {
                        loader = CustomProgress.show(getActivity(), "", false, false, null);
                        // The URL is the API base followed by the employee children path, with the
                        // current employee ID and an appId of 16 as query values.
                        new NoteRepository().
                                getNoteFilterList(APIPreference.getAPIUrl() + String.format("api/employee/childrens?empId=%s&appId=%d",
                                        new AppAccessUserPreference(getActivity()).getEmpId(), 16), response -> {
                                    if (loader != null) {
                                        loader.dismiss();
                                    }
                                    // A null response or body leaves the list empty, so the
                                    // no-data text set by the earlier refreshList stays visible.
                                    if (response != null && response.getBody() != null) {
                                        mAuditReportFilters.addAll(mFilterSelectionListener.getCheckedFilterList((List) response.getBody()));
                                        refreshList();
                                    }
                                });
                    }

                    @Override
                    public void ShiftType() {
                        // An empty CSV means no note type is selected, so every shift is loaded
                        // instead of only those for the chosen note types.
                        if (noteTypeId.length() > 0) {
                            mAuditReportFilters.addAll(mFilterSelectionListener.getCheckedFilterList(BookTaskDBManager
                                    .getInstance(getActivity()).
                                            getJShiftDao().getMstJShift(noteTypeId)));
                        } else {
                            mAuditReportFilters.addAll(mFilterSelectionListener.getCheckedFilterList(BookTaskDBManager
                                    .getInstance(getActivity()).
                                            getJShiftDao().getAllMstJShift()));
                        }

                    }
                }
        );

        // The Done label starts from the host's count of items already selected for this option.
        setSelectionCount(mFilterSelectionListener.getSelectedItemCount(option));
        refreshList();

        mSvFilterItem.setQueryHint("Search " + option.getTitle());
    }

    /**
     * Joins the values with commas and no escaping: {"a","b"} gives "a,b", and a null or empty
     * array gives "".
     */
    private String getCSVFromArr(String[] arr) {
        StringBuilder result = new StringBuilder();
        if (arr != null) {
            for (String s : arr) {
                if (result.length() > 0) {
                    result.append(',');
                }
                result.append(s);
            }
        }
        return result.toString();
    }

    private class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.btn_header_back:
                    // Back does not close straight away: validateChanges first checks for unsaved
                    // changes and may ask the user to confirm.
                    validateChanges();
                    break;

                case R.id.tv_clear:
                    // The label is reset to zero before clearFilter unchecks every item.
                    setSelectionCount(0);
                    clearFilter();
                    break;

                case R.id.tv_done_selection:
                    // The host is told to go back before it receives the selection; when no
                    // adapter exists because the list is empty, no selection is sent.
                    mFilterSelectionListener.onBackButtonPressed();

                    if (mAuditReportFilterRightListAdapter != null) {
                        List<? extends FilterSubCategories> selectedItems = mAuditReportFilterRightListAdapter.getSelectedItems();
                        mFilterSelectionListener.onItemSelected(selectedItems);
                    }
                    break;
            }

        }
    }

    private void clearFilter() {
        for (int i = 0; i < mAuditReportFilters.size(); i++) {
            mAuditReportFilters.get(i).setChecked(false);
        }
        // On non-phone layouts the cleared state is pushed at once as an empty selection; on
        // phones it waits for Done.
        boolean showDoneButton = getActivity().getResources().getBoolean(R.bool.isMobile);
        if (!showDoneButton)
            mFilterSelectionListener.onItemSelected(new ArrayList<>());
        refreshList();
    }

    /**
     * Receives check changes from the adapter. On non-phone layouts each change goes to the host
     * immediately, and in both modes the Done count follows the current selection size.
     */
    private class ListViewsListeners implements NoteFilterDetailsListAdapter.FilterSelectionListener {

        @Override
        public void onItemSelected(List<? extends FilterSubCategories> selectedItems) {
            boolean showDoneButton = getActivity().getResources().getBoolean(R.bool.isMobile);
            if (!showDoneButton) {
                mFilterSelectionListener.onItemSelected(selectedItems);
            }

            setSelectionCount(selectedItems.size());
        }
    }


    private class SearchFilterItemListener implements SearchView.OnQueryTextListener {

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (mAuditReportFilterRightListAdapter != null) {
                // Search text is handed to the adapter's Filter; before an adapter exists, typing
                // has no effect. Returning false leaves the SearchView's default handling in
                // place.
                mAuditReportFilterRightListAdapter.getFilter().filter(newText);
            }
            return false;
        }
    }

    // To check the filter is applied or not
    public boolean isFilterApplied() {

        // Compares the host's stored IDs for this option with the adapter's current selection.
        // Different sizes mean a change; otherwise both sides are sorted case-insensitively and
        // compared in order, so stored {"B","a"} and a selection of "A","b" sort to a,B and A,b,
        // match ignoring case, and give false.
        boolean isFilterApplied = false;
        String[] checkedIds = mFilterSelectionListener.getSelectedIds(mSelectedOption);

        if (checkedIds != null && mAuditReportFilterRightListAdapter != null) {
            List<? extends FilterSubCategories> temp = mAuditReportFilterRightListAdapter.getSelectedItems();
            if (checkedIds.length != temp.size()) {
                isFilterApplied = true;
            } else {
                Arrays.sort(checkedIds, String.CASE_INSENSITIVE_ORDER);
                Collections.sort(temp, new Comparator<FilterSubCategories>() {
                    @Override
                    public int compare(FilterSubCategories t1, FilterSubCategories t2) {
                        return t1.getCategoryId().compareToIgnoreCase(t2.getCategoryId());
                    }
                });
                for (int i = 0; i < checkedIds.length; i++) {
                    if (!checkedIds[i].equalsIgnoreCase(temp.get(i).getCategoryId())) {
                        isFilterApplied = true;
                        break;
                    }
                }
            }

        } else if (mAuditReportFilterRightListAdapter != null && mAuditReportFilterRightListAdapter.getSelectedItems().size() > 0) {
            isFilterApplied = true;
        }

        return isFilterApplied;
    }

    /**
     * Both buttons close the screen through onBackButtonPressed; only Yes sends the adapter's
     * current selection to the host first, and No discards it.
     */
    public void showAlert() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Alert");
        alert.setMessage("Do you want to apply selected item(s) ?");

        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                mFilterSelectionListener.onItemSelected(mAuditReportFilterRightListAdapter.getSelectedItems());
                dialog.dismiss();
                mFilterSelectionListener.onBackButtonPressed();
            }
        });
        alert.setNegativeButton("No", (dialog, whichButton) -> {
            dialog.dismiss();
            mFilterSelectionListener.onBackButtonPressed();
        });
        alert.show();

    }

    /**
     * Leaves at once when nothing changed and asks for confirmation otherwise, so back never
     * applies a changed selection silently.
     */
    public void validateChanges() {

        if (isFilterApplied())
            showAlert();
        else
            mFilterSelectionListener.onBackButtonPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if the fragment is destroyed while the employee request is
        // still pending.
        if (loader != null) loader.dismiss();
    }
}
