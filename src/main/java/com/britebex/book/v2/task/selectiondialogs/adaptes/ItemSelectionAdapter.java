/*
 * Shows ItemSelectionHandler items in a RecyclerView and narrows them with a text filter. It keeps
 * the full list and a filtered one that starts as the same list; getFilter replaces the filtered
 * one, and row count and binding read only it. Each row binds its item, position and the shared
 * ItemSelectionVm into a single layout.
 */
package com.britebex.book.v2.task.selectiondialogs.adaptes;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler;
import com.britebex.book.v2.task.selectiondialogs.viewmodels.ItemSelectionVm;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectionAdapter extends RecyclerView.Adapter<ItemSelectionAdapter.GenericViewHolder> implements Filterable {

    /**
     * The full list is never replaced, so each filter pass starts from it and a shorter query
     * widens results again.
     */
    private final List<ItemSelectionHandler> singleSelectionList;
    private List<ItemSelectionHandler> filteredSingleSelectionList;
    ItemSelectionVm itemSelectionVm;

    public ItemSelectionAdapter(List<ItemSelectionHandler> singleSelectionList, ItemSelectionVm itemSelectionVm) {
        this.singleSelectionList = singleSelectionList;
        filteredSingleSelectionList = singleSelectionList;
        this.itemSelectionVm = itemSelectionVm;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charSequenceString = charSequence.toString();
                List<ItemSelectionHandler> result;
                // An empty query hands back the full list itself rather than a copy.
                if (charSequenceString.isEmpty()) {
                    result = singleSelectionList;
                } else {
                    ArrayList<ItemSelectionHandler> filtered = new ArrayList<>();
                    for (ItemSelectionHandler s : singleSelectionList) {
                        // Case-insensitive substring match on titles: query "PUMP" keeps "Water
                        // pump 2" and drops "Valve".
                        if (s.getTitle().toLowerCase().contains(charSequenceString.toLowerCase())) {
                            filtered.add(s);
                        }
                    }
                    result = filtered;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android calls this on the UI thread; swapping in the new list then redraws every
                // row.
                filteredSingleSelectionList = (ArrayList<ItemSelectionHandler>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return filteredSingleSelectionList == null ? 0 : filteredSingleSelectionList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id that getItemViewType returns for every position; it is
        // inflated unattached to the parent.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false);
        return new GenericViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder genericViewHolder, int position) {
        // A failure while binding is printed and swallowed, which may leave that row partly or
        // wholly showing its previous content.
        try {
            ItemSelectionHandler singleSelectionDataHandler = filteredSingleSelectionList.get(position);
            genericViewHolder.bind(singleSelectionDataHandler, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition();
    }

    private int getLayoutIdForPosition() {
        return R.layout.lay_single_selection_item;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;


        GenericViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(ItemSelectionHandler singleSelectionDataHandler, Integer position) {
            // Generated data binding variable ids of the item layout
            binding.setVariable(34, singleSelectionDataHandler);
            // The position counts in the filtered list, not the full one.
            binding.setVariable(36, position);
            binding.setVariable(47, itemSelectionVm);
            // Applies the bindings now instead of on the next frame, so a reused row does not
            // briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}
