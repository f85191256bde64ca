/*
 * Callback receiving the ItemSelectionHandler of a checked item; unlike ItemSelectionListener, not
 * Serializable.
 */
package com.britebex.book.v2.task.selectiondialogs;

public interface SingleSelectionListener {
    void onCheck(ItemSelectionHandler blankSelectionHandler);
}
