/*
 * Mutable holder for one note filter option: its data type, a category value string and whether
 * the option is enabled. A toString prints all three for logging.
 */
package com.britebex.book.model;

import com.britebex.book.notes.constant.FilterOptionDataType;

public class NoteFilterDetails {
    private FilterOptionDataType filterType;
    private String categoryValue;
    private boolean isEnabled;

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public FilterOptionDataType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterOptionDataType filterType) {
        this.filterType = filterType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    @Override
    public String toString() {
        // categoryValue is wrapped in single quotes, so a null value prints as 'null' and an empty
        // one as ''.
        return "NoteFilterDetails{" +
                "filterType=" + filterType +
                ", categoryValue='" + categoryValue + '\'' +
                ", isEnabled=" + isEnabled +
                '}';
    }
}
