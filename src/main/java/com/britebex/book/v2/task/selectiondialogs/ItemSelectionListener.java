/*
 * Callback receiving the ItemSelectionHandler passed to onItemClick; it is Serializable.
 */
package com.britebex.book.v2.task.selectiondialogs;

import java.io.Serializable;

public interface ItemSelectionListener extends Serializable {
    void onItemClick(ItemSelectionHandler singleSelectionDataHandler);
}
