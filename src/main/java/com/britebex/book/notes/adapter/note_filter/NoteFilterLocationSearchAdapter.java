/*
 * Shows MstLocation entries as a filterable list of checkboxes and reports which locations are
 * checked. The constructor sorts the given list in place so that checked items come first, each
 * group ordered by abbreviation. Two fields refer to the data: mFilteredReportFilterList always
 * holds the full list, and mReportFilterList holds the rows currently displayed, which ValueFilter
 * replaces on each search. Clicking a checkbox flips that item's checked flag and sends every
 * checked item in the full list to the FilterSelectionListener. setOnItemClickListener must be
 * called before any checkbox is clicked.
 */
package com.britebex.book.notes.adapter.note_filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.model.MstLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteFilterLocationSearchAdapter extends RecyclerView.Adapter<NoteFilterLocationSearchAdapter.ViewHolder> implements Filterable {
	private static final String LOG_TAG = NoteFilterLocationSearchAdapter.class.getSimpleName();
	/**
	 * Rows currently displayed; the bind and click positions index into this list, and
	 * publishResults replaces it after each search.
	 */
	private List<MstLocation> mReportFilterList;
	private ValueFilter mValueFilter;
	private final Context mContext;
	/**
	 * Full list; searches always start from it, and getSelectedItems reads it, so checked items
	 * hidden by the current search are still reported.
	 */
	private final List<MstLocation> mFilteredReportFilterList;
	private FilterSelectionListener mFilterSelectionListener;
	private ViewHolder mViewHolder;

	public NoteFilterLocationSearchAdapter(Context context, List<MstLocation> filterSubCategories) {
		
		// Sorts the caller's list in place by abbreviation first.
		Collections.sort(filterSubCategories, new Comparator<MstLocation>() {
			public int compare(MstLocation str1,
					MstLocation str2) {
				return str1.getLocationAbbr().compareTo(str2.getLocationAbbr());
			}
		});
		// Collections.sort is stable, so sorting by checked state keeps the abbreviation order
		// inside each group, e.g. B checked, A unchecked, C checked becomes A, B, C and then B, C,
		// A.
		Collections.sort(filterSubCategories, new Comparator<MstLocation>() {

					@Override
					public int compare(MstLocation o1, MstLocation o2) {

				// Arguments are reversed so that true sorts before false and checked items lead.
				return Boolean.compare(o2.isChecked(), o1.isChecked());
			}
		});
		// Both fields start as the same list object.
		this.mReportFilterList = filterSubCategories;
		mFilteredReportFilterList = filterSubCategories;
		this.mContext = context;
	}

	// Setting the listener
	public void setOnItemClickListener(FilterSelectionListener filterSelectionListener) {
		this.mFilterSelectionListener = filterSelectionListener;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_note_filter_details_list_item, parent, false);
		mViewHolder = new ViewHolder(view);

		return mViewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

		// A null abbreviation is shown as blank text.
		holder.cbItemFilter.setText(mReportFilterList.get(position).getLocationAbbr() != null ? mReportFilterList.get(position).getLocationAbbr() : "");
		// A new listener is set on every bind, so a recycled holder always acts on the row it
		// currently shows.
		holder.cbItemFilter.setOnClickListener(new ListViewsListener(position));
		// setChecked does not trigger the click listener, so binding a row never toggles its item.
		holder.cbItemFilter.setChecked(mReportFilterList.get(position).isChecked());
	}

	@Override
	public int getItemCount() {

		return mReportFilterList.size();
	}

	@Override
	public int getItemViewType(int position) {

		return super.getItemViewType(position);
	}

	@Override
	public Filter getFilter() {
		if (mValueFilter == null) {
			mValueFilter = new ValueFilter();
		}
		return mValueFilter;
	}

	/*Get list of selected item from the report Filter*/
	public List<MstLocation> getSelectedItems() {
		List<MstLocation> lstSelectedReportFilterItem = new ArrayList<>();

		// Walks the full list rather than the displayed rows.
		for (int i = 0; i < mFilteredReportFilterList.size(); i++) {
			if (mFilteredReportFilterList.get(i).isChecked()) {
				lstSelectedReportFilterItem.add(mFilteredReportFilterList.get(i));
			}
		}

		
		return lstSelectedReportFilterItem;
	}

	
	/*
	 *Detail of custom filtering class
	 *
	 * */
	private class ValueFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or empty query restores the full list.
			if (constraint != null && constraint.length() > 0) {
				ArrayList<MstLocation> filterList = new ArrayList<>();

				for (int i = 0; i < mFilteredReportFilterList.size(); i++) {
					// Case-insensitive substring match, e.g. the query "ab" matches "LAB" and
					// "abc".
					if ((mFilteredReportFilterList.get(i).getLocationAbbr().toUpperCase())
							.contains(constraint.toString().toUpperCase())) {
						
						filterList.add(mFilteredReportFilterList.get(i));
					}
				}
				results.count = filterList.size();
				results.values = filterList;
			} else {
				results.count = mFilteredReportFilterList.size();
				results.values = mFilteredReportFilterList;
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread; the displayed rows are the same objects as in the full list,
			// so checks made while searching stay set when the query is cleared.
			mReportFilterList = (ArrayList<MstLocation>) results.values;
			notifyDataSetChanged();
		}
	}

	/*ViewHolder for the views*/
	public class ViewHolder extends RecyclerView.ViewHolder {
		private final CheckBox cbItemFilter;

		public ViewHolder(View itemView) {
			super(itemView);
			cbItemFilter = itemView.findViewById(R.id.cb_item_filter);
		}
	}

	/*Listener on the views*/
	private class ListViewsListener implements View.OnClickListener {
		int position;

		ListViewsListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.cb_item_filter:

					// Flips the flag before reporting, so the listener sees the new state.
					mReportFilterList.get(position).setChecked(!mReportFilterList.get(position).isChecked());

					mFilterSelectionListener.onItemSelected(getSelectedItems());

					break;
			}
		}
	}

	// Listener notified with the selected items whenever the selection changes
	public interface FilterSelectionListener {
		void onItemSelected(List<MstLocation> selectedItems);
	}
}
