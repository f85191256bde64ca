/*
 * An item with an id and title; compTitle orders items by upper-cased title, so "apple" sorts
 * before "Banana".
 */
package com.britebex.book.v2.task.selectiondialogs;

import java.io.Serializable;
import java.util.Comparator;

public interface ItemSelectionHandler extends Serializable {

    Comparator<ItemSelectionHandler> compTitle = (s1, s2) ->
            s1.getTitle().toUpperCase().compareTo(s2.getTitle().toUpperCase());

    String getId();

    String getTitle();
}
