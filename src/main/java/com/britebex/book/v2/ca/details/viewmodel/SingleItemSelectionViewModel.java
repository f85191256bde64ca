/*
 * Backs a single-choice picker. setData reads the title, hint, pre-selected id, sort flag, item
 * list and listener from a Bundle, marks the pre-selected item and orders the list. The adapter is
 * created lazily over that same list. onCheck passes the matching item to the listener and sets
 * dismissMutableData to true; onClose sets it to false.
 */
package com.britebex.book.v2.ca.details.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.Filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.book.v2.ca.adapters.SingleSelectionAdapter;
import com.britebex.book.v2.interfaces.ItemSelectionListener;
import com.britebex.book.v2.interfaces.ListSelectionDataHandler;
import com.britebex.book.v2.interfaces.SingleSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleItemSelectionViewModel extends ViewModel implements SingleSelectionListener {


    List<ListSelectionDataHandler> singleSelectionDataHandlerList = new ArrayList<>();
    boolean sortingNeeded;
    SingleSelectionAdapter singleSelectionAdapter;
    MutableLiveData<Boolean> dismissMutableData = new MutableLiveData<>();
    ItemSelectionListener callBack;
    String title,selectedID,hint;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * The "data" entry has to be a serializable list of ListSelectionDataHandler. Its items are
     * appended to the current list, so calling this twice duplicates them. The pre-selection is
     * applied before the listener is read.
     */
    public void setData(Bundle bundle) {
        selectedID = bundle.getString("id");
        hint = bundle.getString("hint");
        title = bundle.getString("title");
        sortingNeeded = bundle.getBoolean("sorting_needed", false);
        singleSelectionDataHandlerList.addAll((List<ListSelectionDataHandler>) bundle.getSerializable("data"));
        setPreSelectedData();
        callBack = (ItemSelectionListener) bundle.getSerializable("listener");
    }

    public SingleSelectionAdapter getSingleSelectionAdapter() {
        if (singleSelectionAdapter == null) {
            singleSelectionAdapter = new SingleSelectionAdapter(singleSelectionDataHandlerList, this);
        }
        return singleSelectionAdapter;
    }

    /**
     * Marks an item selected only when its id, as a string, equals selectedID; a null selectedID
     * clears every flag. When sortingNeeded is false the list is first sorted by compTitle. It is
     * then sorted by compSelected, and because Collections.sort is stable, items that tie under
     * compSelected keep their title order.
     */
    public void setPreSelectedData() {

        if (singleSelectionDataHandlerList != null) {
            for (int i = 0; i < singleSelectionDataHandlerList.size(); i++) {

                singleSelectionDataHandlerList.get(i).setSelected(
                        selectedID != null &&
                                (String.valueOf(singleSelectionDataHandlerList.get(i).getId()).equals(selectedID)));

            }
        }
        if (!sortingNeeded)
            Collections.sort(singleSelectionDataHandlerList, ListSelectionDataHandler.compTitle);
        Collections.sort(singleSelectionDataHandlerList, ListSelectionDataHandler.compSelected);
    }

    @Override
    public void onClose(View view) {

        dismissMutableData.setValue(false);
    }

    /**
     * position is matched against each item's getId, not its index in the list. Every item with
     * that id is passed to the listener. Dismissal is signalled even when nothing matched or no
     * listener is set.
     */
    @Override
    public void onCheck(int position,String itemValue) {
        for (int i = 0; i < singleSelectionDataHandlerList.size(); i++) {
            if (position == singleSelectionDataHandlerList.get(i).getId()) {
                if (callBack != null)
                    callBack.onItemClick(singleSelectionDataHandlerList.get(i));
            }
        }

        dismissMutableData.setValue(true);
    }

    public MutableLiveData<Boolean> getDismissMutableData() {

        return dismissMutableData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Reads the adapter field directly, so getSingleSelectionAdapter must have been called first,
     * and charSequence must not be null.
     */
    public void filter(CharSequence charSequence, Filter.FilterListener listener) {
        singleSelectionAdapter.getFilter().filter(charSequence.toString(), listener);
    }
}
