/*
 * Ties a module to its filter categories; CA_FILTER yields all four FilterOptionDataType options.
 */
package com.britebex.book.v2.ca.filters.defined_data_types;

import androidx.annotation.Nullable;

public enum  ModuleFilter {
    CA_FILTER;

    @Nullable
    public FilterOptionDataType[] getFilterOptions() {

        switch(this) {
            case CA_FILTER: return FilterOptionDataType.getCAFilters();
        }

        return null;
    }

}
