package com.britebex.book.notes.dialog_fragment;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The calendar dialog in which the note filter's custom start or end date is picked.
 */
public class DatePickerDialogFragment extends DatePickerDialog {

    public DatePickerDialogFragment(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
