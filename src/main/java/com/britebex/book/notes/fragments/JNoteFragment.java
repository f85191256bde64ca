/*
 * Shows the signed-in employee's journal notes as a paged list loaded from the server, with
 * keyword search, a filter screen, pull-to-refresh and load-more on scroll. onRefresh resets the
 * paging state and clears the list, then getUpdatedDataFromServer builds the request parameters
 * from the search text and the filter fields and calls NoteRepository. The fragment passes itself
 * to JNoteParser, and dataParsingCompleted takes a parsed page, appends it and decides whether
 * another page may exist. The shouldGetNotes flag gates requests: it is cleared before each call
 * and set again only after a full page arrives. Filter choices come back from
 * NewNoteFilterActivity in onActivityResult and are turned into request dates by
 * setStartAndEndDate.
 */
package com.britebex.book.notes.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.britebex.libprogressbar.CustomProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.activities.NewNoteFilterActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.activity.ShowItemListActivity;
import com.britebex.book.notes.adapter.note_filter.JNoteRecyclerViewAdapter;
import com.britebex.book.notes.constant.DateRangeDataType;
import com.britebex.book.notes.dialog_fragment.JNoteSelectionDialogFragment;
import com.britebex.book.notes.model.JEmployee;
import com.britebex.book.notes.model.JNote;
import com.britebex.book.notes.utils.LocationList;
import com.britebex.book.notes.v2.NoteRepository;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DateService;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.JNoteParser;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class JNoteFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        JNoteRecyclerViewAdapter.OnClickListener {
    /**
     * Bundle key that newInstance writes and onCreate reads to choose between a list and a grid
     * layout.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String LOG_TAG = "JNoteFragment";
    /**
     * Request code for the filter screen; onActivityResult matches it to read the returned
     * selection.
     */
    private static final int RC_APPLY_FILTER = 5001;
    /**
     * Sent as pageSize, and also the test for more data: a reply with exactly this many notes
     * means a next page may exist.
     */
    private final int pageSize = 40;
    /**
     * pageNo starts at 1, is reset by onRefresh and grows only in dataParsingCompleted after a
     * full page.
     */
    private int mColumnCount = 1, pageNo = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MainActivity activity;
    private RecyclerView recyclerView;
    private ArrayList<JNote> noteList;

    private JNoteRecyclerViewAdapter mJNoteRecyclerViewAdapter;
    /**
     * Request gate: getUpdatedDataFromServer returns early while it is false and clears it before
     * calling the server, so scroll events during a pending request start no second request.
     */
    private boolean shouldGetNotes = true;
    private ImageView scrollToTop;
    private FloatingActionButton addNoteButton;
    private TextView hintText;
    private AutoCompleteTextView autoCompleteNoteSearch;
    private ImageView searchCancel;
    private CustomProgress customProgress;
    /**
     * Trimmed search text sent as searchBy; null means no search is active.
     */
    private String byKeySearch = null;
    JNoteSelectionDialogFragment mJNoteSelectionDialogFragment;
    private TextView tv_no_notes;
    private TextView tv_badge_filter_applied;
    private String[] mNoteTypeIds;
    /**
     * The filter arrays and mStartDate/mEndDate hold the selection exactly as the filter screen
     * returned it, and are handed back to that screen when it is opened again.
     */
    private String[] mLocationIds;
    private String[] mEmployeeIds;
    private String[] mShiftIds;
    private String mStartDate;
    private String mEndDate;
    /**
     * Chosen date range; null means no date filter, and it then clears startDate and endDate.
     */
    private DateRangeDataType mDateRange;
    /**
     * Number of filter groups in use, set by showFilterCount; above zero it selects the
     * filter-specific empty message.
     */
    private int mFilterCount;
    /**
     * startDate and endDate are the values actually sent to the server, derived from mDateRange
     * rather than copied from mStartDate/mEndDate.
     */
    private String startDate;
    private String endDate;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public JNoteFragment() {
    }

    @SuppressWarnings("unused")
    public static JNoteFragment newInstance(int columnCount) {
        // Stores the column count in the arguments so it is read back in onCreate when the system
        // recreates the fragment.
        JNoteFragment fragment = new JNoteFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is used later for network checks, progress dialogs, the keyboard service and
        // intents.
        if (context instanceof Activity) {
            this.activity = (MainActivity) context;
        }
        // The list is created here, before onCreateView passes it to the adapter; every later
        // change is followed by notifyAdapter.
        this.noteList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jnote_fragment_item_list, container, false);

        // noinspection ConstantConditions
        Context context = view.getContext();

        scrollToTop = (ImageView) view.findViewById(R.id.scrollToTop);
        scrollToTop.setOnClickListener(this);

        addNoteButton = (FloatingActionButton) view.findViewById(R.id.addNote);

        TextView btnFilter = (TextView) view.findViewById(R.id.btn_filter);
        tv_no_notes = (TextView) view.findViewById(R.id.tv_no_notes);
        tv_badge_filter_applied = (TextView) view.findViewById(R.id.tv_filter_count);

        // The add button needs both the journal note permission and at least one master note
        // stored locally for this employee; the filter button depends on the permission alone.
        if (BookTaskDBManager.getInstance(getContext()).getAppPermissionDao()
                .getAppPermission(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId()))
                .getJournalNotePermission()) {
            if (BookTaskDBManager.getInstance(getContext()).getJNoteDao()
                    .getMstJNotes(String.valueOf(new AppAccessUserPreference(getActivity()).getEmpId())).size() > 0) {
                addNoteButton.setVisibility(View.VISIBLE);
            } else {
                addNoteButton.setVisibility(View.GONE);
            }
            btnFilter.setVisibility(View.VISIBLE);
        } else {
            addNoteButton.setVisibility(View.GONE);
            btnFilter.setVisibility(View.GONE);
        }
        addNoteButton.setOnClickListener(this);
        btnFilter.setOnClickListener(this);

        hintText = (TextView) view.findViewById(R.id.hintMSG);

        autoCompleteNoteSearch = view.findViewById(R.id.noteSearch);
        // With a threshold of 1, suggestions drop down after the first typed character.
        autoCompleteNoteSearch.setThreshold(1);
        autoCompleteNoteSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                // Only the search key is handled; for any other action false is returned so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    autoCompleteNoteSearch.dismissDropDown();
                    hideSoftKeyboard();
                    byKeySearch = v.getText().toString().trim();

                    // The trimmed text is kept even when empty, but a reload happens only for
                    // non-empty text and when the network check passes.
                    if (byKeySearch.length() > 0 &&
                            new NetworkDetector(activity).isReadyToCallApi(true)) {
                        onRefresh();
                    }
                    consumed = true;
                }
                return consumed;
            }
        });

        searchCancel = view.findViewById(R.id.searchCancel);
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads only if a search was active, so clearing an unused box does not refetch.
                if (byKeySearch != null) {
                    byKeySearch = null;
                    onRefresh();
                }
                // Clearing the text fires afterTextChanged, but byKeySearch is already null there,
                // so no second refresh follows.
                autoCompleteNoteSearch.setText("");
                hideSoftKeyboard();
            }
        });

        autoCompleteNoteSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel icon is shown whenever the box holds text.
                if (autoCompleteNoteSearch.getText().toString().length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }

                // Erasing the text by hand after a search drops the search and reloads the
                // unfiltered list.
                if (byKeySearch != null &&
                        autoCompleteNoteSearch.getText().toString().length() == 0) {
                    byKeySearch = null;
                    onRefresh();
                    hideSoftKeyboard();
                }
            }
        });

        // Set the adapter
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // GridLayoutManager extends LinearLayoutManager, so the casts in the scroll listener and
        // showHideScrollTopButton hold for both layouts.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        mJNoteRecyclerViewAdapter = new JNoteRecyclerViewAdapter(noteList, activity, this);
        recyclerView.setAdapter(mJNoteRecyclerViewAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page when the last item is visible while scrolling down; with 40
                // notes this fires once position 39 is shown. Repeat calls stop at the
                // shouldGetNotes gate.
                if (linearLayoutManager.findLastVisibleItemPosition() == noteList.size() - 1
                        && dy > 0) {
                    getUpdatedDataFromServer();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and idle may show the button, depending on position; settling always
                // hides it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showHideScrollTopButton(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showHideScrollTopButton(true);
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    showHideScrollTopButton(false);
                }
            }
        });

        // add Swipe down to refresh
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);

        // Refresh Main Note Posts
        mSwipeRefreshLayout.post(() -> onRefresh());


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mJNoteRecyclerViewAdapter != null) {
            // Closes the adapter's popup and dialog so they do not outlive the paused screen.
            mJNoteRecyclerViewAdapter.hidePopup();
            mJNoteRecyclerViewAdapter.hideConfirmationDialog();
        }
        if (mJNoteSelectionDialogFragment != null && mJNoteSelectionDialogFragment.isVisible())
            mJNoteSelectionDialogFragment.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setViewWidth(activity, getView());
    }

    @Override
    public void onRefresh() {
        // The page and the gate are reset before fetching, so a list whose last page was already
        // reached can load page 1 again.
        pageNo = 1;
        shouldGetNotes = true;
        if (noteList != null)
            noteList.clear();
        notifyAdapter();

        getUpdatedDataFromServer();
        // The swipe spinner is stopped at once; first-page loading is shown by the CustomProgress
        // dialog instead.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /* Removes a deleted post from the list */
    public void postDeleted(String postId) {
        // Removes only the first note whose id matches ignoring case, then stops.
        if (noteList == null || postId == null)
            return;
        for (int i = 0; i < noteList.size(); i++) {
            if (noteList.get(i).getId().equalsIgnoreCase(postId)) {
                noteList.remove(i);
                notifyAdapter();
                return;
            }
        }
    }

    /* Updates the comment count of a post after a comment was added or removed */
    public void updateCommentCount(String id, int commentCount) {
        if (noteList == null || id == null)
            return;
        for (int i = 0; i < noteList.size(); i++) {
            if (noteList.get(i).getId().equalsIgnoreCase(id)) {
                noteList.get(i).setCommentCount(commentCount);
                notifyAdapter();
                return;
            }
        }
    }

    /* It will show "Scroll to top" button at scroll down position and hide it at top position */
    private void showHideScrollTopButton(boolean show) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        // Visible only once the first visible item is past position 2, so from the fourth item on.
        if (show && position > 2) {
            scrollToTop.setVisibility(View.VISIBLE);
        } else {
            scrollToTop.setVisibility(View.GONE);
        }
    }

    public void showNotesAPIProgress() {
        // Any open dialog is dismissed first so two never stack; later pages load without a
        // dialog.
        if (customProgress != null) {
            customProgress.dismiss();
        }
        if (pageNo <= 1)
            customProgress = CustomProgress.show(activity, "", false, false, null);
    }

    private void getUpdatedDataFromServer() {
        if (pageNo <= 1)
            showHideScrollTopButton(false);
        // Without network readiness or an open gate, nothing is sent and pageNo stays as it is.
        if (!new NetworkDetector(activity).isReadyToCallApi(true)
                || !shouldGetNotes)
            return;
        // Cleared before the asynchronous call so concurrent scroll callbacks are turned away.
        shouldGetNotes = false;
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("pageNo", String.valueOf(pageNo));
        dataMap.put("pageSize", String.valueOf(pageSize));
        dataMap.put("empId", String.valueOf(new AppAccessUserPreference(activity).getEmpId()));
        dataMap.put("showComment", String.valueOf(false));
        if (byKeySearch != null) {
            dataMap.put("searchBy", byKeySearch);
        }
        // Each filter is sent only when it has at least one id, joined with getCSVFromArr.
        if (mNoteTypeIds != null && mNoteTypeIds.length > 0) {
            dataMap.put("noteIds", getCSVFromArr(mNoteTypeIds));
        }
        if (mEmployeeIds != null && mEmployeeIds.length > 0) {
            dataMap.put("employeeIds", getCSVFromArr(mEmployeeIds));
        }
        if (mLocationIds != null && mLocationIds.length > 0) {
            dataMap.put("locationIds", getCSVFromArr(mLocationIds));
        }
        if (mShiftIds != null && mShiftIds.length > 0) {
            dataMap.put("shiftIds", getCSVFromArr(mShiftIds));
        }

        // The computed dates are sent, not the raw strings from the filter screen.
        if (startDate != null && startDate.length() > 0) {
            dataMap.put("startDate", startDate);
        }

        if (endDate != null && endDate.length() > 0) {
            dataMap.put("endDate", endDate);
        }
        showNotesAPIProgress();
        NoteRepository noteRepository = new NoteRepository();
        // A null response is ignored. A failed response goes to handleError(null), which stops the
        // indicators without a dialog. An exception while parsing is logged and shown in a dialog.
        // The current pageNo is passed to the parser.
        noteRepository.getJNoteAndDetail("/api/journalnote/appnotes",
                dataMap, response -> {
                    if (response != null)
                        try {
                            if (response.isSuccessful()) {
                                JNoteParser jNoteParser = new JNoteParser();
                                jNoteParser.parseNotesAPIResponse(JNoteFragment.this, response.getBody().toString(), pageNo);
                            } else {
                                handleError(null);
                            }
                        } catch (Exception ex) {
                            Log.e(LOG_TAG, ex.toString());
                            handleError(ex);
                        }
                });
    }

    /**
     * Joins with commas and no spaces, for example {"3","7","9"} gives "3,7,9"; callers never pass
     * an empty array.
     */
    private String getCSVFromArr(String[] arr) {
        StringBuilder csv = new StringBuilder();
        for (String i : arr) {
            if (csv.length() > 0) {
                csv.append(',');
            }
            csv.append(i);
        }
        return csv.toString();
    }

    /**
     * With exactly 40 notes pageNo moves on, for example to 2, and the gate reopens; with 25 the
     * gate stays closed and loading ends. An empty page on a non-empty list also closes the gate.
     * An empty result with no notes at all shows the empty message, worded for filters when any
     * are applied.
     */
    public void dataParsingCompleted(ArrayList<JNote> list) {
        Log.d(LOG_TAG, "Notes List Size : " + list.size());
        if (list != null && list.size() > 0) {
            if (list.size() == pageSize) {
                pageNo++;
                shouldGetNotes = true;
            } else {
                shouldGetNotes = false;
            }
            tv_no_notes.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            noteList.addAll(list);
        } else if (noteList == null || noteList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            tv_no_notes.setVisibility(View.VISIBLE);
            if (mFilterCount > 0)
                tv_no_notes.setText(getResources().getString(R.string.txt_no_notes_for_filter));
            else
                tv_no_notes.setText(getResources().getString(R.string.txt_no_notes));

        } else
            shouldGetNotes = false;
        notifyAdapter();
        mSwipeRefreshLayout.setRefreshing(false);
        if (customProgress != null)
            customProgress.dismiss();
    }

    private void notifyAdapter() {
        // Refreshes the whole list, since pages are appended and items are removed or changed in
        // place.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void handleError(@Nullable Throwable throwable) {
        // Stops both loading indicators on every error; a dialog follows only when a throwable is
        // given.
        mSwipeRefreshLayout.setRefreshing(false);
        if (customProgress != null)
            customProgress.dismiss();
        if (throwable != null) {
            String errMsg = "";
            // Timeouts and unresolved hosts get a connectivity message; any other throwable gets
            // the generic text.
            if (throwable instanceof SocketTimeoutException
                    || throwable instanceof UnknownHostException) {
                errMsg = "It seems that an internet connection is not available or slow, Please try again.";
            } else {
                errMsg = Constant.UNEXP_MSG;
            }
            DialogService.showDialog(activity, Constant.UNEXP_TITLE, errMsg);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        // The fragment is the click listener for the scroll-to-top, add and filter views, told
        // apart by id.
        if (v.getId() == R.id.scrollToTop) {
            if (recyclerView != null) {
                scrollToTop.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
            }
        } else if (v.getId() == R.id.addNote) {
            // A new dialog fragment is made on each click and kept so onPause can dismiss it.
            mJNoteSelectionDialogFragment = JNoteSelectionDialogFragment.newInstance(true);
            if (!mJNoteSelectionDialogFragment.isVisible()) {
                mJNoteSelectionDialogFragment.show(getParentFragmentManager(), "JNoteSelectionFragment");
            }
        } else if (v.getId() == R.id.btn_filter) {
            // The current selection is passed so the filter screen opens with the previous
            // choices.
            Intent intent = new Intent(getActivity(), NewNoteFilterActivity.class);
            intent.putExtra("NoteTypeIds", mNoteTypeIds);
            intent.putExtra("LocationIds", mLocationIds);
            intent.putExtra("EmployeeIds", mEmployeeIds);
            intent.putExtra("ShiftIds", mShiftIds);
            intent.putExtra("StartDate", mStartDate);
            intent.putExtra("EndDate", mEndDate);
            intent.putExtra("DateRange", mDateRange);
            startActivityForResult(intent, RC_APPLY_FILTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Not a full reload like onRefresh: it fetches at the current pageNo and only if
        // shouldGetNotes is still true.
        if (requestCode == AddJNoteActivity.ADD_JNOTE) {
            getUpdatedDataFromServer();
        }
        // Every filter field is overwritten, and a key missing from the extras becomes null, which
        // clears that filter.
        if (requestCode == RC_APPLY_FILTER
                && data != null && data.getExtras() != null) {
            mNoteTypeIds = data.getExtras().getStringArray("NoteTypeIds");
            mLocationIds = data.getExtras().getStringArray("LocationIds");
            mEmployeeIds = data.getExtras().getStringArray("EmployeeIds");
            mShiftIds = data.getExtras().getStringArray("ShiftIds");
            mStartDate = data.getExtras().getString("StartDate");
            mEndDate = data.getExtras().getString("EndDate");
            mDateRange = (DateRangeDataType) data.getExtras().getSerializable("DateRange");
            // The badge is counted after all fields, including mDateRange, have been read.
            showFilterCount();
            if (mDateRange != null) {
                setStartAndEndDate(mDateRange);
            } else {
                startDate = null;
                endDate = null;
            }
            onRefresh();
        }
    }

    /* Show filter count at filter button */
    private void showFilterCount() {

        // Counts filter groups, not ids: two locations plus a date range give 2.
        mFilterCount = 0;
        if (mNoteTypeIds != null && mNoteTypeIds.length > 0)
            mFilterCount = mFilterCount + 1;
        if (mLocationIds != null && mLocationIds.length > 0)
            mFilterCount = mFilterCount + 1;
        if (mEmployeeIds != null && mEmployeeIds.length > 0)
            mFilterCount = mFilterCount + 1;
        if (mShiftIds != null && mShiftIds.length > 0)
            mFilterCount = mFilterCount + 1;
        if (mDateRange != null)
            mFilterCount = mFilterCount + 1;

        if (mFilterCount > 0) {
            tv_badge_filter_applied.setVisibility(View.VISIBLE);
            tv_badge_filter_applied.setText(String.valueOf(mFilterCount));
        } else
            tv_badge_filter_applied.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customProgress != null) {
            customProgress.dismiss();
        }
    }

    /**
     * Preset ranges run from N days before today to today, through day offsets; CUSTOM converts
     * the raw dates chosen on the filter screen.
     */
    private void setStartAndEndDate(DateRangeDataType dataRange) {
        switch (dataRange) {
            case SEVEN_DAYS:
                startDate = DateService.getDayUpdatedCurrentDateString(-7);
                endDate = DateService.getDayUpdatedCurrentDateString(0);
                break;
            case THIRTY_DAYS:
                startDate = DateService.getDayUpdatedCurrentDateString(-30);
                endDate = DateService.getDayUpdatedCurrentDateString(0);
                break;
            case SIXTY_DAYS:
                startDate = DateService.getDayUpdatedCurrentDateString(-60);
                endDate = DateService.getDayUpdatedCurrentDateString(0);
                break;
            case NINETY_DAYS:
                startDate = DateService.getDayUpdatedCurrentDateString(-90);
                endDate = DateService.getDayUpdatedCurrentDateString(0);
                break;
            case CUSTOM:
                startDate = DateService.getDateString(mStartDate);
                endDate = DateService.getDateString(mEndDate);
                break;
        }
    }

    @Override
    public void onEmployeeClick(View v, ArrayList<JEmployee> list, String title) {
        // Employee lists always open with type "Employees"; location clicks below pass the
        // caller's type through.
        Intent intent = new Intent(activity, ShowItemListActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("title", title);
        intent.putExtra("type", "Employees");
        startActivity(intent);
    }

    @Override
    public void onLocationClick(View v, ArrayList<? extends LocationList> list, String type, String title) {
        Intent intent = new Intent(activity, ShowItemListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("list", list);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
