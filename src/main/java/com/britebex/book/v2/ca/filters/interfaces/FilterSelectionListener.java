/*
 * Contract between the filter screens and their host. It covers the active option type, the
 * selected item for each type and the checked sub-categories. It also covers back navigation,
 * closing detail screens, and applying or clearing filters either per type or all at once.
 */
package com.britebex.book.v2.ca.filters.interfaces;

import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.defined_data_types.ModuleFilter;

import java.util.List;

public interface FilterSelectionListener
{
	void onOptionSelected(FilterOptionDataType filterOptionDataType);

	<T> void onItemSelected(T t);

	FilterOptionDataType getSelectedOption();

	List<? extends FilterSubCategories> getCheckedFilterList(List<? extends FilterSubCategories> filterSubCategories);

	void onBackButtonPressed();

	<T> T getSelectedItem(FilterOptionDataType filterOptionDataType);

	void removeAllDetailsFragment();

	void clearSubCategoryForAll();

	void applyFilter();

	void clearAllFilter();

	void clearFilter(FilterOptionDataType subCategoryType);

	ModuleFilter getModuleFilter();
}
