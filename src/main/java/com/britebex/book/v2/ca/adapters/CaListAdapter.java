/*
 * Lists corrective actions, with every row bound to the shared CaListViewModel plus its position
 * rather than to a list item. The adapter's own list only decides how many rows exist. setCaList
 * refills it in place without notifying the RecyclerView, so the caller has to trigger a refresh
 * afterwards.
 */
package com.britebex.book.v2.ca.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.v2.ca.models.response.CaListResponse;
import com.britebex.book.v2.ca.viewmodels.CaListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CaListAdapter extends RecyclerView.Adapter<CaListAdapter.CaListViewHolder> {

    /**
     * Layout resource id supplied by the caller; it becomes the view type of every row and is what
     * onCreateViewHolder inflates.
     */
    private final int mLayoutId;
    /**
     * Overwritten by each holder creation, so it refers only to the most recently created holder.
     */
    private CaListViewHolder mViewHolder;
    private List<CaListResponse.CorrectiveAction> correctiveActions;
    private final CaListViewModel caListViewModel;

    public CaListAdapter(int layoutId, CaListViewModel caListViewModel) {
        mLayoutId = layoutId;
        this.caListViewModel = caListViewModel;
        correctiveActions = new ArrayList<>();
    }

    @Override
    public CaListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        mViewHolder = new CaListViewHolder(binding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(CaListViewHolder holder, int position) {
        // Rows get the view model and an index, not a CorrectiveAction, so the layout resolves its
        // own data from these two.
        holder.bind(caListViewModel, position);
    }

    private int getLayoutIdForPosition(int position) {
        return mLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    /**
     * The list is cleared and refilled rather than replaced, so later changes to the caller's list
     * are not seen. A null caList makes addAll throw NullPointerException.
     */
    public void setCaList(List<CaListResponse.CorrectiveAction> caList) {
        if (correctiveActions == null)
            correctiveActions = new ArrayList<>();
        else
            correctiveActions.clear();
        correctiveActions.addAll(caList);
    }

    @Override
    public int getItemCount() {
        // The constructor and setCaList always leave a list in place, so no null check is needed.
        return correctiveActions.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class CaListViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding viewDataBinding;

        CaListViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        void bind(CaListViewModel caListViewModel, Integer position) {
            // Values are applied immediately so a recycled row shows its new position before it is
            // drawn.
            viewDataBinding.setVariable(4, caListViewModel);
            viewDataBinding.setVariable(36, position);
            viewDataBinding.executePendingBindings();
        }
    }
}
