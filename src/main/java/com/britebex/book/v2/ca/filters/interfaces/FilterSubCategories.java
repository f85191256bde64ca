/*
 * Shape shared by every selectable filter entry: a checked state, an id and a display name.
 */
package com.britebex.book.v2.ca.filters.interfaces;

public interface FilterSubCategories
{
	boolean isChecked();

	void setChecked(boolean checked);

	String getCategoryId();

	String getCategoryName();
}
