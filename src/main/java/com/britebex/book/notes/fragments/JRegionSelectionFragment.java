/*
 * Shows a modal list of the signed-in employee's regions, lets the user tick several, and hands
 * the chosen ids back to the host AddJNoteActivity. onCreateView builds the views and copies the
 * "IDS" argument into current_selection_ids. Then onActivityCreated loads and sorts the rows,
 * ticks the matching ones and attaches ListAdapter. regionList keeps every loaded row and
 * filteredList holds the ones matching the search box; the adapter and item clicks both read
 * filteredList. Both lists share the same RegionItem objects, so a ticked flag survives filtering.
 * Done reports the ids through DialogFragmentCallback, and close reports a cancel; both remove the
 * fragment by its tag.
 */
package com.britebex.book.notes.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogFragmentCallback;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.tuples.RegionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog for picking one or more regions from a searchable list.
 */

public class JRegionSelectionFragment extends DialogFragment implements View.OnClickListener {
    ListView listView;
    /**
     * Every region row loaded from the database; loadRegionData replaces it with a new list, and
     * the search never changes it.
     */
    List<RegionItem> regionList = new ArrayList<RegionItem>();
    /**
     * Rows currently on screen. ListAdapter counts from this list and click positions index into
     * it, so it must be rebuilt and the adapter notified whenever the search text changes.
     */
    List<RegionItem> filteredList = new ArrayList<RegionItem>();
    private TextView txt;
    private EditText search;
    private TextView hintMSG;
    private CardView listCardView;
    private CardView searchCardView;
    private ImageView searchCancel;
    /**
     * Ids passed in under "IDS"; null when the arguments carry none.
     */
    private String[] selectedIds;
    /**
     * The live selection in the order ids were added; it is what Done returns, while each item's
     * checked flag only mirrors it for drawing rows.
     */
    private final ArrayList<String> current_selection_ids = new ArrayList<String>();
    private TextView doneButton;
    private AddJNoteActivity activity;
    /**
     * Holds the same object as activity, typed as the callback interface that results and cancels
     * go through.
     */
    private DialogFragmentCallback callbackLister;


    public JRegionSelectionFragment() {
    }

    /**
     * Stores the pre-selected ids in the argument Bundle rather than a constructor, so the
     * framework can rebuild the fragment with them.
     */
    public static JRegionSelectionFragment newInstance(String[] selectedIds) {
        JRegionSelectionFragment fragment = new JRegionSelectionFragment();
        Bundle args = new Bundle();
        args.putStringArray("IDS", selectedIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast means the host must be an AddJNoteActivity; any other Activity throws
            // ClassCastException here, and a non-Activity context leaves activity null.
            this.activity = (AddJNoteActivity) context;
        }
        getDialogCallback();
    }

