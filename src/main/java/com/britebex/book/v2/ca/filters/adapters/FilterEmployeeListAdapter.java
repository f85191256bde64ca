/*
 * Shows a fixed list of filter items as checkboxes or radio buttons, chosen by the list type, with
 * no search. Instead of sending the whole selection, each click reports single changes through
 * FilterSelectionListener: onItemSelected for an item that became checked, and onItemRemoved for
 * one that became unchecked. Items are sorted once in the constructor, with checked items first,
 * and the adapter never replaces its list.
 */
package com.britebex.book.v2.ca.filters.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.interfaces.FilterSubCategories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterEmployeeListAdapter extends RecyclerView.Adapter<FilterEmployeeListAdapter.ViewHolder> {

    private static final String LOG_TAG = FilterEmployeeListAdapter.class.getSimpleName();
    private final Context mContext;
    /**
     * The caller's list, sorted in place by the constructor and used as the only data source, so
     * row positions always index it.
     */
    private final List<? extends FilterSubCategories> mFilterList;
    private ViewHolder mViewHolder;
    private final FilterOptionDataType.ListType mListType;
    private FilterSelectionListener mFilterSelectionListener;

    public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
        mFilterSelectionListener = filterSelectionListener;
    }

    public interface FilterSelectionListener {
        void onItemSelected(FilterSubCategories selectedItem);

        void onItemRemoved(FilterSubCategories removeItem);
    }

    public FilterEmployeeListAdapter(Context context, FilterOptionDataType.ListType multiSelection, List<? extends FilterSubCategories> employeeList) {
        // Sort by name, then move checked items to the top
        Collections.sort(employeeList, (model1, model2) -> model1.getCategoryName().toUpperCase().compareTo(model2.getCategoryName().toUpperCase()));
        // Stable sort, so the name order from the previous pass survives inside the checked and
        // unchecked groups.
        Collections.sort(employeeList, (filter1, filter2) -> Boolean.compare(filter2.isChecked(), filter1.isChecked()));
        this.mFilterList = employeeList;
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
        // The layout follows the list type, and ViewHolder finds only the matching widget, leaving
        // the other field null.
        View view = LayoutInflater.from(parent.getContext()).inflate(mListType == FilterOptionDataType.ListType.MULTI_SELECTION ? R.layout.layout_filter_details_list_multi_selection_item : R.layout.layout_filter_details_list_single_selection_item, parent, false);
        mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (mListType) {
            case MULTI_SELECTION:
                holder.cbItemFilter.setText(mFilterList.get(position).getCategoryName() != null ? mFilterList.get(position).getCategoryName() : "");
                holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));
                // setChecked does not trigger the click listener, so rebinding rows sends no
                // events.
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

    /**
     * Returns checked items in list order. The single-selection click treats the first of them as
     * the previous choice.
     */
    public List<? extends FilterSubCategories> getSelectedItems() {
        List<FilterSubCategories> selectedItemList = new ArrayList<>();
        for (int i = 0; i < mFilterList.size(); i++) {
            if (mFilterList.get(i).isChecked()) {
                selectedItemList.add(mFilterList.get(i));
            }
        }
        return selectedItemList;
    }

    /**
     * Unchecks every item and redraws but sends no listener event, so the single-selection click
     * reports the removal itself before calling this.
     */
    public void clearAll() {
        for (int i = 0; i < mFilterList.size(); i++) {
            mFilterList.get(i).setChecked(false);
        }

        for (int i = 0; i < mFilterList.size(); i++) {
            mFilterList.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton rbStatus;
        private CheckBox cbItemFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            switch (mListType) {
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
     * Holds the position captured at bind time, which indexes mFilterList directly because that
     * list never changes order after construction.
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
                // Toggles the item, then reports by its new state: unchecked gives onItemRemoved
                // and checked gives onItemSelected.
                mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                if (!mFilterList.get(position).isChecked()) {
                    mFilterSelectionListener.onItemRemoved(mFilterList.get(position));
                } else mFilterSelectionListener.onItemSelected(mFilterList.get(position));
            } else if (id == R.id.rb_status) {
                // The previous choice is reported as removed before the reset. Clicking the
                // already selected row gives onItemRemoved and then onItemSelected for the same
                // item.
                List<? extends FilterSubCategories> selectedItems = getSelectedItems();
                if (!selectedItems.isEmpty()) {
                    mFilterSelectionListener.onItemRemoved(selectedItems.get(0));
                }
                clearAll();
                // After clearAll nothing is checked, so this toggle always checks the clicked
                // item.
                mFilterList.get(position).setChecked(!mFilterList.get(position).isChecked());
                mFilterSelectionListener.onItemSelected(mFilterList.get(position));
            }

        }
    }
}
