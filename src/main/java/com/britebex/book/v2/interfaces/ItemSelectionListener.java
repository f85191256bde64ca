/*
 * Serializable callback for a clicked list item, storable in a Bundle.
 */
package com.britebex.book.v2.interfaces;

import java.io.Serializable;

public interface ItemSelectionListener extends Serializable {
    public void onItemClick(ListSelectionDataHandler item);
}
