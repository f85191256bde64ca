/*
 * Shows a date-range filter screen: a radio group of preset ranges plus a custom option that
 * reveals From/To date pickers. The custom bounds live in mCalFrom and mCalTo and are mirrored as
 * formatted strings in mTvFromDate and mTvToDate. Stored selections are read from and written to
 * the host through FilterSelectionListener. When the isMobile resource flag is set, choices are
 * applied only through Done or the confirmation on back. Otherwise each change is pushed to the
 * listener as soon as it is made.
 */
package com.britebex.book.notes.fragments.note_filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.britebex.book.R;
import com.britebex.book.managers.BookAppManager;
import com.britebex.book.notes.constant.DateRangeDataType;
import com.britebex.book.notes.constant.FilterOptionDataType;
import com.britebex.book.notes.dialog_fragment.DatePickerDialogFragment;
import com.britebex.book.notes.interfaces.FilterSelectionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NoteFilterDateRangeFragment extends Fragment
{

	private final String LOG_TAG = NoteFilterDateRangeFragment.class.getName();

	private ImageButton mBtnHeaderBack;
	private TextView mTvFilterTitle;
	private TextView mTvClear;

	private LinearLayout mLayDateSelection;
	private LinearLayout mLayStartDate;
	private LinearLayout mLayEndDate;
	private RadioGroup mRgDate;

	private TextView mTvFromDate;
	private TextView mTvToDate;

	/**
	 * Custom range bounds. Both start at the current time and are replaced on reset or when stored
	 * date strings are parsed back in.
	 */
	private Calendar mCalFrom, mCalTo;
	/**
	 * Captured once in onCreateView and used by getMaxEndDate as the upper limit for the end
	 * picker.
	 */
	private Calendar mCalToday;

	/**
	 * Must be set before onCreateView runs, because onOptionSelected calls it there with no null
	 * check.
	 */
	private FilterSelectionListener mFilterSelectionListener;

	private TextView mTvDoneSelection;
	private Toolbar mFilterHeader;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View mainView = inflater.inflate(R.layout.fragment_note_filter_date_range, container, false);

		mCalFrom = Calendar.getInstance();
		mCalTo = Calendar.getInstance();
		mCalToday = Calendar.getInstance();
		// mCalToday copies mCalTo's instant, so both start at the same moment.
		mCalToday.setTime(mCalTo.getTime());

		initViews(mainView);

		setViewsListeners();

		// Runs after setViewsListeners so that checking the stored button fires
		// DateRangeSelectionListener. That reveals the custom panel if needed and, off mobile,
		// re-sends the selection to the host.
		onOptionSelected();

		return mainView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	private void initViews(View mainView)
	{
		mBtnHeaderBack = (ImageButton) mainView.findViewById(R.id.btn_header_back);
		mTvFilterTitle = (TextView) mainView.findViewById(R.id.tv_filter_title);
		mTvClear = (TextView) mainView.findViewById(R.id.tv_clear);

		mLayDateSelection = (LinearLayout) mainView.findViewById(R.id.lay_date_selection);
		mLayStartDate = (LinearLayout) mainView.findViewById(R.id.lay_start_date);
		mLayEndDate = (LinearLayout) mainView.findViewById(R.id.lay_end_date);
		mRgDate = (RadioGroup) mainView.findViewById(R.id.rg_date);
		mTvFromDate = (TextView) mainView.findViewById(R.id.tv_from_date);
		mTvToDate = (TextView) mainView.findViewById(R.id.tv_to_date);
		mTvDoneSelection = (TextView) mainView.findViewById(R.id.tv_done_selection);
		mFilterHeader = (Toolbar) mainView.findViewById(R.id.filter_list_header);

		// On mobile the back and Done controls are shown, since there they are the only way
		// selections get applied.
		if (getActivity().getResources().getBoolean(R.bool.isMobile))
		{
			mBtnHeaderBack.setVisibility(View.VISIBLE);
			mTvDoneSelection.setVisibility(View.VISIBLE);
		}
	}

	private void setViewsListeners()
	{
		mBtnHeaderBack.setOnClickListener(new ViewClickListener());
		mTvClear.setOnClickListener(new ViewClickListener());
		mTvDoneSelection.setOnClickListener(new ViewClickListener());

		mLayStartDate.setOnClickListener(new ViewClickListener());
		mLayEndDate.setOnClickListener(new ViewClickListener());
		mRgDate.setOnCheckedChangeListener(new DateRangeSelectionListener());
	}

	private void setTitle()
	{
		mTvFilterTitle.setText("Date Range");
		mTvClear.setText("Clear");
	}

	public void setFilterSelectionListener(FilterSelectionListener filterSelectionListener)
	{
		mFilterSelectionListener = filterSelectionListener;
	}

	/**
	 * Reapplies the title and checks the button for the host's stored range. A null stored range
	 * leaves the group as it is.
	 */
	public void onOptionSelected()
	{
		setTitle();

		DateRangeDataType dateRangeDataType = mFilterSelectionListener.getSelectedDateRange();
		if (dateRangeDataType != null)
		{
			mRgDate.check(dateRangeDataType.getCheckedBtnId());
		}
	}

	private void resetCustomSelectedDates()
	{
		mCalFrom = Calendar.getInstance();
		mCalTo = Calendar.getInstance();
	}

	/**
	 * clearCheck fires onCheckedChanged with no button checked, so the else branch there resets
	 * the calendars and fades the custom panel out. Off mobile, the host is also cleared at once.
	 */
	public void resetDateFilter()
	{
		resetCustomSelectedDates();
		mRgDate.clearCheck();

		if (!getActivity().getResources().getBoolean(R.bool.isMobile))
		{
			mFilterSelectionListener.resetSelectedDates();
		}
	}

	/**
	 * Uses the app-wide date format from BookAppManager. getCalFromDate parses with the same
	 * pattern, so displayed strings round-trip.
	 */
	private String getDateInFormat(Calendar selectedDateCal)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(BookAppManager.getCDFFormat().getFormat());
		return dateFormat.format(selectedDateCal.getTime());
	}

	/**
	 * Never returns null: on a parse failure it falls back to the current time.
	 */
	private Calendar getCalFromDate(String date)
	{
		Date fromDate;
		try
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(BookAppManager.getCDFFormat().getFormat());
			fromDate = dateFormat.parse(date);

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(fromDate);

			return calendar;
		}
		catch (ParseException e)
		{
			e.printStackTrace();

			return Calendar.getInstance();
		}
	}

	/**
	 * The earliest selectable start is the end date shifted by the CUSTOM_DATE_MIN offset in days.
	 * For example, with an offset of -90 the start picker allows dates up to 90 days before the
	 * end date.
	 */
	private long getDefaultMinForCustom()
	{
		Calendar calMinDate = Calendar.getInstance();
		calMinDate.setTime(mCalTo.getTime());
		calMinDate.add(Calendar.DAY_OF_YEAR, DateRangeDataType.CUSTOM_DATE_MIN.getMinCustomStartDate());
		return calMinDate.getTimeInMillis();
	}

	/**
	 * The latest selectable end is the start date plus the absolute offset in days. If that passes
	 * mCalToday, it is replaced by the current moment. With an offset of 90 and a start 30 days
	 * ago, start+90 is in the future, so the limit becomes now.
	 */
	private long getMaxEndDate()
	{
		Calendar calMinDate = Calendar.getInstance();
		calMinDate.setTime(mCalFrom.getTime());
		calMinDate.add(Calendar.DAY_OF_YEAR, Math.abs(DateRangeDataType.CUSTOM_DATE_MIN.getMinCustomStartDate()));
		if (calMinDate.getTime().after(mCalToday.getTime()))
		{
			calMinDate = Calendar.getInstance();
			calMinDate.setTime(new Date());
		}
		return calMinDate.getTimeInMillis();
	}

	/**
	 * A single click handler class, dispatched on the clicked view's id.
	 */
	private class ViewClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
				case R.id.btn_header_back:
				{
					validateChanges();
					break;
				}
				case R.id.tv_done_selection:
				{
					// With nothing checked, getCheckedRadioButtonId returns -1 and the lookup
					// yields null, which is handled as a cleared filter.
					RadioButton checkedRadioButton = mRgDate.findViewById(mRgDate.getCheckedRadioButtonId());
					if (checkedRadioButton != null)
					{

						switch (checkedRadioButton.getId())
						{
							case R.id.rb_custom_date:
								mFilterSelectionListener.onCustomDateSelected(mTvFromDate.getText().toString(), mTvToDate.getText().toString());
								break;
							default:
								// Each non-custom button id is mapped to its DateRangeDataType
								// preset.
								mFilterSelectionListener.onDateRangeSelected(DateRangeDataType.getDateRangeType(checkedRadioButton.getId()));
								break;
						}
					}
					else
					{
						mFilterSelectionListener.resetSelectedDates();
					}

					// Done always leaves the screen after committing, whichever branch ran.
					mFilterSelectionListener.onBackButtonPressed();
					break;
				}
				case R.id.tv_clear:
				{
					resetDateFilter();
					break;
				}
				case R.id.lay_start_date:
				{
					// Start picker: its minimum comes from getDefaultMinForCustom and its maximum
					// is the current end date, so the start cannot pass the end.
					DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(getActivity(), (view, year, month, dayOfMonth) ->
					{
						// Only year, month and day are replaced; the time of day stays whatever
						// the calendar already held.
						mCalFrom.set(Calendar.YEAR, year);
						mCalFrom.set(Calendar.MONTH, month);
						mCalFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
						mTvFromDate.setText(getDateInFormat(mCalFrom));

						if (!getActivity().getResources().getBoolean(R.bool.isMobile))
						{
							mFilterSelectionListener.onCustomDateSelected(mTvFromDate.getText().toString(), mTvToDate.getText().toString());
						}
					}, mCalFrom.get(Calendar.YEAR), mCalFrom.get(Calendar.MONTH), mCalFrom.get(Calendar.DAY_OF_MONTH));
					datePickerDialogFragment.getDatePicker().setMinDate(getDefaultMinForCustom());
					datePickerDialogFragment.getDatePicker().setMaxDate(mCalTo.getTimeInMillis());
					datePickerDialogFragment.show();
					break;
				}
				case R.id.lay_end_date:
				{
					// End picker: its minimum is the current start, and its maximum comes from
					// getMaxEndDate.
					DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(getActivity(), (view, year, month, dayOfMonth) -> {
						mCalTo.set(Calendar.YEAR, year);
						mCalTo.set(Calendar.MONTH, month);
						mCalTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);

						mTvToDate.setText(getDateInFormat(mCalTo));

						if (!getActivity().getResources().getBoolean(R.bool.isMobile))
						{
							mFilterSelectionListener.onCustomDateSelected(mTvFromDate.getText().toString(), mTvToDate.getText().toString());
						}
					}, mCalTo.get(Calendar.YEAR), mCalTo.get(Calendar.MONTH), mCalTo.get(Calendar.DAY_OF_MONTH));

					datePickerDialogFragment.getDatePicker().setMinDate(mCalFrom.getTimeInMillis());
					datePickerDialogFragment.getDatePicker().setMaxDate(getMaxEndDate());
					datePickerDialogFragment.show();
					break;
				}
			}
		}
	}

	private class DateRangeSelectionListener implements RadioGroup.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			// Custom: fade the date panel in, then fill it from the host's stored strings or from
			// the current calendars.
			if (checkedId == R.id.rb_custom_date)
			{
				mLayDateSelection.setVisibility(View.VISIBLE);
				mLayDateSelection.setAlpha(0);
				mLayDateSelection.animate()
						.translationY(0)
						.alpha(1)
						.setDuration(600)
						.setListener(null);

				// Both the from and to entries must be present to restore. Otherwise the panel
				// shows the current calendar values.
				String[] selectedDates = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_DATE);
				if (selectedDates[0] != null && selectedDates[1] != null)
				{
					mTvFromDate.setText(selectedDates[0]);
					mTvToDate.setText(selectedDates[1]);

					mCalFrom = getCalFromDate(selectedDates[0]);
					mCalTo = getCalFromDate(selectedDates[1]);
				}
				else
				{
					mTvFromDate.setText(getDateInFormat(mCalFrom));
					mTvToDate.setText(getDateInFormat(mCalTo));
				}

				if (!getActivity().getResources().getBoolean(R.bool.isMobile))
				{
					mFilterSelectionListener.onCustomDateSelected(mTvFromDate.getText().toString(), mTvToDate.getText().toString());
				}
			}
			else
			{
				// Any other id, including -1 after clearCheck, drops the custom dates and fades
				// the panel out.
				resetCustomSelectedDates();

				mLayDateSelection.animate()
						.translationY(0)
						.alpha(0)
						.setDuration(600)
						.setListener(new AnimatorListenerAdapter()
						{
							@Override
							public void onAnimationEnd(Animator animation)
							{
								super.onAnimationEnd(animation);
								// GONE is set only when the fade ends, so the animation stays
								// visible.
								mLayDateSelection.setVisibility(View.GONE);
							}
						});

				// After clearCheck nothing is checked, so nothing is pushed to the host.
				RadioButton checkedRadioButton = mRgDate.findViewById(mRgDate.getCheckedRadioButtonId());
				if (checkedRadioButton != null)
				{
					if (!getActivity().getResources().getBoolean(R.bool.isMobile))
					{
						mFilterSelectionListener.onDateRangeSelected(DateRangeDataType.getDateRangeType(checkedRadioButton.getId()));
					}
				}
			}
		}
	}

	/**
	 * On back, prompt only if the on-screen choice differs from what the host has stored.
	 * Otherwise leave directly.
	 */
	public void validateChanges()
	{
		if (isFilterApplied())
		{
			showAlert();
		}
		else
		{
			mFilterSelectionListener.onBackButtonPressed();
		}
	}

	/**
	 * Compares the checked button with the host's stored range. For example, stored LAST_WEEK with
	 * custom checked gives true, while stored custom with custom checked and identical date
	 * strings gives false.
	 */
	public boolean isFilterApplied()
	{
		boolean isChanged = false;

		RadioButton checkedRadioButton = mRgDate.findViewById(mRgDate.getCheckedRadioButtonId());
		DateRangeDataType selectedDate = mFilterSelectionListener.getSelectedDateRange();

		if (checkedRadioButton != null)
		{
			// A checked range counts as a change when it differs from the stored one, or when it is custom, unless the custom dates match
			isChanged = selectedDate != DateRangeDataType.getDateRangeType(checkedRadioButton.getId()) || selectedDate == DateRangeDataType.CUSTOM;
			if (selectedDate == DateRangeDataType.getDateRangeType(checkedRadioButton.getId())
					&& DateRangeDataType.getDateRangeType(checkedRadioButton.getId()) == DateRangeDataType.CUSTOM
					&& selectedDate == DateRangeDataType.CUSTOM)
			{
				String[] dateRanges = mFilterSelectionListener.getSelectedIds(FilterOptionDataType.OPTION_TYPE_DATE);
				// If the stored custom strings are missing, the earlier result (true for custom)
				// is kept.
				if (dateRanges[0] != null && dateRanges[1] != null)
				{
					isChanged = !dateRanges[0].equalsIgnoreCase(mTvFromDate.getText().toString()) || !dateRanges[1].equalsIgnoreCase(mTvToDate.getText().toString());
				}
			}
		}
		else if (checkedRadioButton == null && selectedDate != null)
		{
			// A stored range with nothing checked means the user cleared it, which counts as a
			// change.
			isChanged = true;
		}

		return isChanged;
	}

	/**
	 * Yes commits the on-screen choice the same way Done does. No discards it. Both then leave
	 * through onBackButtonPressed.
	 */
	public void showAlert()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Alert");
		builder.setMessage("Do you want to apply selected range ?");
		builder.setPositiveButton("Yes", (dialog, which) ->
		{
			RadioButton checkedRadioButton = mRgDate.findViewById(mRgDate.getCheckedRadioButtonId());
			if (checkedRadioButton != null)
			{
				if (checkedRadioButton.getId() == R.id.rb_custom_date)
				{
					mFilterSelectionListener.onCustomDateSelected(mTvFromDate.getText().toString(), mTvToDate.getText().toString());
				}
				else
				{
					mFilterSelectionListener.onDateRangeSelected(DateRangeDataType.getDateRangeType(checkedRadioButton.getId()));
				}
			}
			else
			{
				mFilterSelectionListener.resetSelectedDates();
			}

			dialog.dismiss();
			mFilterSelectionListener.onBackButtonPressed();
		});

		builder.setNegativeButton("No", (dialog, which) ->
		{
			dialog.dismiss();
			mFilterSelectionListener.onBackButtonPressed();
		});
		builder.show();
	}
}
