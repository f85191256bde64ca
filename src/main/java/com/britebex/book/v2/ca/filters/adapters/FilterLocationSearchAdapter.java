/*
 * Shows a flat list of locations as checkboxes in a RecyclerView, with a text filter over their
 * abbreviations. The constructor sorts the given list in place so that checked locations come
 * first, in alphabetical order within each block. It keeps that one list as both the full list and
 * the displayed list. Filtering replaces only the displayed list, with matches that are the same
 * Location objects, so toggling a visible box updates the full list too. Each click reports every
 * checked location in the full list to the registered listener, which must be set before the first
 * click.
 */
package com.britebex.book.v2.ca.filters.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterLocationSearchAdapter extends RecyclerView.Adapter<FilterLocationSearchAdapter.ViewHolder> implements Filterable {

    private static final String LOG_TAG = "FilterLocationSearchAdapter";
    private final Context mContext;
    /**
     * Full list from the constructor. Filtering and getSelectedItems always read this one.
     */
    private final List<Location> mFilteredFilterList;
    /**
     * Displayed list that rows bind to. It is replaced by each filter result.
     */
    private List<Location> mFilterList;
    private ValueFilter mValueFilter;
    private FilterSelectionListener mFilterSelectionListener;
    private ViewHolder mViewHolder;

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        this.mFilterSelectionListener = filterSelectionListener;
    }

    /**
     * Both sorts reorder the caller's list itself, not a copy.
     */
    public FilterLocationSearchAdapter(final Context context, List<Location> filterSubCategories) {
        // Alphabetical first; the stable second sort then moves checked locations to the top
        Collections.sort(filterSubCategories, new Comparator<Location>() {
            @Override
            public int compare(Location l1, Location l2) {
                return l1.getLocationAbbr().toUpperCase().compareTo(l2.getLocationAbbr().toUpperCase());
            }
        });


        Collections.sort(filterSubCategories, new Comparator<Location>() {
            @Override
            public int compare(Location location, Location t1) {
                return Boolean.compare(t1.isChecked(), location.isChecked());
            }
        });

        this.mFilterList = filterSubCategories;
        this.mFilteredFilterList = filterSubCategories;
        this.mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_filter_details_list_multi_selection_item, parent, false);
        mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null abbreviation shows as empty text.
        holder.cbItemFilter.setText((mFilterList.get(position).getLocationAbbr() != null) ? mFilterList.get(position).getLocationAbbr() : "");
        // Each bind makes a listener with the row's current position, so a rebound row toggles the
        // item now shown there.
        holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));
        holder.cbItemFilter.setChecked(mFilterList.get(position).isChecked());
    }

    private class ListViewsListener implements View.OnClickListener{
        int position;
        ListViewsListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.cb_item_filter:
                    // The checkbox has already flipped itself by the time this runs, so the model
                    // is toggled to match and no rebind is needed.
                    mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                    mFilterSelectionListener.onItemSelected(getSelectedItems());
                    break;
            }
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
        if (mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }

    /**
     * Reads the full list, so locations checked earlier but hidden by the current filter are still
     * returned.
     */
    public List<Location> getSelectedItems(){
        List<Location> selectedItems = new ArrayList<>();
        for(int i=0; i<mFilteredFilterList.size(); i++){
            if(mFilteredFilterList.get(i).isChecked()){
                selectedItems.add(mFilteredFilterList.get(i));
            }
        }
        return selectedItems;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Keeps abbreviations that contain the text, ignoring case, e.g. "ab" keeps "LAB" and
            // "ABQ". Empty or null text gives back the full list. Here count is the number of
            // matches.
            if (constraint != null && constraint.length() > 0) {
                List<Location> filteredList = new ArrayList<>();
                for (int i = 0; i < mFilteredFilterList.size(); i++) {
                    if ((mFilteredFilterList.get(i).getLocationAbbr().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {
                        filteredList.add(mFilteredFilterList.get(i));
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
            } else {
                results.count = mFilteredFilterList.size();
                results.values = mFilteredFilterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs on the UI thread: it swaps the displayed list and redraws every row, leaving
            // the full list untouched.
            mFilterList = (ArrayList<Location>) results.values;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox cbItemFilter;

        public ViewHolder(View view) {
            super(view);
            this.cbItemFilter = (CheckBox) view.findViewById(R.id.cb_item_filter);
        }
    }

    public interface FilterSelectionListener {
        void onItemSelected(List<Location> selectedItems);
    }

}
