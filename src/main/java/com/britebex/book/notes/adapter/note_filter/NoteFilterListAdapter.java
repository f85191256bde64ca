/*
 * Drives a RecyclerView of filter options, each row showing a filter type title and its current
 * value, with one row marked as selected at a time. The selection is kept both as a single entry
 * in a SparseBooleanArray and as mSelectedIndex, and both start at row 0. Tapping an enabled row
 * moves the selection there, tells the OptionSelectionListener which FilterOptionDataType matches
 * that row, and redraws the list. Rows are mapped to FilterOptionDataType by position, so the list
 * must be given in the enum's declaration order.
 */
package com.britebex.book.notes.adapter.note_filter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.model.NoteFilterDetails;
import com.britebex.book.notes.constant.FilterOptionDataType;

import java.util.List;

public class NoteFilterListAdapter extends RecyclerView.Adapter<NoteFilterListAdapter.ViewHolder> {


    private static final String LOG_TAG = NoteFilterListAdapter.class.getSimpleName();
    private final Context mContext;

    private OptionSelectionListener mOptionSelectionListener;
    private final List<NoteFilterDetails> mReportFilterList;

    /**
     * Holds at most one true entry, the highlighted row; a click and setSelectedItem both clear it
     * before adding.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();
    private ViewHolder mViewHolder;
    private int mSelectedIndex;

    public NoteFilterListAdapter(Context context, List<NoteFilterDetails> reportsList) {
        this.mContext = context;
        this.mReportFilterList = reportsList;

        selectedItems.put(0, true);
    }

    public interface OptionSelectionListener {
        void onOptionSelected(FilterOptionDataType filterOptionDataType);
    }

    private class ListViewsListener implements View.OnClickListener {
        int position;

        ListViewsListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.filter_container:
                    mSelectedIndex = position;
                    // Clearing first leaves no entry, so the check below passes and the tapped row
                    // becomes the only selected one.
                    selectedItems.clear();
                    if (!selectedItems.get(position, false)) {
                        selectedItems.put(position, true);
                        // The row position is used as the enum ordinal: tapping row 2 sends
                        // FilterOptionDataType.values()[2], and a position past the last constant
                        // throws. The listener must already be set through setListViewsListener.
                        mOptionSelectionListener.onOptionSelected(FilterOptionDataType.values()[position]);
                    }

                    notifyDataSetChanged();
                    break;
            }
        }
    }

    public void setListViewsListener(OptionSelectionListener listener) {
        mOptionSelectionListener = listener;
    }

    public int getSelectedItemPosition() {
        return mSelectedIndex;
    }

    /**
     * Moves the highlight without calling the listener or refreshing; the change shows when the
     * rows are next bound.
     */
    public void setSelectedItem(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        selectedItems.clear();
        selectedItems.put(selectedIndex, true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public NoteFilterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_note_filter_list_item, parent, false);
        mViewHolder = new NoteFilterListAdapter.ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvCatName.setText(mReportFilterList.get(position).getFilterType().getTitle());
        holder.tvSubCatName.setText(mReportFilterList.get(position).getCategoryValue());

        // Disabled options show fixed text instead of their value, and their container does not
        // take clicks.
        if (!mReportFilterList.get(position).isEnabled()) {
            holder.tvSubCatName.setText("Not Applicable");
            holder.filterContainer.setEnabled(false);
        } else {
            holder.filterContainer.setEnabled(true);
            holder.filterContainer.setOnClickListener(new ListViewsListener(position));
        }

        // The highlight is drawn only when the isMobile boolean resource is false, so on mobile
        // configurations no row looks selected even though the selection is still tracked.
        boolean isSelected = selectedItems.get(position, false) && !mContext.getResources().getBoolean(R.bool.isMobile);

        holder.filterContainer.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return mReportFilterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCatName;
        private final TextView tvSubCatName;
        private final RelativeLayout filterContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tv_cat_name);
            tvSubCatName = itemView.findViewById(R.id.tv_sub_cat_name);
            filterContainer = itemView.findViewById(R.id.filter_container);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
