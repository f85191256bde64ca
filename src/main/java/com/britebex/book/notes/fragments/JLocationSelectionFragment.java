/*
 * Shows a dialog listing the current employee's locations from the local database, with a search
 * box that filters rows by abbreviation and a checkbox on each row for choosing several. Ids
 * passed to newInstance seed the selection in onCreateView, and loadLocationData, run later from
 * onActivityCreated, ticks the rows whose ids match. Tapping a row flips the checked flag on its
 * MstLocation and adds or removes its id, and the Done button is shown only while at least one id
 * is held. Done hands the ids to the hosting activity through DialogFragmentCallback, and close
 * reports a cancel.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.model.MstLocation;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogFragmentCallback;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.db.BookTaskDBManager;

import java.util.ArrayList;
import java.util.Collections;

public class JLocationSelectionFragment extends DialogFragment implements View.OnClickListener {
    ListView listView;
    private TextView txt, doneButton, hintMSG;
    private EditText search;
    private AddJNoteActivity activity;
    private DialogFragmentCallback callbackLister;
    private ImageView searchCancel;

    private CardView listCardView, searchCardView;
    /**
     * Full sorted location list, and the subset currently shown; ListView positions index
     * filteredList, and both lists hold the same MstLocation objects, so checked flags survive a
     * change of search text.
     */
    ArrayList<MstLocation> locationList = new ArrayList<>();
    ArrayList<MstLocation> filteredList = new ArrayList<>();
    private String[] selectedIds;
    /**
     * Ids of the chosen locations in the order they were picked; this list, not the checked flags,
     * is what Done returns.
     */
    private final ArrayList<String> current_selection_ids = new ArrayList<>();

    /**
     * The ids travel as the "IDS" argument and are read back in onCreate; a null array simply
     * leaves the starting selection empty.
     */
    public static JLocationSelectionFragment newInstance(String[] selectedIds) {
        JLocationSelectionFragment f = new JLocationSelectionFragment();
        Bundle b = new Bundle();
        b.putStringArray("IDS", selectedIds);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The context is cast straight to AddJNoteActivity, so this dialog can only be
            // attached to that activity, which also becomes the callback target.
            this.activity = (AddJNoteActivity) context;
        }
        getDialogCallback();
    }

    private void getDialogCallback() {
        try {
            this.callbackLister = activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement DialogFragmentCallback");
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
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        // The window is reached through getDialog, so this relies on the dialog that
        // DialogFragment has already built by this stage.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Slide;
        loadLocationData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setDialogFragmentUI(activity, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside do not dismiss the dialog, so it closes only through the close or Done
        // buttons, and each of those notifies the callback.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.activity_jnote_selection, container, false);
        View closeLBN = view.findViewById(R.id.closeBTN);
        closeLBN.setOnClickListener(this);
        listCardView = view.findViewById(R.id.list_card_view);
        searchCardView = view.findViewById(R.id.search_card_view);
        hintMSG = view.findViewById(R.id.hintMSG);
        listView = view.findViewById(R.id.listView);
        search = view.findViewById(R.id.search);
        doneButton = view.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(this);
        searchCancel = view.findViewById(R.id.searchCancel);
        searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text already triggers afterTextChanged, which refilters with an
                // empty key; the list is then reset to the full list explicitly.
                search.setText("");
                KeyboardUtil.hideKeyboard(activity);
                filteredList.clear();
                filteredList.addAll(locationList);
                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the locations whose lowercased abbreviation contains the lowercased key,
                // e.g. key "No" keeps "NOR" and "nova". An empty key keeps every row, because
                // every string contains "".
                String key;
                if (search.getText().toString().length() > 0) {
                    searchCancel.setVisibility(View.VISIBLE);
                } else {
                    searchCancel.setVisibility(View.GONE);
                }
                if (!filteredList.isEmpty()) {
                    filteredList.clear();
                }
                key = search.getText().toString();
                for (int i = 0; i < locationList.size(); i++) {
                    if (locationList.get(i).getLocationAbbr().toLowerCase()
                            .contains(key.toLowerCase())) {
                        filteredList.add(locationList.get(i));
                    }
                }

                filteredList.size();
                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });
        txt = view.findViewById(R.id.txt);
        txt.setText("Select Location(s)");

        // The position indexes filteredList, the adapter's data, so it stays valid only while the
        // adapter has been notified after each refilter. The row's checkbox, set from isChecked in
        // getView, decides whether this tap selects or deselects.
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            KeyboardUtil.hideKeyboard(activity);
            CheckBox check_box = (CheckBox) itemView.findViewById(R.id.checkBox);
            if (check_box.isChecked()) {
                filteredList.get(position).setChecked(false);
                check_box.setChecked(false);
                removeSelection(filteredList.get(position).getId());
            } else {
                filteredList.get(position).setChecked(true);
                check_box.setChecked(true);
                addSelection(filteredList.get(position).getId());
            }

        });

        // The incoming ids are copied here, before onActivityCreated runs loadLocationData, so
        // that the rows already chosen appear ticked when the list is first built.
        if (this.selectedIds != null) {
            for (int j = 0; j < selectedIds.length; j++) {

                current_selection_ids.add(selectedIds[j]);
            }
        }

        if (current_selection_ids.size() > 0) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Close removes the dialog and then reports a cancel. Done passes the ids only when there
        // are any, as code 13 with the ids as the single row of a two-dimensional array; otherwise
        // it shows an alert and leaves the dialog open.
        if (v.getId() == R.id.closeBTN) {
            KeyboardUtil.hideKeyboard(activity);
            removeFragment();
            callbackLister.onFinishCancelFragmentDialog();
        } else if (v.getId() == R.id.doneButton) {
            KeyboardUtil.hideKeyboard(activity);
            if (getSelectedChild().length > 0) {
                callbackLister.onFinishEditFragmentDialog(13, new String[][]{getSelectedChild()});
                removeFragment();
            } else {
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.SHIFT_SELECTION_VALIDATION);
            }
        }
    }

    /**
     * Looks up the locations for the employee id held in preferences, and shows either the list
     * and search cards or the hint message when there are none. It then sorts the locations by
     * MstLocation's natural ordering, copies them into filteredList, ticks those whose id matches
     * a selected id ignoring case, and attaches a fresh adapter.
     */
    private void loadLocationData() {
        if (locationList != null) {
            locationList.clear();
            BookTaskDBManager bookTaskDbManager = BookTaskDBManager.getInstance(activity);
            AppAccessUserPreference appAccessUserPreference = new AppAccessUserPreference(activity);
            String currentUserId = String.valueOf(appAccessUserPreference.getEmpId());

            // The cast requires the DAO to return an ArrayList; any other List type would throw a
            // ClassCastException here.
            locationList = (ArrayList<MstLocation>) bookTaskDbManager.getMstLocationDao().getEmpLocation(currentUserId);

            if (locationList.size() > 0) {
                listCardView.setVisibility(View.VISIBLE);
                searchCardView.setVisibility(View.VISIBLE);
                hintMSG.setVisibility(View.GONE);
            } else {
                listCardView.setVisibility(View.GONE);
                searchCardView.setVisibility(View.GONE);
                hintMSG.setVisibility(View.VISIBLE);
            }
            if (locationList != null) {
                Collections.sort(locationList);
                filteredList.clear();
                filteredList.addAll(locationList);
                for (int i = 0; i < filteredList.size(); i++) {
                    for (int j = 0; j < current_selection_ids.size(); j++) {
                        if (filteredList.get(i).getId().equalsIgnoreCase(current_selection_ids.get(j))) {
                            filteredList.get(i).setChecked(true);
                        }
                    }
                }
            }
            ListAdapter mListAdapter = new ListAdapter(activity);
            listView.setAdapter(mListAdapter);
        }
    }

    /**
     * The dialog is found by the tag "JLocationSelectionFragment", so it is removed only if it was
     * added under exactly that tag; otherwise the call does nothing.
     */
    private void removeFragment() {
        FragmentManager fm = getParentFragmentManager();
        JLocationSelectionFragment fragment = (JLocationSelectionFragment) fm
                .findFragmentByTag("JLocationSelectionFragment");
        if (fragment != null && !fragment.isDetached()) {
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Reads filteredList directly instead of keeping its own copy, so every change to that list
     * must be followed by notifyDataSetChanged for the rows and the click positions to agree.
     */
    class ListAdapter extends BaseAdapter {

        private final Activity activity;
        private LayoutInflater inflater = null;

        public ListAdapter(Activity activity) {
            this.activity = activity;
            this.inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return filteredList.size();
        }

        /**
         * Returns the position itself rather than the MstLocation; callers here go to filteredList
         * directly.
         */
        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        private class Holder {
            TextView txt;
            CheckBox checkBox;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A row is inflated and its views are looked up only once; the Holder kept in the
            // view's tag lets recycled rows skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.multi_selection_list_cell, null);
                holder = new Holder();
                holder.txt = (TextView) convertView
                        .findViewById(R.id.txt);
                holder.checkBox = (CheckBox) convertView
                        .findViewById(R.id.checkBox);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            holder.txt.setText("" + filteredList.get(position).getLocationAbbr());
            holder.checkBox.setChecked(filteredList.get(position).isChecked());
            return convertView;
        }
    }

    /**
     * Copies the ids in the order they were selected; an empty selection gives a zero-length
     * array, which onClick treats as nothing chosen.
     */
    private String[] getSelectedChild() {
        String[] selectedValues = new String[current_selection_ids.size()];
        for (int i = 0; i < current_selection_ids.size(); i++) {
            selectedValues[i] = current_selection_ids.get(i);
        }
        return selectedValues;
    }

    /**
     * Removes an earlier entry equal to the same id string before appending it, so the id ends up
     * at the end of the list, then shows or hides Done to match the count.
     */
    private void addSelection(String id) {
        for (int j = 0; j < current_selection_ids.size(); j++) {
            if (current_selection_ids.get(j).equalsIgnoreCase(id)) {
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
     * Drops entries whose id matches ignoring case, then hides Done once nothing is left, so Done
     * cannot be reached with an empty selection.
     */
    private void removeSelection(String id) {
        for (int j = 0; j < current_selection_ids.size(); j++) {
            if (current_selection_ids.get(j).equalsIgnoreCase(id)) {
                current_selection_ids.remove(j);
            }
        }
        if (current_selection_ids.size() > 0) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.INVISIBLE);
        }
    }


}
