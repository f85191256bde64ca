/*
 * Lists the four categories the filter screen offers and maps each one to a title string resource
 * and to whether its list allows one pick or several.
 */
package com.britebex.book.v2.ca.filters.defined_data_types;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.britebex.book.R;

public enum FilterOptionDataType {
    OPTION_TYPE_STATUS,
    OPTION_TYPE_LOCATION,
    OPTION_TYPE_ASSIGNEE,
    OPTION_TYPE_FLAGGED;

    /**
     * Builds a new array on each call, holding all four constants in declaration order.
     */
    public static FilterOptionDataType[] getCAFilters() {
        return new FilterOptionDataType[] {
                OPTION_TYPE_STATUS,
                OPTION_TYPE_LOCATION,
                OPTION_TYPE_ASSIGNEE,
                OPTION_TYPE_FLAGGED
        };
    }

    public static FilterOptionDataType getDefault(){
        return OPTION_TYPE_STATUS;
    }

    @StringRes
    public int getTitle() {
        switch(this) {
            case OPTION_TYPE_LOCATION : return R.string.title_locations;


            case OPTION_TYPE_STATUS : return R.string.title_status;
            case OPTION_TYPE_ASSIGNEE : return R.string.title_res_persons;
            case OPTION_TYPE_FLAGGED : return R.string.title_flagged;
        }

        // Reached only by a constant that has no case above; it falls back to a generic title.
        return R.string.title;
    }

    @Nullable
    public ListType getListType() {

        // Status is the only single-choice category; the fragment uses MULTI_SELECTION to decide
        // whether to show a selection counter.
        switch (this) {
            case OPTION_TYPE_LOCATION:
            case OPTION_TYPE_ASSIGNEE:
            case OPTION_TYPE_FLAGGED:
                return ListType.MULTI_SELECTION;
            case OPTION_TYPE_STATUS:
                return ListType.SINGLE_SELECTION;
        }

        // Reached only by a constant that has no case, which is why the result is @Nullable.
        return null;
    }

    public enum ListType {
        SINGLE_SELECTION, MULTI_SELECTION
    }
}
