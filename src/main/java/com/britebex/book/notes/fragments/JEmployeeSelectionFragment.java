/*
 * Multi-select dialog for picking employees, hosted by AddJNoteActivity, which must also implement
 * DialogFragmentCallback. When the network is ready, onActivityCreated fetches the current
 * employee's child employees from the API. loadEmpData then sorts the result, ticks the ids passed
 * to newInstance and shows the list. current_selection_ids tracks the chosen ids independently of
 * search filtering. empList is the full set and filteredList is what the adapter shows. Done
 * returns parallel id and name arrays through the callback, and Close reports a cancel.
 */
package com.britebex.book.notes.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.android.britebex.libprogressbar.CustomProgress;
import com.britebex.book.R;
import com.britebex.book.activities.AddJNoteActivity;
import com.britebex.book.constant.Constant;
import com.britebex.book.notes.model.MstJEmployee;
import com.britebex.book.notes.v2.employee_list.EmployeeRepository;
import com.britebex.book.preference.APIPreference;
import com.britebex.book.preference.AppAccessUserPreference;
import com.britebex.book.util.DialogFragmentCallback;
import com.britebex.book.util.DialogService;
import com.britebex.book.util.KeyboardUtil;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.util.ScreenSizeRatioUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class JEmployeeSelectionFragment extends DialogFragment implements View.OnClickListener
{
    /**
     * Runtime class name, used as the log tag when the fetch result cannot be read.
     */
    private final String TAG = getClass().getName();

    /**
     * The cast means attaching to any Activity other than AddJNoteActivity throws
     * ClassCastException.
     */
    private AddJNoteActivity activity;
    private TextView doneButton;
    /**
     * The host activity acts as this callback and receives both the done and the cancel results.
     */
    private DialogFragmentCallback callbackLister;
    private ListView listView;
    private CustomProgress loader;
    private final ArrayList<MstJEmployee> empList = new ArrayList<>();
    private final ArrayList<MstJEmployee> filteredList = new ArrayList<>();
    private EditText search;
    private CardView searchCardView, listCardView;
    private TextView hintMSG, txt;
    private ImageView searchCancel;
    private String[] selectedIds;
    /**
     * Chosen ids kept apart from the rows, so a selection survives changes to the search filter.
     */
    private final ArrayList<String> current_selection_ids = new ArrayList<>();

    /**
     * A null array is allowed; onCreateView only seeds the selection when the array is non-null.
     */
    public static JEmployeeSelectionFragment newInstance(String [] selectedIds){
        JEmployeeSelectionFragment frag = new JEmployeeSelectionFragment();
        Bundle args = new Bundle();
        args.putStringArray("IDS", selectedIds);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity)
            activity = (AddJNoteActivity) context;

        try
        {
            // A host without the callback interface fails immediately, with a message naming the
            // activity.
            callbackLister = (DialogFragmentCallback) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement DialogFragmentCallback");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenSizeRatioUtil.setDialogFragmentUI(activity,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
            selectedIds = getArguments().getStringArray("IDS");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Animations_PopDownMenu_Slide;
        // Called after the views exist, because the async response ends in loadEmpData, which
        // touches listView and the cards.
        getEmployeeData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.activity_jnote_selection, container,false);

        view.findViewById(R.id.closeBTN).setOnClickListener(this);
        listCardView = view.findViewById(R.id.list_card_view);
        searchCardView = view.findViewById(R.id.search_card_view);
        hintMSG = view.findViewById(R.id.hintMSG);
        listView = view.findViewById(R.id.listView);
        search = view.findViewById(R.id.search);

        doneButton = view.findViewById(R.id.doneButton);
        // The Done button stays visible only while at least one id is selected; addSelection and
        // removeSelection keep this in sync.
        doneButton.setOnClickListener(this);

        searchCancel = view.findViewById(R.id.searchCancel);
        // Resets the filter to the full list; checked flags live on the MstJEmployee objects, so
        // ticks reappear intact.
        searchCancel.setOnClickListener(v ->
        {
            search.setText("");
            KeyboardUtil.hideKeyboard(activity);
            filteredList.clear();
            filteredList.addAll(empList);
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

                // Case-insensitive substring match on the full name, for example "an" matches
                // "Daniel"; an empty query matches every employee.
                for (int i = 0; i < empList.size(); i++) {
                    String empStr = empList.get(i).getFullName().toLowerCase();

                    if (empStr.contains(searchStr.toLowerCase())) {
                        filteredList.add(empList.get(i));
                    }
                }

                if (listView != null && listView.getAdapter() != null) {
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
                }

            }
        });

        txt = view.findViewById(R.id.txt);
        txt.setText("Select Employee(s)");
        // position indexes filteredList. The tap reads the row's checkbox, flips both the model
        // flag and the checkbox, then adds or removes the id.
        listView.setOnItemClickListener((parent, view1, position, id) ->
        {
            KeyboardUtil.hideKeyboard(activity);

            CheckBox checkBox = view1.findViewById(R.id.checkBox);
            if(checkBox.isChecked())
            {
                filteredList.get(position).setChecked(false);
                checkBox.setChecked(false);
                removeSelection(filteredList.get(position).getId());
            }
            else
            {
                filteredList.get(position).setChecked(true);
                checkBox.setChecked(true);
                addSelection(filteredList.get(position).getId());
            }
        });

        // Seeds the selection before data arrives; loadEmpData later ticks the rows whose ids
        // match.
        if(selectedIds != null)
            current_selection_ids.addAll(Arrays.asList(selectedIds));

        if(current_selection_ids.size()>0)
            doneButton.setVisibility(View.VISIBLE);
        else
            doneButton.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onDestroy()
    {
        // Dismisses the progress dialog if the fragment is destroyed while the request is still
        // pending.
        if(loader!=null)
            loader.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.closeBTN)
        {
            KeyboardUtil.hideKeyboard(activity);
            removeFragment();
            // The host is told of the cancel only after the removal transaction has been
            // committed.
            callbackLister.onFinishCancelFragmentDialog();
        }
        else if (view.getId() == R.id.doneButton)
        {
            KeyboardUtil.hideKeyboard(activity);
            // Both arrays are sized from current_selection_ids, so this check passes whenever at
            // least one id is selected; with none selected, an alert is shown instead.
            if(getSelectedChild().length>0 && getSelectedChildName().length>0)
            {
                callbackLister.onFinishEditFragmentDialog(14, getSelectedChild(), getSelectedChildName());
                removeFragment();
            }
            else
                DialogService.showDialog(activity, Constant.ALERT_TITLE, Constant.SHIFT_SELECTION_VALIDATION);
        }
    }

    /**
     * Does nothing when isReadyToCallApi(true) is false. Otherwise it shows a non-cancelable
     * progress dialog and requests the list asynchronously.
     */
    public void getEmployeeData()
    {
        NetworkDetector networkDetector =new NetworkDetector(getActivity());
        if (networkDetector.isReadyToCallApi(true))
        {
            loader = CustomProgress.show(getActivity(),"",false, false,null);
            EmployeeRepository repository = new EmployeeRepository();

            // The base URL is joined directly to "api/…", so it must end with a slash; empId comes
            // from preferences.
            String url = String.format("%sapi/employee/childrens?empId=%s&appId=%d",
                    APIPreference.getAPIUrl(),
                    new AppAccessUserPreference(getContext()).getEmpId(),
                    16);
            repository.getEmployeeList(url, response -> {
                // The loader closes before parsing, so it disappears even when the body cast
                // fails. A null body leaves the list untouched.
                if(loader!=null)
                    loader.dismiss(getActivity());
                try {
                    ArrayList<MstJEmployee> empList = (ArrayList<MstJEmployee>) response.getBody();
                    if (empList != null) {
                        loadEmpData(empList);
                    }

                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            });
        }
    }

    /**
     * Replaces empList, toggles the empty-state hint, sorts with an MstJEmployee comparator,
     * copies into filteredList, ticks preselected ids and installs a new adapter. Any exception is
     * only printed.
     */
    public void loadEmpData(ArrayList<MstJEmployee> empList)
    {
        try
        {
            this.empList.clear();
            this.empList.addAll(empList);

            if (this.empList.size() > 0)
            {
                listCardView.setVisibility(View.VISIBLE);
                searchCardView.setVisibility(View.VISIBLE);
                hintMSG.setVisibility(View.GONE);
            }
            else
            {
                listCardView.setVisibility(View.GONE);
                searchCardView.setVisibility(View.GONE);
                hintMSG.setVisibility(View.VISIBLE);
            }

            Collections.sort(JEmployeeSelectionFragment.this.empList, new MstJEmployee());
            filteredList.clear();
            filteredList.addAll(JEmployeeSelectionFragment.this.empList);
            // Mark previously selected employees as checked
            for(int i=0; i<filteredList.size(); i++)
            {
                // Ids are compared case-insensitively; the cost is rows times selected ids.
                for(int j =0; j<current_selection_ids.size(); j++)
                {
                    if(filteredList.get(i).getId().equalsIgnoreCase(current_selection_ids.get(j)))
                    {
                        filteredList.get(i).setChecked(true);
                    }

                }

            }
            listView.setAdapter(new ListAdapter(activity));
        }catch (Exception e)
        {
            e.printStackTrace();
        }



    }

    private void removeFragment()
    {
        JEmployeeSelectionFragment fragment =(JEmployeeSelectionFragment) getParentFragmentManager().findFragmentByTag("JEmployeeSelectionFragment");
        if(fragment != null && !fragment.isDetached()){
            getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Copies the ids in the order they were selected.
     */
    private String[] getSelectedChild()
    {
        String[] array = new String[current_selection_ids.size()];
        for(int i=0; i<current_selection_ids.size(); i++)
            array[i] = current_selection_ids.get(i);

        return array;
    }

    /**
     * Builds names parallel to the ids by matching each id against each employee's
     * getCategoryId(). A slot with no match stays null, and with several matches the last one
     * wins.
     */
    private String[] getSelectedChildName()
    {
        String[] array = new String[current_selection_ids.size()];

        for(int i=0; i<current_selection_ids.size(); i++)
        {
            for(int j=0; j< empList.size(); j++)
            {
                if(current_selection_ids.get(i).equalsIgnoreCase(empList.get(j).getCategoryId()))
                    array[i] = empList.get(j).getFullName();
            }
        }

        return array;
    }

    /**
     * If an id matches case-insensitively, remove(empId) drops the first exactly equal entry. The
     * id is then appended at the end of the list.
     */
    private void addSelection(String empId)
    {
        for (int i =0; i<current_selection_ids.size(); i++)
        {
            if(current_selection_ids.get(i).equalsIgnoreCase(empId))
            {
                current_selection_ids.remove(empId);
            }
        }

        current_selection_ids.add(empId);
        if(current_selection_ids.size()>0)
            doneButton.setVisibility(View.VISIBLE);
        else
            doneButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Deletes the entries that match case-insensitively by index, then updates the Done button's
     * visibility.
     */
    private void removeSelection(String empId)
    {
        for (int i =0; i<current_selection_ids.size(); i++)
        {
            if(current_selection_ids.get(i).equalsIgnoreCase(empId))
            {
                current_selection_ids.remove(i);
            }
        }

        if(current_selection_ids.size()>0)
            doneButton.setVisibility(View.VISIBLE);
        else
            doneButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the outer filteredList directly. Each row's checkbox is set from the model's
     * isChecked, so recycled views never keep a stale tick.
     */
    class ListAdapter extends BaseAdapter
    {
        private LayoutInflater inflater = null;
        private final Activity activity;
        public ListAdapter(Activity activity)
        {
            this.activity = activity;
            inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return filteredList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the employee; the click handler reads filteredList
            // directly.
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
        public View getView(final int position, View v, ViewGroup parent)
        {
            final Holder holder;

            if(v==null)
            {
                v = inflater.inflate(R.layout.multi_selection_list_cell, null);
                holder = new Holder();

                holder.txt = v.findViewById(R.id.txt);
                holder.checkBox = v.findViewById(R.id.checkBox);
                v.setTag(holder);
            }
            else
                holder = (Holder) v.getTag();

            if(filteredList.size()>0)
            {
                holder.txt.setText(filteredList.get(position).getFullName()+ "");
                // Set on every bind, because a reused row still carries the previous employee's
                // checkbox state.
                holder.checkBox.setChecked(filteredList.get(position).isChecked());
            }
            return v;
        }
    }
}