    private void getDialogCallback() {
        try {
            callbackLister = activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DialogFragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedIds = getArguments().getStringArray("IDS");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Slide;

        // Runs after onCreateView, so the list, card and hint views used by loadRegionData already
        // exist and current_selection_ids is already seeded.
        loadRegionData();
    }


    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setDialogFragmentUI(activity, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // An outside tap cannot dismiss the dialog, so it closes through the close or Done
        // buttons, which notify the host.
        getDialog().setCanceledOnTouchOutside(false);

        View v = inflater.inflate(R.layout.activity_jnote_selection, container, false);
        v.findViewById(R.id.closeBTN).setOnClickListener(JRegionSelectionFragment.this);

        listCardView = (CardView) v.findViewById(R.id.list_card_view);
        searchCardView = (CardView) v.findViewById(R.id.search_card_view);

        hintMSG = (TextView) v.findViewById(R.id.hintMSG);
        listView = (ListView) v.findViewById(R.id.listView);
        search = (EditText) v.findViewById(R.id.search);

        doneButton = (TextView) v.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(this);
        searchCancel = v.findViewById(R.id.searchCancel);

        // Clearing the search puts every loaded row back into filteredList and redraws. The
        // adapter check covers a tap that comes before onActivityCreated attaches it.
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search.setText("");
                KeyboardUtil.hideKeyboard(activity);
                filteredList.clear();
                filteredList.addAll(regionList);
                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel icon is visible only while there is text to clear.
                int length = search.getText().toString().length();
                if (length > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }
                if (!filteredList.isEmpty()) {
                    filteredList.clear();
                }
                String searchText = search.getText().toString();
                // Matches case-insensitive substrings against the full list: "nor" keeps a row
                // named "North" because both sides are lower-cased first, and empty text keeps
                // every row.
                for (int i = 0; i < regionList.size(); i++) {
                    if (regionList.get(i).getRegionName().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredList.add(regionList.get(i));
                    }
                }
                filteredList.size();
                // Text events can fire before the adapter is attached, hence the null checks.
                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            }
        });

        txt = (TextView) v.findViewById(R.id.txt);
        txt.setText("Select Region(s)");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int pos, long arg3) {
                KeyboardUtil.hideKeyboard(activity);
                CheckBox checkBox = view.findViewById(R.id.checkBox);
                // pos indexes filteredList, the same list the adapter draws. The tapped row's
                // checkbox decides the direction: a ticked box is unticked and its id removed,
                // otherwise it is ticked and its id added. The item flag is set too, so a recycled
                // row redraws correctly.
                if (checkBox.isChecked()) {
                    filteredList.get(pos).setChecked(false);
                    checkBox.setChecked(false);
                    removeSelection(filteredList.get(pos).getId());
                } else {
                    filteredList.get(pos).setChecked(true);
                    checkBox.setChecked(true);
                    addSelection(filteredList.get(pos).getId());
                }
            }
        });

        // Seeding happens before onActivityCreated loads the rows, which is what lets
        // loadRegionData tick the pre-selected regions.
        if (selectedIds != null) {
            for (int i = 0; i < selectedIds.length; i++) {
                current_selection_ids.add(selectedIds[i]);
            }
        }
        // INVISIBLE hides Done but keeps its layout space until at least one id is selected.
        if (current_selection_ids.size() > 0) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    /**
     * Reads the fragment's filteredList directly rather than a copy, so notifyDataSetChanged is
     * enough to show a new filter result.
     */
    class ListAdapter extends BaseAdapter {
        private final Activity activity;
        private LayoutInflater inflater = null;

        public ListAdapter(Activity a) {
            activity = a;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return filteredList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the RegionItem; the code here only uses pos
            // with filteredList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int pos, View convertView, ViewGroup parent) {
            Holder holder;
            // Inflates a row only when no recycled view is offered, and caches its views in a
            // Holder on the tag so later rebinds skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.multi_selection_list_cell, null);
                holder = new Holder();

                holder.txt = (TextView) convertView.findViewById(R.id.txt);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.txt.setText("" + filteredList.get(pos).getRegionName());
            // Setting the checkbox on every bind stops a recycled row from showing the previous
            // item's state.
            holder.checkBox.setChecked(filteredList.get(pos).getChecked());

            return convertView;
        }

        private class Holder {
            TextView txt;
            CheckBox checkBox;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Close removes the dialog first and then tells the host the edit was cancelled.
        if (v.getId() == R.id.closeBTN) {
            KeyboardUtil.hideKeyboard(activity);
            removeFragment();
            callbackLister.onFinishCancelFragmentDialog();
        } else if (v.getId() == R.id.doneButton) {
            KeyboardUtil.hideKeyboard(activity);
            String[] selectedIDs = getSelectedChild();
            if (selectedIDs.length > 0) {
                // Sends result code 12 with the ids as the single row of a two-dimensional array;
                // ticking "a" and then "b" sends {{"a","b"}}.
                callbackLister.onFinishEditFragmentDialog(12, new String[][]{selectedIDs});
                removeFragment();
            } else {
                // With nothing selected the dialog stays open and shows an alert instead.
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.SHIFT_SELECTION_VALIDATION);
            }
        }
    }

    private void loadRegionData() {
        if (regionList != null) {
            regionList.clear();
            // The query is scoped by the employee id from AppAccessUserPreference, and the cast
            // requires the DAO result to be an ArrayList.
            regionList = (ArrayList<RegionItem>) BookTaskDBManager.getInstance(getContext()).getRegionDao().getMstRegion(
                    String.valueOf(new AppAccessUserPreference(activity).getEmpId())
            );
            // With no rows, the list and search cards are hidden and the hint message is shown in
            // their place.
            if (regionList.size() > 0) {
                listCardView.setVisibility(View.VISIBLE);
                searchCardView.setVisibility(View.VISIBLE);
                hintMSG.setVisibility(View.GONE);
            } else {
                listCardView.setVisibility(View.GONE);
                searchCardView.setVisibility(View.GONE);
                hintMSG.setVisibility(View.VISIBLE);
            }
            if (this.regionList != null) {
                // A RegionItem instance serves as the Comparator, so its compare method decides
                // the order.
                Collections.sort(this.regionList, new RegionItem());
                filteredList.clear();
                filteredList.addAll(regionList);
                // Ticks each row whose id equals a selected id, ignoring case; this sets flags
                // only and leaves current_selection_ids as it is.
                for (int i = 0; i < filteredList.size(); i++) {
                    for (int j = 0; j < current_selection_ids.size(); j++) {
                        if (filteredList.get(i).getId().equalsIgnoreCase(current_selection_ids.get(j))) {
                            filteredList.get(i).setChecked(true);
                        }
                    }
                }
            }
            // A new adapter is attached on each load, after filteredList is filled.
            listView.setAdapter(new ListAdapter(activity));
        }
    }

    private void removeFragment() {
        // Looks the fragment up by the tag "JRegionSelectionFragment", so removal takes effect
        // only when the dialog was added under that tag; otherwise nothing is removed.
        JRegionSelectionFragment auditFragment = (JRegionSelectionFragment) getParentFragmentManager().findFragmentByTag("JRegionSelectionFragment");
        if (auditFragment != null && !auditFragment.isDetached()) {
            getParentFragmentManager().beginTransaction().remove(auditFragment).commit();
        }
    }


    /**
     * Copies the selection into an array, keeping the order in which ids were added.
     */
    private String[] getSelectedChild() {
        String[] ids = new String[current_selection_ids.size()];
        for (int i = 0; i < current_selection_ids.size(); i++) {
            ids[i] = current_selection_ids.get(i);
        }
        return ids;
    }

    /**
     * Drops an entry equal to id and then appends id, so re-adding an id moves it to the end; Done
     * is then shown because the list has at least one entry.
     */
    private void addSelection(String id) {
        for (int i = 0; i < current_selection_ids.size(); i++) {
            if (current_selection_ids.get(i).equalsIgnoreCase(id)) {
                current_selection_ids.remove(id);
            }
        }
        current_selection_ids.add(id);
        if (current_selection_ids.size() > 0) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drops entries that match id ignoring case, and hides Done once the selection becomes empty.
     */
    private void removeSelection(String id) {
        for (int i = 0; i < current_selection_ids.size(); i++) {
            if (current_selection_ids.get(i).equalsIgnoreCase(id)) {
                current_selection_ids.remove(i);
            }
        }
        if (current_selection_ids.size() > 0) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.INVISIBLE);
        }
    }
}
