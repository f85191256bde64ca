/*
 * Shows the list of filter categories. Each row has a title from the filter type's string resource
 * and the category's current value. The adapter also tracks which row is selected. A click on an
 * enabled row stores its index, tells the OptionSelectionListener and redraws every row so the
 * highlight moves. setSelectedItem only stores the index and does not redraw.
 */
package com.britebex.book.v2.ca.filters.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.filters.models.FilterDetails;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    private static final String LOG_TAG = FilterListAdapter.class.getSimpleName();
    private final Context mContext;
    private final List<FilterDetails> mFilterList;
    private OptionSelectionListener mOptionSelectionListener;
    private ViewHolder mViewHolder;
    /**
     * Index of the highlighted row. It starts at 0, so the first row counts as selected before any
     * click or setSelectedItem call.
     */
    private int mSelectedIndex;

    public FilterListAdapter(Context context, List<FilterDetails> reportFilterList) {
        this.mContext = context;
        this.mFilterList = reportFilterList;
    }

    public void setListViewsListener(OptionSelectionListener optionSelectionListener) {
        mOptionSelectionListener = optionSelectionListener;
    }

    public interface OptionSelectionListener {
        void onOptionSelected(int position);
    }

    public int getSelectedItemPosition(){
        return mSelectedIndex;
    }

    public void setSelectedItem(int position){
        mSelectedIndex = position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_list_item, parent, false);
        mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getTitle is passed to getString, so it supplies a string resource id rather than text.
        String str = mContext.getString(mFilterList.get(position).getFilterType().getTitle());
        holder.tvCatName.setText(str);
        holder.tvSubCatName.setText(mFilterList.get(position).getCategoryValue());
        // A disabled row shows a fixed text instead of its value and gets no click listener in
        // this bind.
        if (!mFilterList.get(position).isEnabled()) {
            holder.tvSubCatName.setText("Not Applicable");
            holder.filterContainer.setEnabled(false);
        }else {
            holder.filterContainer.setEnabled(true);
            holder.filterContainer.setOnClickListener(new ListViewsListener(position));
        }
        // Selection highlight is only shown on non-mobile layouts
        holder.filterContainer.setSelected(mSelectedIndex == position && !mContext.getResources().getBoolean(R.bool.isMobile));
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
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

    private class ListViewsListener implements View.OnClickListener {
        int position;

        ListViewsListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // Reacts only to clicks on the row container it was attached to.
            if (v.getId() == R.id.filter_container) {
                mSelectedIndex = position;

                // The listener is told before the redraw. notifyDataSetChanged then rebinds all
                // rows, clearing the old highlight and setting the new one.
                mOptionSelectionListener.onOptionSelected(position);
                notifyDataSetChanged();
            }
        }
    }
}
