/*
 * Holds the state behind the selection dialog: the items, title, hint and preselected id read from
 * the arguments bundle. setData sorts the items by title and moves the preselected one to the top.
 * The adapter, built with the same list, calls onCheck on a pick, which publishes the item through
 * selectItem for the dialog to observe. filter runs the adapter's filter and reports through
 * noDataVisibility whether any items are left.
 */
package com.britebex.book.v2.task.selectiondialogs.viewmodels;

import android.os.Bundle;
import android.widget.Filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler;
import com.britebex.book.v2.task.selectiondialogs.adaptes.ItemSelectionAdapter;
import com.britebex.book.v2.task.selectiondialogs.fragments.ItemSelectionDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemSelectionVm extends ViewModel {
    String title;
    String selectedId;
    String hint;
    List<ItemSelectionHandler> singleSelectionDataHandlerList = new ArrayList<>();
    MutableLiveData<ItemSelectionHandler> selectItem = new MutableLiveData<>();
    public MutableLiveData<Boolean> noDataVisibility = new MutableLiveData<>();


    ItemSelectionAdapter itemSelectionAdapter;

    /**
     * getSingleSelectionAdapter must have run first, because this ends by notifying that adapter.
     * Items are appended, so a second call adds them again.
     */
    public void setData(Bundle bundle) {
        title = bundle.getString(ItemSelectionDialogFragment.KEY_TITLE);
        selectedId = bundle.getString(ItemSelectionDialogFragment.KEY_SELECTED_ID);
        hint = bundle.getString(ItemSelectionDialogFragment.KEY_HINT);
        singleSelectionDataHandlerList.addAll((List<ItemSelectionHandler>) bundle.getSerializable(ItemSelectionDialogFragment.KEY_DATA));

        // Sorting runs before preparePreSelectedData so the chosen item comes first and the rest
        // stay in title order. For example, sorted A(id 5), B(id 7), C(id 9) with selectedId "7"
        // becomes B, A, C.
        Collections.sort(singleSelectionDataHandlerList, ItemSelectionHandler.compTitle);
        preparePreSelectedData();
        notifyDataSetChanged();
    }

    public ItemSelectionAdapter getSingleSelectionAdapter() {
        if (itemSelectionAdapter == null) {
            itemSelectionAdapter = new ItemSelectionAdapter(singleSelectionDataHandlerList, this);
        }
        return itemSelectionAdapter;
    }

    public void preparePreSelectedData() {
        //move preselected data to 0 position
        if (singleSelectionDataHandlerList == null || selectedId == null) {
            return;
        }
        for (int i = 0; i < singleSelectionDataHandlerList.size(); i++) {
            // Ids are compared as strings because selectedId arrives as a string; only the first
            // match is moved.
            if (String.valueOf(singleSelectionDataHandlerList.get(i).getId()).equals(selectedId)) {
                ItemSelectionHandler handler = singleSelectionDataHandlerList.get(i);
                singleSelectionDataHandlerList.remove(i);
                singleSelectionDataHandlerList.add(0, handler);
                break;
            }
        }
    }

    public void onCheck(ItemSelectionHandler selectionHandler) {
        // setValue must run on the main thread; the dialog's observer then passes the item on and
        // dismisses.
        selectItem.setValue(selectionHandler);
    }

    public MutableLiveData<ItemSelectionHandler> getSelectItem() {
        return selectItem;
    }

    public void filter(CharSequence charSequence) {
        // Reads the count once filtering completes to decide whether the empty message shows.
        itemSelectionAdapter.getFilter().filter(charSequence.toString(), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                noDataVisibility.postValue(itemSelectionAdapter.getItemCount() == 0);
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        itemSelectionAdapter.notifyDataSetChanged();
    }

    public String getSelectedId() {
        return selectedId;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }
}
