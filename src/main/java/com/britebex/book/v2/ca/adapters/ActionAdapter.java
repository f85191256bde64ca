/*
 * Each row is a data-bound layout. The holder keeps its binding, and onBindViewHolder sets the
 * permission, the listener and a last-row flag, then applies them. The adapter keeps the caller's
 * list rather than a copy, so the row count and contents follow that list.
 */
package com.britebex.book.v2.ca.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.databinding.LayoutActionItemBinding;
import com.britebex.book.v2.ca.fragments.ActionDialogFragment;
import com.britebex.book.v2.ca.models.response.CaListResponse;

import java.util.List;

/**
 * Rows of the actions sheet: one layout_action_item per permitted action, the last without its
 * divider. A tap goes to the sheet's listener.
 */
public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    /**
     * The caller's list itself; the RecyclerView redraws changes to it only when the adapter is
     * notified.
     */
    private final List<CaListResponse.Permission> mActions;
    private final ActionDialogFragment.ActionListener mListener;

    public ActionAdapter(List<CaListResponse.Permission> actions, ActionDialogFragment.ActionListener listener) {
        mActions = actions;
        mListener = listener;
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        return new ActionViewHolder(LayoutActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
        holder.binding.setModel(mActions.get(position));
        holder.binding.setListener(mListener);
        // True only for the final position; with three actions, only position 2.
        holder.binding.setLastIndex(position == mActions.size() - 1);
        // Applies the new values at once, so a recycled row does not show the previous action for
        // a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mActions.size();
    }

    /**
     * Keeps the binding so that binding a row needs no new inflation or view lookup.
     */
    static class ActionViewHolder extends RecyclerView.ViewHolder {
        final LayoutActionItemBinding binding;

        ActionViewHolder(LayoutActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
