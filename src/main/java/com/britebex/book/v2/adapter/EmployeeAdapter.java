/*
 * Shows a searchable list of employees in a single row layout, handing each row its employee, its
 * position and the shared listener through data binding. The adapter holds two lists: the full one
 * it was built with and a filtered one that the rows read from. The filter from getFilter scans
 * the full list on a background thread and swaps in the result on the main thread. It then redraws
 * every row, so the item count and bound rows always follow the last published query.
 */
package com.britebex.book.v2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britebex.book.R;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.interfaces.EmployeeListener;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.GenericViewHolder> implements Filterable {

    /**
     * Full source list, never reassigned; every filter pass scans it, so each query narrows from
     * all employees rather than from the previous result.
     */
    private final List<Employee> employeeList;

    /**
     * Starts as the same list object as employeeList and is replaced by each published filter
     * result; getItemCount and onBindViewHolder both read it.
     */
    private List<Employee> filteredEmployeeList;

    private final EmployeeListener employeeListener;

    public EmployeeAdapter(List<Employee> employeeList, EmployeeListener employeeListener) {
        this.employeeList = employeeList;
        this.filteredEmployeeList = employeeList;
        this.employeeListener = employeeListener;
    }

    @Override
    public synchronized Filter getFilter() {
        // Android's Filter calls performFiltering on a worker thread and publishResults on the
        // main thread, so only the latter may touch the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Employee> resultList;
                // An empty query hands back the full list, so clearing the search box shows every
                // employee again.
                if (charString.isEmpty()) {

                    resultList = employeeList;
                } else {

                    // Both sides are lowercased, so the query "ann" keeps "Joanne Smith" and "ANNA
                    // Lee" but drops "Mark Li".
                    ArrayList<Employee> filteredList = new ArrayList<>();
                    for (Employee employee : employeeList) {

                        // case-insensitive match on the full name
                        if (employee.getFullName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(employee);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The field is set here on the main thread, and then every row is redrawn.
                filteredEmployeeList = (ArrayList<Employee>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Zero rows are reported if the list is null, e.g. when the adapter was built with a null
        // list.
        return filteredEmployeeList == null ? 0 : filteredEmployeeList.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                viewType,
                parent,
                false
        );
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        Employee employee = filteredEmployeeList.get(position);
        holder.bind(employee, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    /**
     * Every position maps to the same layout, so all rows share one view type and can be recycled
     * into each other.
     */
    private int getLayoutIdForPosition(int position) {
        return R.layout.row_employee_list;
    }

    class GenericViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        GenericViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * setVariable ignores an id the row layout does not declare. executePendingBindings
         * applies the values at once, so a recycled row does not briefly show the previous
         * employee.
         */
        void bind(Employee employee, Integer position) {
            binding.setVariable(34, employee);
            binding.setVariable(36, position);
            binding.setVariable(30, employeeListener);
            binding.executePendingBindings();
        }
    }
}
