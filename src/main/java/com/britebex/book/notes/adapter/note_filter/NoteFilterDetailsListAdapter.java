/*
 * Shows a checkable, text-filterable list of sub-category items in a RecyclerView and reports the
 * current selection to a listener. The constructor sorts the caller's list in place and keeps the
 * same list twice: once as the displayed list, which the filter replaces, and once as the fixed
 * full list that filtering and selection always read from. Tapping a row's checkbox flips that
 * item's checked flag and sends every checked item of the full list, visible or not, to the
 * FilterSelectionListener, which must be registered through setOnItemClickListener before the
 * first tap.
 */
package com.britebex.book.notes.adapter.note_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.notes.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteFilterDetailsListAdapter extends RecyclerView.Adapter<NoteFilterDetailsListAdapter.ViewHolder> implements Filterable {

    private static final String LOG_TAG = NoteFilterDetailsListAdapter.class.getSimpleName();
    private final Context mContext;

    private FilterSelectionListener mFilterSelectionListener;

    private ValueFilter mValueFilter;

    /**
     * Rows currently shown. It starts as the full list and publishResults swaps it for each filter
     * result, which holds the same item objects, so a flag toggled here is also seen in the full
     * list.
     */
    private List<? extends FilterSubCategories> mReportFilterList;
    /**
     * Full sorted list, never replaced; it is the source for every filter pass and for
     * getSelectedItems.
     */
    private final List<? extends FilterSubCategories> mFilteredReportFilterList;

    private ViewHolder mViewHolder;

    public NoteFilterDetailsListAdapter(Context context, List<? extends FilterSubCategories> reportsList) {
        // Collections.sort is stable, so sorting by name and then by checked state puts checked
        // items first, each part in name order. Example: B (unchecked), A (checked), C (checked)
        // becomes A, B, C after the first sort, then A, C, B.
        Collections.sort(reportsList, new Comparator<FilterSubCategories>() {
            @Override
            public int compare(FilterSubCategories o1, FilterSubCategories o2) {
                return o1.getCategoryName().compareTo(o2.getCategoryName());
            }
        });
        Collections.sort(reportsList, new Comparator<FilterSubCategories>() {
            @Override
            public int compare(FilterSubCategories o1, FilterSubCategories o2) {
                return Boolean.compare(o2.isChecked(), o1.isChecked());
            }
        });
        mReportFilterList = reportsList;
        mFilteredReportFilterList = reportsList;
        mContext = context;
    }

    public interface FilterSelectionListener {
        void onItemSelected(List<? extends FilterSubCategories> reportsUserList);
    }

    /**
     * Click handler for one row; the position is captured when the row is bound and indexes the
     * displayed list.
     */
    private class ListViewsListener implements View.OnClickListener {
        int position;

        ListViewsListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cb_item_filter:
                    mReportFilterList.get(position).setChecked(!mReportFilterList.get(position).isChecked());
                    // Sends the whole current selection from the full list, not only the toggled
                    // item.
                    mFilterSelectionListener.onItemSelected(getSelectedItems());
                    break;
            }
        }
    }

    public void setOnItemClickListener(FilterSelectionListener listener) {
        mFilterSelectionListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public NoteFilterDetailsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_note_filter_details_list_item, parent, false);
        mViewHolder = new NoteFilterDetailsListAdapter.ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null category name is shown as empty text.
        holder.cbItemFilter.setText(mReportFilterList.get(position).getCategoryName() != null ? mReportFilterList.get(position).getCategoryName() : "");
        // A new listener is attached on every bind, so a recycled holder acts on the position it
        // now shows.
        holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));

        holder.cbItemFilter.setChecked(mReportFilterList.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return mReportFilterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox cbItemFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            cbItemFilter = itemView.findViewById(R.id.cb_item_filter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public Filter getFilter() {
        // The filter is created on first use and the same instance is returned afterwards.
        if (mValueFilter == null) {
            mValueFilter = new ValueFilter();
        }
        return mValueFilter;
    }

    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint yields the full list itself, undoing any earlier filter.
            if (constraint != null && constraint.length() > 0) {
                List<FilterSubCategories> tempList = new ArrayList<>();
                //case-insensitive match on category names
                for (int i = 0; i < mFilteredReportFilterList.size(); i++) {
                    // Both sides are upper-cased, so "ab" matches a name such as "Labels"; matches
                    // keep the sorted order of the full list.
                    if (mFilteredReportFilterList.get(i).getCategoryName().toUpperCase().contains(constraint.toString().toUpperCase()))
                        tempList.add(mFilteredReportFilterList.get(i));
                }

                results.count = tempList.size();
                results.values = tempList;
            } else {
                results.count = mFilteredReportFilterList.size();
                results.values = mFilteredReportFilterList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mReportFilterList = (ArrayList<FilterSubCategories>)
                    results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Scans the full list rather than the displayed one, so checked items hidden by the current
     * filter are still returned, in sorted order.
     */
    public List<? extends FilterSubCategories> getSelectedItems() {
        List<FilterSubCategories> selectedValues = new ArrayList<>();

        for (int i = 0; i < mFilteredReportFilterList.size(); i++) {
            if (mFilteredReportFilterList.get(i).isChecked()) {
                selectedValues.add(mFilteredReportFilterList.get(i));
            }
        }

        return selectedValues;
    }
}
