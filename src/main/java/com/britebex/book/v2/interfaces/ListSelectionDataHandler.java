/*
 * Common shape of a selectable list item (id, title, selected flag), plus two comparators for
 * ordering such items.
 */
package com.britebex.book.v2.interfaces;

import java.util.Comparator;

public interface ListSelectionDataHandler {
    public int getId();
    public String getTitle();
    public boolean isSelected();
    public void setSelected(boolean value);

    /**
     * Selected items come before unselected ones, and equal flags return 0, so a stable sort keeps
     * their prior order, for example a title order.
     */
    public final static Comparator<ListSelectionDataHandler> compSelected = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            if(o1.isSelected()!=o2.isSelected()) {
                return o1.isSelected() ? -1 : 1;
            }
            return 0;
        }
    };

    public final static Comparator<ListSelectionDataHandler> compTitle = new Comparator<ListSelectionDataHandler>() {
        @Override
        public int compare(ListSelectionDataHandler o1, ListSelectionDataHandler o2) {
            // Case-insensitive by upper-casing both titles, e.g. "apple" sorts before "Banana"; a
            // null title throws NullPointerException.
            return o1.getTitle().toUpperCase().compareTo(o2.getTitle().toUpperCase());
        }
    };
}
