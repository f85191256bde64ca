/*
 * Shows a filterable, single-choice list of titled items, with each row bound to its item, its
 * position and one shared selection listener. The original list is kept intact while a second
 * reference holds what is currently shown. getFilter builds a filter that matches titles on a
 * background thread and then publishes the subset on the main thread. The whole list is then
 * redrawn.
 */
package com.britebex.book.v2.ca.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.interfaces.ListSelectionDataHandler;
import com.britebex.book.v2.interfaces.SingleSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.GenericViewHolder> implements Filterable {

    /**
     * Never reassigned; each query is matched against all items in it, not against the last
     * filtered subset.
     */
    private final List<ListSelectionDataHandler> singleSelectionList;

    /**
     * Begins as the same object as singleSelectionList; each published result replaces it, and the
     * row count and bindings read from it.
     */
    private List<ListSelectionDataHandler> filteredSingleSelectionList;

    private final SingleSelectionListener singleSelectionListener;

    public SingleSelectionAdapter(List<ListSelectionDataHandler> singleSelectionList, SingleSelectionListener singleSelectionListener) {
        this.singleSelectionList = singleSelectionList;
        this.filteredSingleSelectionList = singleSelectionList;
        this.singleSelectionListener = singleSelectionListener;
    }

    @Override
    public synchronized Filter getFilter() {
        // A fresh Filter is created per call; filtering runs off the main thread and only
        // publishResults updates adapter state.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ListSelectionDataHandler> result;
                // An empty query restores every item, for example after the user deletes the
                // search text.
                if (charString.isEmpty()) {

                    result = singleSelectionList;
                } else {

                    // Matching ignores case and position in the title: query "int" keeps
                    // "Maintenance" and "INTERNAL" but not "Audit".
                    ArrayList<ListSelectionDataHandler> filteredList = new ArrayList<>();
                    for (ListSelectionDataHandler singleSelectionDataHandler : singleSelectionList) {

                        // case-insensitive match on the title
                        if (singleSelectionDataHandler.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(singleSelectionDataHandler);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // notifyDataSetChanged rebinds every visible row because the subset can differ
                // anywhere from the previous one.
                filteredSingleSelectionList = (ArrayList<ListSelectionDataHandler>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return filteredSingleSelectionList == null ? 0 : filteredSingleSelectionList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type passed in is a layout resource id, inflated without attaching so the
        // RecyclerView can add it itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                viewType,
                parent,
                false
        );
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        ListSelectionDataHandler singleSelectionDataHandler = filteredSingleSelectionList.get(position);
        holder.bind(singleSelectionDataHandler, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    /**
     * The same row layout is used for every position, giving a single view type.
     */
    private int getLayoutIdForPosition(int position) {
        return R.layout.row_title_list;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Item, position and listener are set together and applied at once, so a reused row never
         * shows stale data.
         */
        void bind(ListSelectionDataHandler singleSelectionDataHandler, Integer position) {
            binding.setVariable(34, singleSelectionDataHandler);
            binding.setVariable(36, position);
            binding.setVariable(30, singleSelectionListener);
            binding.executePendingBindings();
        }
    }
}
