/*
 * Shows a searchable list of note types read from the local database for the signed-in employee,
 * and opens AddJNoteActivity for the one the user taps. onAttach keeps the host MainActivity,
 * onCreate reads the newNote flag, and onCreateView wires the views and listeners.
 * onActivityCreated runs after the views exist, so loadNoteData can safely touch the cards, hint
 * and list. noteList holds the full sorted set and filteredList holds the rows the adapter shows;
 * search typing and the clear button rebuild filteredList from noteList and then notify the
 * adapter.
 */
package com.britebex.book.notes.dialog_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.activities.MainActivity;
import com.britebex.book.notes.utils.HeaderStripeType;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.ColorHelper;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.v2.db.BookTaskDBManager;
import com.britebex.book.v2.db.tuples.MSTJNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JNoteSelectionDialogFragment extends DialogFragment implements View.OnClickListener
{

    /**
     * Set in onAttach; the cast means attaching to any Activity other than MainActivity throws
     * ClassCastException.
     */
    private MainActivity activity;
    ListView listView;
    /**
     * Full, sorted set of note types; the reference is replaced by the DAO result in loadNoteData.
     */
    List<MSTJNote> noteList = new ArrayList<>();
    /**
     * Rows currently shown; click positions and adapter positions both index into this list.
     */
    List<MSTJNote> filteredList = new ArrayList<>();
    private EditText search;
    private CardView searchCardView, listCardView;
    private TextView hintMSG, txt;
    private ImageView searchCancel;
    private boolean newNote;
    private ImageView closeBtn;

    /**
     * The flag goes into the arguments Bundle, which the framework restores, so it survives
     * fragment recreation.
     */
    public static JNoteSelectionDialogFragment newInstance(boolean newNote){
        JNoteSelectionDialogFragment fragment = new JNoteSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("newNote", newNote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity)
            activity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dialog sizing is reapplied after returning from another
        // screen.
        ScreenSizeRatioUtil.setDialogFragmentUI(activity,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newNote = getArguments().getBoolean("newNote");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Reflect;
        // Loaded here rather than in onCreateView because this callback comes after the views are
        // assigned.
        loadNoteData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Outside taps do not dismiss the dialog; it closes only through the close button or an
        // item tap.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.activity_jnote_selection, container,false);
        view.findViewById(R.id.closeBTN).setOnClickListener(this);
        listCardView = view.findViewById(R.id.list_card_view);
        searchCardView = view.findViewById(R.id.search_card_view);
        hintMSG = view.findViewById(R.id.hintMSG);
        listView = view.findViewById(R.id.listView);
        search = view.findViewById(R.id.search);
        // Hidden because a single tap on a note type both selects it and closes the dialog.
        view.findViewById(R.id.doneButton).setVisibility(View.INVISIBLE);

        searchCancel = view.findViewById(R.id.searchCancel);
        // Clearing the text also fires afterTextChanged with an empty query, which already matches
        // every note; the explicit rebuild here gives the same full list.
        searchCancel.setOnClickListener( v ->
        {
            search.setText("");
            KeyboardUtil.hideKeyboard(activity);
            filteredList.clear();
            filteredList.addAll(noteList);
            if (listView != null && listView.getAdapter() != null)
            {
                ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

                int textLength = search.getText().toString().length();

                if(textLength>0)
                    searchCancel.setVisibility(View.VISIBLE);
                else
                    searchCancel.setVisibility(View.GONE);

                if(!filteredList.isEmpty())
                    filteredList.clear();

                String searchStr = search.getText().toString();

                // Case-insensitive substring match on the note name, for example "shi" matches
                // "Shift Log"; an empty query matches every note because every string contains "".
                for (int i = 0; i < noteList.size(); i++) {
                    String empStr = noteList.get(i).getNoteName().toLowerCase();

                    if (empStr.contains(searchStr.toLowerCase())) {
                        filteredList.add(noteList.get(i));
                    }
                }

                int lSize = filteredList.size();
                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }

            }
        });

        txt = view.findViewById(R.id.txt);
        txt.setText(getResources().getText(R.string.choose_note_type));

        // position refers to filteredList, so after typing a filter, row 0 is the first match
        // rather than the first note overall.
        listView.setOnItemClickListener((parent, view1, position, id) ->
        {
            KeyboardUtil.hideKeyboard(activity);
           // The dialog is removed before the launch; filteredList is still in memory, so reading
           // the tapped note afterwards still works.
           removeFragment();

            final MSTJNote note = filteredList.get(position);

            Intent intent = new Intent(activity, AddJNoteActivity.class);
            // Everything AddJNoteActivity needs about the chosen note type travels as extras,
            // including its scope and the three access flags.
            intent.putExtra("taskTypeId", note.getId());
            intent.putExtra("taskTitle", note.getNoteName());
            intent.putExtra("newNote", newNote);
            intent.putExtra("shiftEnable", note.getShiftEnabled());
            intent.putExtra("scopeId", note.getScopeId());
            intent.putExtra("editAccess", note.getAccessEditable());
            intent.putExtra("employeeAccess", note.getAccessEmployee());
            intent.putExtra("managementAccess", note.getAccessManagement());

            // Request code ADD_JNOTE goes through the activity, so the result reaches MainActivity's
            // onActivityResult, not this fragment.
            activity.startActivityForResult(intent, AddJNoteActivity.ADD_JNOTE);
        });
        return view;
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.closeBTN)
        {
            KeyboardUtil.hideKeyboard(activity);
            removeFragment();
        }
    }

    /**
     * Fetches note types for the employee id stored in preferences, toggles between the list and
     * the empty hint, sorts, copies into filteredList and installs a new adapter.
     */
    private void loadNoteData()
    {
        if (noteList != null)
        {
            noteList.clear();
            AppAccessUserPreference appAccessUserPreference = new AppAccessUserPreference(activity);
            noteList = BookTaskDBManager.getInstance(getContext()).getJNoteDao()
                    .getMstJNotes(String.valueOf(appAccessUserPreference.getEmpId()));

            // The list and the search box appear only when at least one note type exists;
            // otherwise only the hint message is visible.
            if (noteList.size() > 0) {
                listCardView.setVisibility(View.VISIBLE);
                searchCardView.setVisibility(View.VISIBLE);
                hintMSG.setVisibility(View.GONE);
            } else {
                listCardView.setVisibility(View.GONE);
                searchCardView.setVisibility(View.GONE);
                hintMSG.setVisibility(View.VISIBLE);
            }

            if (noteList != null)
            {
                // An MSTJNote instance serves as the Comparator that sets the display order.
                Collections.sort(noteList, new MSTJNote());
                filteredList.clear();
                filteredList.addAll(noteList);
            }
            listView.setAdapter(new NoteListAdapter(activity));
        }
    }

    private void removeFragment()
    {
        // The lookup uses the tag "JNoteSelectionFragment", so removal happens only if the dialog
        // was shown under that exact tag.
        JNoteSelectionDialogFragment fragment =(JNoteSelectionDialogFragment) getParentFragmentManager().findFragmentByTag("JNoteSelectionFragment");
        if(fragment != null && !fragment.isDetached()){
            getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Reads the outer filteredList directly, so changing that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    class NoteListAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        private final Activity activity;

        public NoteListAdapter(Activity activity)
        {
            this.activity = activity;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            return filteredList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position rather than the note; callers read the note from filteredList
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        private class Holder {
            TextView txt;
            View viewStrip;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent)
        {
            final Holder holder;
            // Recycled rows reuse their Holder from the tag, which avoids repeated findViewById
            // calls.
            if (v == null)
            {
                v = inflater.inflate(R.layout.note_type_list_cell, null);
                holder = new Holder();

                holder.txt = v.findViewById(R.id.txt);
                holder.viewStrip = v.findViewById(R.id.viewStrip);
                v.setTag(holder);
            }
            else
                holder = (Holder) v.getTag();

            if (filteredList.size() > 0)
            {

                // Appending "" turns a null name into the text "null". The scope id is parsed with
                // Integer.parseInt, so a non-numeric scope id throws NumberFormatException.
                holder.txt.setText(filteredList.get(position).getNoteName() + "");
                // Stripe colour depends on the note's scope
                holder.viewStrip.setBackgroundColor(ColorHelper.getColor(HeaderStripeType.getColor(Integer.parseInt(filteredList.get(position).getScopeId()))));

            }
            return v;
        }
    }

}
