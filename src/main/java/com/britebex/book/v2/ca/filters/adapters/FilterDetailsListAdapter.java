/*
 * Shows the options of one filter as a list of checkboxes or radio buttons, chosen by the list
 * type given to the constructor, and lets a text search narrow which rows are shown. Two lists
 * hold the same item objects: mSearchedFilterList is the full sorted list, and mFilterList is what
 * the rows display, which ValueFilter swaps for a matching subset. Checking a row therefore also
 * changes the item in the full list. Each click toggles an item's checked flag and reports the
 * whole selection to the FilterSelectionListener. Click handling, clearAll and selectAll call that
 * listener with no null check, so it has to be set first.
 */
package com.britebex.book.v2.ca.filters.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterDetailsListAdapter extends RecyclerView.Adapter<FilterDetailsListAdapter.ViewHolder> implements Filterable {

    private static final String LOG_TAG = FilterDetailsListAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * Rows currently displayed. It starts as the same list object as mSearchedFilterList and is
     * replaced by publishResults, so the positions captured by click listeners index this list.
     */
    private List<? extends FilterSubCategories> mFilterList;
    /**
     * Full sorted list, never replaced. Search, getSelectedItems and select or clear all read it,
     * so items hidden by a search keep and report their state.
     */
    private final List<? extends FilterSubCategories> mSearchedFilterList;
    private ViewHolder mViewHolder;
    private ValueFilter mValueFilter;
    private final FilterOptionDataType.ListType mListType;
    private FilterSelectionListener mFilterSelectionListener;

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    public interface FilterSelectionListener {
        void onItemSelected(List<? extends FilterSubCategories> selectedItem);
    }

    public FilterDetailsListAdapter(Context context, FilterOptionDataType.ListType multiSelection, List<? extends FilterSubCategories> filterSubCategoriesList) {
        // Sort by name, then move checked items to the top
        Collections.sort(filterSubCategoriesList, new Comparator<FilterSubCategories>() {
            @Override
            public int compare(FilterSubCategories model1, FilterSubCategories model2) {
                return model1.getCategoryName().toUpperCase().compareTo(model2.getCategoryName().toUpperCase());
            }
        });
        // Collections.sort is stable, so this second pass keeps the name order inside the checked
        // and unchecked groups. For example, names b, A, c with only c checked become A, b, c and
        // then c, A, b.
        Collections.sort(filterSubCategoriesList, new Comparator<FilterSubCategories>() {
            @Override
            public int compare(FilterSubCategories filter1, FilterSubCategories filter2) {
                return Boolean.compare(filter2.isChecked(), filter1.isChecked());
            }
        });
        this.mFilterList = filterSubCategoriesList;
        this.mSearchedFilterList = filterSubCategoriesList;
        this.mContext = context;
        this.mListType = multiSelection;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout follows the list type, and ViewHolder looks up only the widget for that type,
        // so just one of its two fields is non-null.
        View view = LayoutInflater.from(parent.getContext()).inflate(mListType == FilterOptionDataType.ListType.MULTI_SELECTION ? R.layout.layout_filter_details_list_multi_selection_item : R.layout.layout_filter_details_list_single_selection_item, parent, false);
        mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (mListType){
            case MULTI_SELECTION:
                holder.cbItemFilter.setText(mFilterList.get(position).getCategoryName() != null ? mFilterList.get(position).getCategoryName() : "");
                // A new listener is attached on every bind, so the captured position matches the
                // row's current item after recycling or filtering.
                holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));
                // setChecked does not fire the OnClickListener, so restoring the state here sends
                // no selection event.
                holder.cbItemFilter.setChecked(mFilterList.get(position).isChecked());
                break;

            case SINGLE_SELECTION:
                holder.rbStatus.setText(mFilterList.get(position).getCategoryName() != null ? mFilterList.get(position).getCategoryName() : "");
                holder.rbStatus.setOnClickListener(new ListViewsListener(position));
                holder.rbStatus.setChecked(mFilterList.get(position).isChecked());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created on first use and reused for later searches.
        if (mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }

    /**
     * Scans the full list rather than the displayed one. If a search shows only one row, a checked
     * item outside the results is still returned.
     */
    public List<? extends FilterSubCategories> getSelectedItems(){
        List<FilterSubCategories> selectedItemList = new ArrayList<>();
        for (int i = 0; i < mSearchedFilterList.size(); i++) {
            if (mSearchedFilterList.get(i).isChecked()) {
                selectedItemList.add(mSearchedFilterList.get(i));
            }
        }
        return selectedItemList;
    }

    /**
     * The displayed list holds the same objects as the full list, so the second loop reaches every
     * item, including ones hidden by a search. Rows are then redrawn and an empty selection is
     * reported.
     */
    public void clearAll(){
        for (int i = 0; i< mFilterList.size(); i++) {
            mFilterList.get(i).setChecked(false);
        }

        for (int i = 0; i< mSearchedFilterList.size(); i++) {
            mSearchedFilterList.get(i).setChecked(false);
        }
        notifyDataSetChanged();
        mFilterSelectionListener.onItemSelected(new ArrayList<>());
    }

    /**
     * Checks every item in both lists, so rows hidden by the current search become selected as
     * well.
     */
    public void selectAll(){
        for (int i = 0; i< mFilterList.size(); i++) {
            mFilterList.get(i).setChecked(true);
        }

        for (int i = 0; i< mSearchedFilterList.size(); i++) {
            mSearchedFilterList.get(i).setChecked(true);
        }
        notifyDataSetChanged();
        // Reports the full list, so items hidden by an active search are included too.
        mFilterSelectionListener.onItemSelected(mSearchedFilterList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton rbStatus;
        private CheckBox cbItemFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            switch (mListType){
                case MULTI_SELECTION:
                    cbItemFilter = itemView.findViewById(R.id.cb_item_filter);
                    break;

                case SINGLE_SELECTION:
                    rbStatus = itemView.findViewById(R.id.rb_status);
                    break;
            }
        }
    }

    /**
     * Click handler tied to one row position. It tells the checkbox and the radio button apart by
     * the clicked view's id.
     */
    private class ListViewsListener implements View.OnClickListener {
        int position;

        ListViewsListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.cb_item_filter) {
                // Toggles only this item, then reports the selection gathered from the full list.
                mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                mFilterSelectionListener.onItemSelected(getSelectedItems());
            } else if (id == R.id.rb_status) {
                // clearAll unchecks everything, redraws and first reports an empty selection. The
                // toggle below therefore always checks the clicked item, and the listener next
                // receives a one-item list. Clicking the already selected radio button keeps it
                // selected.
                clearAll();
                mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                mFilterSelectionListener.onItemSelected(getSelectedItems());
            }

        }
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android's Filter runs this off the UI thread. Matching is a case-insensitive
            // substring test on the category name, so "ab" matches "Cab". A null or empty query
            // returns the full list object itself.
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                ArrayList<FilterSubCategories> filteredList = new ArrayList<>();

                for (int i = 0; i < mSearchedFilterList.size(); i++) {
                    if (mSearchedFilterList.get(i).getCategoryName().toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filteredList.add(mSearchedFilterList.get(i));
                    }
                }

                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = mSearchedFilterList.size();
                results.values = mSearchedFilterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. The filtered list shares item objects with the full list, so
            // toggles made during a search remain after the search is cleared.
            mFilterList = (ArrayList<FilterSubCategories>) results.values;
            notifyDataSetChanged();
        }
    }

}
