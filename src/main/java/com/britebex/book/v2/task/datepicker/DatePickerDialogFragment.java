package com.britebex.book.v2.task.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * The date dialog that DatePickerHelper shows: a framework DatePickerDialog whose selectable range
 * can be bounded by calendars.
 */
public class DatePickerDialogFragment extends DatePickerDialog {

    public DatePickerDialogFragment(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    public void setMinDate(Calendar minDate) {
        if (minDate != null) getDatePicker().setMinDate(minDate.getTimeInMillis());
    }

    public void setMaxDate(Calendar maxDate) {
        if (maxDate != null) getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    }
}
