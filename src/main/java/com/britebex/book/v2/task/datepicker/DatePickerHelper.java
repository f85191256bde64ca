/*
 * Configures and opens a date picker dialog and reports the chosen day as a Calendar. Callers pass
 * the context to the constructor, optionally call the setters, then call showDatePicker, which
 * reads the settings when it is called. The chosen year, month and day are turned into a Calendar
 * by getCalendar and passed to the listener.
 */
package com.britebex.book.v2.task.datepicker;

import android.content.Context;

import java.util.Calendar;

public class DatePickerHelper {

    Context context;
    /**
     * The same objects are kept, not copies, so changes made to them before showDatePicker are
     * seen. Any of them may stay null.
     */
    Calendar calMinDate, calMaxDate, calSelectedDate;
    boolean disableFutureDate, disablePastDate;

    public DatePickerHelper(Context context) {
        this.context = context;
    }

    public void setCalMinDate(Calendar calMinDate) {
        this.calMinDate = calMinDate;
    }

    public void setCalMaxDate(Calendar calMaxDate) {
        this.calMaxDate = calMaxDate;
    }

    public void setCalSelectedDate(Calendar calSelectedDate) {
        this.calSelectedDate = calSelectedDate;
    }

    public void setDisableFutureDate(boolean disableFutureDate) {
        this.disableFutureDate = disableFutureDate;
    }

    public void setDisablePastDate(boolean disablePastDate) {
        this.disablePastDate = disablePastDate;
    }

    /**
     * With no selected date, the dialog opens on today.
     */
    private Calendar getSelectedDateCal() {
        return calSelectedDate == null ? Calendar.getInstance() : calSelectedDate;
    }


    public void showDatePicker(DatePickerListener datePickerListener) {
        Calendar selectedDateCal = getSelectedDateCal();
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(context,
                (view, year, month, dayOfMonth) -> {
                    // A null listener is allowed; the dialog still opens, but the pick is not
                    // reported.
                    if (datePickerListener != null)
                        datePickerListener.onDateChange(getCalendar(year, month, dayOfMonth));
                }, selectedDateCal.get(Calendar.YEAR),
                selectedDateCal.get(Calendar.MONTH),
                selectedDateCal.get(Calendar.DAY_OF_MONTH));

        // disablePastDate overrides calMinDate. It uses the current date as the minimum, whatever
        // the selected date is.
        if (disablePastDate) {
            datePickerDialogFragment.setMinDate(Calendar.getInstance());
        } else if (calMinDate != null) {
            datePickerDialogFragment.setMinDate(calMinDate);
        }

        // disableFutureDate overrides calMaxDate in the same way, also using the current date as
        // the maximum.
        if (disableFutureDate) {
            datePickerDialogFragment.setMaxDate(Calendar.getInstance());
        } else if (calMaxDate != null) {
            datePickerDialogFragment.setMaxDate(calMaxDate);
        }
        datePickerDialogFragment.show();
    }

    /**
     * Starts from now, so hour, minute and second carry the current time. Month uses Calendar's
     * zero-based scale, e.g. 2 is March.
     */
    private Calendar getCalendar(int year, int month, int daysOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, daysOfMonth);
        return calendar;
    }

    public interface DatePickerListener {
        void onDateChange(Calendar selectedDate);
    }
}
