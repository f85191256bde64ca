/*
 * Shows a single-column list with one row per FilterOptionDataType, each row summarising the
 * current selection that the FilterSelectionListener reports: a date title, a "from to to" range,
 * or a count of selected ids. Header buttons and row taps go to that listener, and the host pushes
 * choices back through onDateRangeSelected, onCustomDateSelected and setSubCategory, which rewrite
 * the row at the adapter's selected position. When notes are selected, toggleFilters looks up
 * those notes' scopes in the database and enables only the matching location, employee and shift
 * rows. It also asks the listener to clear selections for any row it left disabled.
 * setFilterSelectionListener must be called before the view is created, because building the rows
 * already queries the listener.
 */
package com.britebex.book.notes.fragments.note_filter;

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
import com.britebex.book.model.NoteFilterDetails;
import com.britebex.book.notes.adapter.note_filter.NoteFilterListAdapter;
import com.britebex.book.notes.constant.DateRangeDataType;
import com.britebex.book.notes.constant.FilterOptionDataType;
import com.britebex.book.notes.interfaces.FilterSelectionListener;
import com.britebex.book.notes.interfaces.FilterSubCategories;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.tuples.MSTJNote;

import java.util.ArrayList;
import java.util.List;

public class NoteFilterListFragment extends Fragment {
    private final String LOG_TAG = NoteFilterListFragment.class.getName();

    private ImageButton mBtnHeaderBack;
    private TextView mTvClearFilter, mTvApplyFilter;
    private RecyclerView mRvFilterCategory;

    /**
     * Rows are added in FilterOptionDataType.values() order, so the rest of the class uses an
     * option's ordinal() directly as its index in this list and as an adapter position.
     */
    private List<NoteFilterDetails> mAuditReportFilters;
    private NoteFilterListAdapter mFilterListAdapter;
    private GridLayoutManager mLinearLayoutManager;

    private FilterSelectionListener mFilterSelectionListener;

