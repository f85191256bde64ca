/*
 * Declares what the owner of filter state must provide. It receives option, date-range,
 * custom-date and item selections. It answers queries for the current option, date range, selected
 * ids, item counts and checked lists. It can also clear one option or every option, and apply the
 * filter.
 */
package com.britebex.book.notes.interfaces;

import com.britebex.book.model.MstLocation;
import com.britebex.book.notes.constant.DateRangeDataType;
import com.britebex.book.notes.constant.FilterOptionDataType;

import java.util.List;

public interface FilterSelectionListener {
    void clearFilter(FilterOptionDataType option);
    boolean isLocationEnabled();
    boolean isRegionEnabled();
    List<MstLocation> getCheckedLocationList(List<MstLocation> mLocList);
    DateRangeDataType getSelectedDateRange();
    String[] getSelectedIds(FilterOptionDataType option);
    void clearAllFilter();
    void onDateRangeSelected(DateRangeDataType selectedOption);
    void resetSelectedDates();
    void removeAllDetailsFragment();
    void onOptionSelected(FilterOptionDataType option);
    /**
     * Wildcard types let the same method take and return lists of any FilterSubCategories
     * implementation.
     */
    List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> mFilterList);
    void applyFilter();
    void onItemSelected(List<? extends FilterSubCategories> selectedSubCatList);
    void clearSubCategoryForAll();
    void onBackButtonPressed();
    void onCustomDateSelected(String date1, String date2);
    int getSelectedItemCount(FilterOptionDataType option);
    FilterOptionDataType getSelectedOption();
}
