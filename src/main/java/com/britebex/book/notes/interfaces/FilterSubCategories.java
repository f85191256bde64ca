/*
 * A selectable filter item with an id, a name and a settable checked flag.
 */
package com.britebex.book.notes.interfaces;

public interface FilterSubCategories {
    String getCategoryId();
    String getCategoryName();
    boolean isChecked();
    void setChecked(boolean isChecked);
}
