/*
 * An Intent subclass that only adds key names for filter extras: a date range, start and end
 * dates, and location, employee, note type and shift ids.
 */
package com.britebex.book.notes.intents;

import android.content.Context;
import android.content.Intent;

public class NoteFilterIntent extends Intent {

    /**
     * Creates an intent with no target component.
     */
    public NoteFilterIntent(){
    }

    public NoteFilterIntent(Context packageContext, Class<?> classname){
        super(packageContext,classname);

    }

    public static final String EXTRA_DATE_RANGE = "DateRange";
    public static final String EXTRA_START_DATE = "StartDate";
    public static final String EXTRA_END_DATE = "EndDate";
    public static final String EXTRA_LOCATION_IDS = "LocationIds";
    public static final String EXTRA_EMPLOYEE_IDS = "EmployeeIds";
    public static final String EXTRA_NOTE_TYPE_IDS = "NoteTypeIds";

    public static final String EXTRA_SHIFT_IDS = "ShiftIds";
}