    /**
     * The four shouldEnable flags are recomputed by every toggleFilters run; isLocationEnabled and
     * isRegionEnabled expose two of them to the host.
     */
    private boolean shouldEnableShift = false;
    private boolean shouldEnableLocation;
    private boolean shouldEnableRegion;
    private boolean shouldEnableEmp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once here and only cleared and refilled later, so the adapter built in
        // setReportsList keeps pointing at the same list object.
        mAuditReportFilters = new ArrayList<>();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_note_filter_list, container, false);

        // Order matters: the views must be looked up before listeners are attached, and
        // initFiltersList needs both the RecyclerView and the selection listener in place.
        initViews(rootView);
        setViewsListeners();
        initFiltersList();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View view) {
        mBtnHeaderBack = (ImageButton) view.findViewById(R.id.btn_header_back);

        mTvApplyFilter = (TextView) view.findViewById(R.id.tv_apply_filter);
        mTvClearFilter = (TextView) view.findViewById(R.id.tv_clear_filter);

        mRvFilterCategory = (RecyclerView) view.findViewById(R.id.rv_filter_category);

        // The back button is made visible only when the isMobile boolean resource is true;
        // otherwise it keeps the visibility set in the layout.
        boolean isMobile = getActivity().getResources().getBoolean(R.bool.isMobile);
        if (isMobile) {
            mBtnHeaderBack.setVisibility(View.VISIBLE);
        }
    }

    private void setViewsListeners() {
        mBtnHeaderBack.setOnClickListener(new ViewsListener());
        mTvApplyFilter.setOnClickListener(new ViewsListener());
        mTvClearFilter.setOnClickListener(new ViewsListener());
    }

    private class ViewsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Dispatches on the clicked view's id; ids other than the three header controls are
            // ignored.
            int id = v.getId();

            if (id == R.id.btn_header_back) {
                mFilterSelectionListener.onBackButtonPressed();
            }
            else if (id == R.id.tv_apply_filter) {
                mFilterSelectionListener.applyFilter();
            }
            else if (id == R.id.tv_clear_filter) {
                mFilterSelectionListener.clearAllFilter();
            }
        }
    }

    public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    /**
     * Rebuilds every row from the listener's current state and marks each one enabled. For
     * example, three selected location ids give the location row the value "3", and no selection
     * gives "". It then lets refreshList and toggleFilters disable rows as the note scopes
     * require.
     */
    public void initFiltersList() {
        mAuditReportFilters.clear();

        for (FilterOptionDataType filterOption : FilterOptionDataType.values()) {
            NoteFilterDetails auditReportFilter = new NoteFilterDetails();
            auditReportFilter.setFilterType(filterOption);
            auditReportFilter.setEnabled(true);

            if (filterOption == FilterOptionDataType.OPTION_TYPE_DATE) {
                String categoryValue = "";

                // The range is checked for null first, because a switch on a null enum in
                // getDateCategoryValue would throw.
                if (mFilterSelectionListener.getSelectedDateRange() != null)
                    categoryValue = getDateCategoryValue();

                auditReportFilter.setCategoryValue(categoryValue);
            }
            else {
                String categoryValue = "";
                String[] selectedItems = mFilterSelectionListener.getSelectedIds(filterOption);
                if (selectedItems != null && selectedItems.length > 0) {
                    categoryValue = String.valueOf(selectedItems.length);
                }
                auditReportFilter.setCategoryValue(categoryValue);
            }

            mAuditReportFilters.add(auditReportFilter);
        }

        refreshList();
    }

    private String getDateCategoryValue() {
        switch (mFilterSelectionListener.getSelectedDateRange()) {
            case SEVEN_DAYS:
                return DateRangeDataType.SEVEN_DAYS.getTitle();

            case THIRTY_DAYS:
                return DateRangeDataType.THIRTY_DAYS.getTitle();

            case SIXTY_DAYS:
                return DateRangeDataType.SIXTY_DAYS.getTitle();

            case NINETY_DAYS:
                return DateRangeDataType.NINETY_DAYS.getTitle();

            // For a custom range the listener's date ids are read as the start at index 0 and the
            // end at index 1, joined as "A to B".
            case CUSTOM:
                return mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_DATE)[0]
                        + " to "
                        + mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_DATE)[1];
            default:
                return "";
        }
    }

    /**
     * On the first call the adapter does not exist yet and is built; later calls only notify it,
     * because the list is changed in place.
     */
    private void refreshList() {
        if (mFilterListAdapter != null) {
            mFilterListAdapter.notifyDataSetChanged();
        } else {
            setReportsList();
        }

        toggleFilters();
    }

    private void setReportsList() {
        mRvFilterCategory.setVisibility(View.VISIBLE);

        mFilterListAdapter = new NoteFilterListAdapter(getActivity(), mAuditReportFilters);

        // A span count of 1 with vertical orientation makes the grid behave like a plain vertical
        // list.
        int spanCount = 1; // single column
        int orientation = GridLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        mLinearLayoutManager = new GridLayoutManager(getActivity(), spanCount, orientation, reverseLayout);
        mRvFilterCategory.setLayoutManager(mLinearLayoutManager);

        mRvFilterCategory.setItemAnimator(new DefaultItemAnimator());
        mRvFilterCategory.setAdapter(mFilterListAdapter);

        // Row taps are passed through ListViewsListener to the host listener's onOptionSelected,
        // which decides what picker to open.
        mFilterListAdapter.setListViewsListener(new ListViewsListener());
    }

    private class ListViewsListener implements NoteFilterListAdapter.OptionSelectionListener {

        @Override
        public void onOptionSelected(FilterOptionDataType filterOptionDataType) {
            mFilterSelectionListener.onOptionSelected(filterOptionDataType);
        }
    }

    /**
     * Writes to the row at the adapter's selected position, so the host must call this while the
     * date row is the selected one. It stores getValue(), whereas initFiltersList shows getTitle()
     * for the same range.
     */
    public void onDateRangeSelected(DateRangeDataType dateRangeDataType) {
        if (dateRangeDataType != null)
            mAuditReportFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(
                    dateRangeDataType.getValue());
        else
            mAuditReportFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue("");

        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());
    }

    /**
     * Uses the same "from to to" format that getDateCategoryValue builds for CUSTOM ranges.
     */
    public void onCustomDateSelected(String fromDate, String toDate) {
        mAuditReportFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(
                fromDate + " to " + toDate);

        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());
    }

    /**
     * Writes the count as given, so 0 shows "0", unlike the list overload, which shows "" for an
     * empty selection.
     */
    public void setSubCategory(int selectedCount) {
        mAuditReportFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(String.valueOf(selectedCount));

        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());
    }

    /**
     * If the selected row is the note row, the dependent rows are re-evaluated. toggleFilters
     * reads note ids from the listener rather than from selectedItems, so the host must store the
     * new selection before calling this. An empty list re-enables every row through
     * enableAllFilter, and the shouldEnable flags keep their previous values.
     */
    public void setSubCategory(List<? extends FilterSubCategories> selectedItems) {
        mAuditReportFilters.get(mFilterListAdapter.getSelectedItemPosition()).setCategoryValue(
                selectedItems.size() > 0 ? String.valueOf(selectedItems.size()) : "");

        mFilterListAdapter.notifyItemChanged(mFilterListAdapter.getSelectedItemPosition());

        if (mFilterListAdapter.getSelectedItemPosition() == FilterOptionDataType.OPTION_TYPE_NOTE.ordinal()) {
            if (selectedItems.size() > 0) {
                toggleFilters();
            }
            else
                enableAllFilter();
        }
    }

    /**
     * Flags start false so that only scopes found in the database can turn them back on.
     */
    private void toggleFilters() {
        shouldEnableEmp = false;
        shouldEnableShift = false;
        shouldEnableLocation = false;
        shouldEnableRegion = false;

        String[] selectedNoteIds = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_NOTE);

        if (selectedNoteIds != null && selectedNoteIds.length > 0) {

            //do all db operations here & toggle
            BookTaskDBManager taskDBManager = BookTaskDBManager.getInstance(getContext());

            // Fetches the selected notes for the logged-in employee id, with note ids joined by
            // commas, for example ids 12 and 40 become "12,40".
            List<MSTJNote> JNotesScopes = taskDBManager.getJNoteDao().getFilterMstJNotes(
                    String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()),
                    getCSVFromArr(selectedNoteIds));

            List<Integer> lstTemp = new ArrayList<>();

            //Disable it first then enable the options avviable from db
            mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setEnabled(false);
            mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_EMPLOYEE.ordinal()).setEnabled(false);
            mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_SHIFT.ordinal()).setEnabled(false);

            // scope ids: 1 = global, 2 = region, 3 = location, 4 = employee
            for (int i = 0; i < JNotesScopes.size(); i++) {
                lstTemp.add(Integer.valueOf(JNotesScopes.get(i).getScopeId()));
                if (Integer.valueOf(JNotesScopes.get(i).getScopeId()) == 3 && JNotesScopes.get(i).getShiftEnabled())
                    shouldEnableShift = true;
            }

            if (lstTemp.contains(1)) {
            }

            // A region scope also enables the location row and refreshes its count from the
            // listener.
            if (lstTemp.contains(2)) {
                shouldEnableRegion = true;
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setEnabled(true);
                String categoryValue = "";
                String[] selectedItems = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_LOCATION);
                if (selectedItems != null && selectedItems.length > 0) {
                    categoryValue = String.valueOf(selectedItems.length);
                }
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setCategoryValue(categoryValue);
            }

            // Example: scopes [2, 4] enable the location and employee rows, while shift stays
            // disabled because no scope-3 note was found, so its selection is cleared below.
            if (lstTemp.contains(3)) {
                shouldEnableLocation = true;
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setEnabled(true);

                String categoryValue = "";
                String[] selectedItems = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_LOCATION);
                if (selectedItems != null && selectedItems.length > 0) {
                    categoryValue = String.valueOf(selectedItems.length);
                }
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setCategoryValue(categoryValue);

                //enable shift only when location enabled
                if (shouldEnableShift) {

                    mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_SHIFT.ordinal()).setEnabled(true);
                    String shiftCategoryValue = "";
                    String[] shiftSelectedItems = mFilterSelectionListener.
                            getSelectedIds(FilterOptionDataType.OPTION_TYPE_SHIFT);
                    if (shiftSelectedItems != null && shiftSelectedItems.length > 0) {
                        shiftCategoryValue = String.valueOf(shiftSelectedItems.length);
                    }
                    mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_SHIFT.ordinal())
                            .setCategoryValue(shiftCategoryValue);
                }
            }

            if (lstTemp.contains(4)) {
                shouldEnableEmp = true;
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_EMPLOYEE.ordinal()).setEnabled(true);

                String categoryValue = "";
                String[] selectedItems = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_EMPLOYEE);
                if (selectedItems != null && selectedItems.length > 0) {
                    categoryValue = String.valueOf(selectedItems.length);
                }
                mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_EMPLOYEE.ordinal()).setCategoryValue(categoryValue);
            }

            // Several rows may have changed enabled state and value, so the whole list is
            // refreshed rather than single items.
            mFilterListAdapter.notifyDataSetChanged();
        }

        //no notes selected, show all filters
        else {
            // With no notes selected, every row is enabled and all flags are set to true, so none
            // of the clears below run.
            enableAllFilter();
            shouldEnableEmp = shouldEnableShift = shouldEnableLocation = shouldEnableRegion = true;
        }

        //clear already selected items of disabled fields
        if (!shouldEnableRegion && !shouldEnableLocation) {
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_LOCATION);
        }

        if (!shouldEnableEmp)
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_EMPLOYEE);

        if (!shouldEnableShift)
            mFilterSelectionListener.clearFilter(FilterOptionDataType.OPTION_TYPE_SHIFT);
    }

    /**
     * Re-enables the location, employee and shift rows and refreshes each count from the listener,
     * using "" when nothing is selected. It leaves the shouldEnable flags unchanged; callers set
     * them separately.
     */
    private void enableAllFilter() {
        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal()).setEnabled(true);
        String LociationCategoryValue = "";
        String[] LociationSelectedItems = mFilterSelectionListener.
                getSelectedIds(FilterOptionDataType.OPTION_TYPE_LOCATION);
        if (LociationSelectedItems != null && LociationSelectedItems.length > 0) {
            LociationCategoryValue = String.valueOf(LociationSelectedItems.length);
        }

        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_LOCATION.ordinal())
                .setCategoryValue(LociationCategoryValue);

        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_EMPLOYEE.ordinal()).setEnabled(true);
        String EmpCategoryValue = "";
        String[] EmpSelectedItems = mFilterSelectionListener.
                getSelectedIds(FilterOptionDataType.OPTION_TYPE_EMPLOYEE);
        if (EmpSelectedItems != null && EmpSelectedItems.length > 0) {
            EmpCategoryValue = String.valueOf(EmpSelectedItems.length);
        }
        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_EMPLOYEE.ordinal())
                .setCategoryValue(EmpCategoryValue);

        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_SHIFT.ordinal()).setEnabled(true);
        String shiftCategoryValue = "";
        String[] shiftSelectedItems = mFilterSelectionListener.
                getSelectedIds(FilterOptionDataType.OPTION_TYPE_SHIFT);
        if (shiftSelectedItems != null && shiftSelectedItems.length > 0) {
            shiftCategoryValue = String.valueOf(shiftSelectedItems.length);
        }
        mAuditReportFilters.get(FilterOptionDataType.OPTION_TYPE_SHIFT.ordinal())
                .setCategoryValue(shiftCategoryValue);

        mFilterListAdapter.notifyDataSetChanged();
    }

    /**
     * Joins values with bare commas, with no spaces or quoting, so ["a","b","c"] becomes "a,b,c"
     * and an empty array becomes "". toggleFilters only calls it with a non-empty array.
     */
    private String getCSVFromArr(String[] arrValues) {
        final StringBuilder csv = new StringBuilder();
        for (final String s : arrValues) {
            if (csv.length() > 0) {
                csv.append(',');
            }
            csv.append(s);
        }
        return csv.toString();
    }

    /**
     * Reflects the most recent toggleFilters run; it is also true when no notes are selected.
     */
    public boolean isLocationEnabled() {
        return shouldEnableLocation;
    }

    public boolean isRegionEnabled() {
        return shouldEnableRegion;
    }

    /**
     * Rebuilds every row from whatever the listener now reports, then moves the adapter's
     * selection back to position 0, the row of the first enum value.
     */
    public void clearSubCategoryForAll() {
        initFiltersList();
        mFilterListAdapter.setSelectedItem(0);
    }
}
