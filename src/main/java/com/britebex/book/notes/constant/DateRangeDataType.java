/*
 * Lists the date range choices of the note filter. For each choice the enum gives a display label,
 * a stored value and the id of its radio button. getDateRangeType maps a checked button id back to
 * its constant. CUSTOM_DATE_MIN has no label or button and only supplies the offset for the
 * earliest custom start date.
 */
package com.britebex.book.notes.constant;

import com.britebex.book.R;

public enum DateRangeDataType {
	
	SEVEN_DAYS,
	
	THIRTY_DAYS,
	
	SIXTY_DAYS,
	
	NINETY_DAYS,
	
	CUSTOM,
	
	CUSTOM_DATE_MIN;
	
	private final String DATE_RANGE_CUSTOM = "Custom (maximum 180 days)";
	
	private final String DATE_RANGE_7_DAYS = "Last 7 days";
	
	private final String DATE_RANGE_30_DAYS = "Last 30 days";
	
	private final String DATE_RANGE_60_DAYS = "Last 60 days";
	
	private final String DATE_RANGE_90_DAYS = "Last 90 days";
	
	public String getTitle(){
		switch (this) {
			case SEVEN_DAYS:
				return DATE_RANGE_7_DAYS;
			case THIRTY_DAYS:
				return DATE_RANGE_30_DAYS;
			case SIXTY_DAYS:
				return DATE_RANGE_60_DAYS;
			case NINETY_DAYS:
				return DATE_RANGE_90_DAYS;
			case CUSTOM:
				return DATE_RANGE_CUSTOM;
		}
		
		// Reached only by CUSTOM_DATE_MIN.
		return "";
	}
	
	public int getCheckedBtnId(){
		switch (this) {
			case SEVEN_DAYS:
				return R.id.rb_last_7_days;
			case THIRTY_DAYS:
				return R.id.rb_last_30_days;
			case SIXTY_DAYS:
				return R.id.rb_last_60_days;
			case NINETY_DAYS:
				return R.id.rb_last_90_days;
			case CUSTOM:
				return R.id.rb_custom_date;
		}
		
		return 0;
	}
	
	/**
	 * Same as getTitle except that CUSTOM also yields an empty string.
	 */
	public String getValue(){
		switch (this) {
			case SEVEN_DAYS:
				return DATE_RANGE_7_DAYS;
			case THIRTY_DAYS:
				return DATE_RANGE_30_DAYS;
			case SIXTY_DAYS:
				return DATE_RANGE_60_DAYS;
			case NINETY_DAYS:
				return DATE_RANGE_90_DAYS;
		}
		
		return "";
	}
	
	public int getMinCustomStartDate(){
		switch (this) {
			case CUSTOM_DATE_MIN:
				// Counting the start day itself, an offset of -179 days spans 180 days, which
				// matches the custom label.
				return -179; //179 Days
		}
		
		return 0;
	}
	
	/**
	 * Linear scan that returns the first match; id 0 matches CUSTOM_DATE_MIN, whose button id is
	 * 0, and an unknown id returns null.
	 */
	public static DateRangeDataType getDateRangeType(int radioButtonId){
		for (DateRangeDataType dateRangeDataType : DateRangeDataType.values()){
			if (dateRangeDataType.getCheckedBtnId() == radioButtonId){
				return dateRangeDataType;
			}
		}
		
		return null;
	}
}
