/*
 * Shows a list of task items in a RecyclerView, choosing row layout and holder from a single
 * TaskState fixed at construction. ALL rows use one layout, OPEN and OVERDUE share another, and
 * any other state falls back to a common-details layout with a plain holder that binds nothing.
 * Each bound row receives the item, its position, the current selected position and the click
 * listener through data-binding variables, both on the row and on its included common-details
 * binding.
 */
package com.britebex.book.v2.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.databinding.LayTaskItemCommonDetailsBinding;
import com.britebex.book.databinding.LayTaskRvItemAllBinding;
import com.britebex.book.databinding.LayTaskRvItemBinding;
import com.britebex.book.v2.task.constant.TaskState;
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private final List<? extends TaskItemUiController> taskList;

    /**
     * -1 means no row is selected. Changing it does not notify the adapter, so rows show the new
     * value only once they are rebound.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;
    TaskState taskState;

    public TaskListAdapter(List<? extends TaskItemUiController> taskList, TaskState taskState) {
        this.taskList = taskList;
        this.taskState = taskState;
    }

    public interface OnItemClickListener {
        void onItemClick(TaskItemUiController taskItem, int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so the binding is inflated
        // straight from it; the holder type must match that layout because the subclasses cast the
        // binding.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        switch (taskState) {
            case ALL:
                return new ViewHolderAll(itemBinding);
            case OPEN:
            case OVERDUE:
                return new ViewHolderOpenOverdue(itemBinding);
        }
        return new ViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return taskList == null ? 0 : taskList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, since it depends only on taskState.
        switch (taskState) {
            case ALL:
                return R.layout.lay_task_rv_item_all;
            case OPEN:
            case OVERDUE:
                return R.layout.lay_task_rv_item;
        }
        return R.layout.lay_task_item_common_details;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // States other than ALL, OPEN and OVERDUE fall through with no binding, leaving the
        // common-details layout unfilled.
        switch (taskState) {
            case ALL:
                ((ViewHolderAll) holder).bind(taskList.get(position), position);
                break;
            case OPEN:
            case OVERDUE:
                ((ViewHolderOpenOverdue) holder).bind(taskList.get(position), position);
                break;
        }
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
        }
    }

    public class ViewHolderOpenOverdue extends ViewHolder {
        LayTaskRvItemBinding viewDataBinding;
        LayTaskItemCommonDetailsBinding viewCommonBinding;

        public ViewHolderOpenOverdue(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            this.viewDataBinding = (LayTaskRvItemBinding) viewDataBinding;
            // The common-details part is an included layout with its own binding, so its variables
            // are set separately.
            this.viewCommonBinding = this.viewDataBinding.layCommonDetails;
        }

        // Raw ids are the generated binding variable ids (item, position, selected position, click listener)
        public void bind(TaskItemUiController taskItem, int position) {
            viewDataBinding.setVariable(43, taskItem);
            viewDataBinding.setVariable(36, position);
            viewDataBinding.setVariable(40, selectedPosition);
            // The click listener goes only on the row binding, not on the common part.
            viewDataBinding.setVariable(30, onItemClickListener);

            viewCommonBinding.setVariable(43, taskItem);
            viewCommonBinding.setVariable(36, position);
            viewCommonBinding.setVariable(40, selectedPosition);
            // Applies the new values now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            viewDataBinding.executePendingBindings();
        }

    }

    public class ViewHolderAll extends ViewHolder {

        LayTaskRvItemAllBinding viewDataBinding;
        LayTaskItemCommonDetailsBinding viewCommonBinding;

        public ViewHolderAll(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            this.viewDataBinding = (LayTaskRvItemAllBinding) viewDataBinding;
            this.viewCommonBinding = this.viewDataBinding.layCommonDetails;
        }

        /**
         * Sets the same variables as the open/overdue holder, on this holder's own layout.
         */
        public void bind(TaskItemUiController taskItem, int position) {
            viewDataBinding.setVariable(43, taskItem);
            viewDataBinding.setVariable(36, position);
            viewDataBinding.setVariable(40, selectedPosition);
            viewCommonBinding.setVariable(43, taskItem);
            viewCommonBinding.setVariable(36, position);

            viewDataBinding.setVariable(30, onItemClickListener);
            viewCommonBinding.setVariable(40, selectedPosition);

            viewDataBinding.executePendingBindings();
        }

    }

}
