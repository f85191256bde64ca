/*
 * Screen for closing an item with a required note and a completion date. The date starts as today
 * and can be changed through DatePickerFragment, which allows only dates from the created date up
 * to today. closeCa checks the note and the network, returns the id, note and displayed date to
 * the host as RESULT_OK, and finishes the host. The fragment and the picker share the date through
 * the static year, month and day fields and the static label. That way the picker opens on the
 * latest chosen date and writes into the label directly.
 */
package com.britebex.book.v2.ca.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.britebex.book.R;
import com.britebex.book.activities.CloseCaActivity;
import com.britebex.book.util.DateService;
import com.britebex.book.util.NetworkDetector;
import com.britebex.book.util.ScreenSizeRatioUtil;
import com.britebex.book.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class CloseCaFragment extends Fragment
{
	private         CloseCaActivity activity;
	/**
	 * Read with getDouble, so it is 0.0 when no id argument was given.
	 */
	private         double                 caID;
	private         EditText         etNote;
	private         String           createdDate;
	/**
	 * Static so that the nested static picker can reach it. It points to the label from the most
	 * recent onCreateView.
	 */
	private static TextView          tvCompletionDateSelector;
	/**
	 * Month follows Calendar and DatePicker in being zero-based, so January is 0 and is shown as
	 * 01.
	 */
	public static  int               year;
	public static  int               month;
	public static  int               day;

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		// The host must be CloseCaActivity, since closeCa sets the result on it and finishes it.
		activity = (CloseCaActivity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments, caID stays 0.0 and createdDate stays null, so the picker gets no
		// lower date bound.
		if (getArguments() != null)
		{
			caID = getArguments().getDouble("extra_ca_id");
			createdDate = getArguments().getString("extra_created_date");
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		ScreenSizeRatioUtil.setViewWidth(activity, getView());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View mView = inflater.inflate(R.layout.fragment_close_ca, container, false);

		etNote = mView.findViewById(R.id.note);
		mView.findViewById(R.id.byDate).setOnClickListener(view -> openDatePickerDialog(createdDate));
		tvCompletionDateSelector = mView.findViewById(R.id.completionDate);
		// getDueDate also resets the shared fields to today, so a newly created view starts at
		// today and not at an earlier choice.
		tvCompletionDateSelector.setText(DateService.getCDFDateString(getDueDate()) + "");

		return mView;
	}

	public void closeCa()
	{
		// Whitespace-only notes are rejected with a toast. The note is sent untrimmed.
		if(etNote.getText().toString().trim().length() > 0)
		{
			// If the readiness check fails, the method returns without setting a result or
			// finishing.
			if (new NetworkDetector(activity).isReadyToCallApi(true))
			{
				Intent intent = new Intent();
				intent.putExtra("extra_ca_id", caID);
				intent.putExtra("extra_note", etNote.getText().toString());
				// The closing date sent is the formatted label text, not the year-month-day string
				// built in getDueDate.
				intent.putExtra("extra_closing_date", tvCompletionDateSelector.getText().toString());
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		}
		else
		{
			ToastUtil.showCenterToast(activity,"Please add note");
		}
	}

	public void openDatePickerDialog(String createdDate)
	{
		DialogFragment dialogFragment = DatePickerFragment.newInstance(createdDate);
		dialogFragment.show(getParentFragmentManager().beginTransaction(), "DatePicker");
	}

	/**
	 * Adding 0 days leaves the calendar at the current day, so the result is today. The month is
	 * written as month plus one and padded, so index 0 becomes 01.
	 */
	private String getDueDate()
	{
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 0);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		return year + "-" + DateService.pad(month + 1) +
				"-" + DateService.pad(day);
	}

	public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
	{

		public static DatePickerFragment newInstance(String createdDate)
		{
			DatePickerFragment fragment = new DatePickerFragment();
			Bundle bundle = new Bundle();
			bundle.putString("createdDate", createdDate);
			fragment.setArguments(bundle);
			return fragment;
		}

		@NonNull
		@Override
		public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
		{
			// Opens on the shared fields, which hold today or the last chosen date.
			DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
			if (getArguments() != null)
			{
				// If createdDate is missing or does not parse, there is no minimum date. The
				// maximum is always the current moment, so future dates cannot be picked.
				Date date = DateService.getDate(getArguments().getString("createdDate"));
				if (date != null)
				{
					datePickerDialog.getDatePicker().setMinDate(date.getTime());
				}
			}
			datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
			datePickerDialog.setTitle("Select Date");
			return datePickerDialog;
		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day)
		{
			String selectedDate = year +
					"-" +
					DateService.pad(month + 1) +
					"-" +
					DateService.pad(day);
			CloseCaFragment.year = year;
			CloseCaFragment.month = month;
			CloseCaFragment.day = day;
			tvCompletionDateSelector.setText(DateService.getCDFDateString(selectedDate) + "");
		}
	}
}
