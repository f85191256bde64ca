/*
 * Plain holder for one filter: its module, filter type, category value and enabled flag, each with
 * a getter and setter. No value is validated, and toString prints all four fields.
 */
package com.britebex.book.v2.ca.filters.models;

import com.britebex.book.v2.ca.filters.defined_data_types.FilterOptionDataType;
import com.britebex.book.v2.ca.filters.defined_data_types.ModuleFilter;

public class FilterDetails
{
	private ModuleFilter moduleFilter;

	public ModuleFilter getModuleFilter()
	{
		return moduleFilter;
	}

	public void setModuleFilter(ModuleFilter moduleFilter)
	{
		this.moduleFilter = moduleFilter;
	}

	private String            categoryValue;
	private FilterOptionDataType filterType;

	public String getCategoryValue()
	{
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue)
	{
		this.categoryValue = categoryValue;
	}

	public FilterOptionDataType getFilterType()
	{
		return filterType;
	}

	public void setFilterType(FilterOptionDataType filterType)
	{
		this.filterType = filterType;
	}

	public boolean isEnabled()
	{
		return isEnabled;
	}

	public void setEnabled(boolean enabled)
	{
		isEnabled = enabled;
	}

	/**
	 * The field is declared after its accessors and defaults to false until setEnabled is called.
	 */
	private boolean isEnabled;

	@Override
	public String toString()
	{
		return "FilterDetails{" +
				"moduleFilter=" + moduleFilter +
				", filterType=" + filterType +
				", categoryValue='" + categoryValue + '\'' +
				", isEnabled=" + isEnabled +
				'}';
	}
}
