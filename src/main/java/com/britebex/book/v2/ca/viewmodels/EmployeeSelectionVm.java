/*
 * Backs an employee picker. setData loads the selected id, the employees and a callback listener
 * from a Bundle. getEmployeeAdapter lazily builds one adapter over that list, with this object as
 * its listener. Picking an employee calls back and signals dismiss with true, closing signals
 * false, and filter hands search text to the adapter's filter, so the adapter must exist first.
 */
package com.britebex.book.v2.ca.viewmodels;

import android.os.Bundle;
import android.view.View;
import android.widget.Filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britebex.book.v2.adapter.EmployeeAdapter;
import com.britebex.book.v2.ca.models.response.Employee;
import com.britebex.book.v2.interfaces.EmployeeListener;
import com.britebex.book.v2.interfaces.EmployeeSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class EmployeeSelectionVm extends ViewModel implements EmployeeListener {
    List<Employee> employeeList=new ArrayList<>();
    EmployeeSelectionListener callBack;
    EmployeeAdapter employeeAdapter;
    String selectedID;
    MutableLiveData<Boolean> dismissMutableData=new MutableLiveData<>();

    /**
     * Appends instead of replacing, so a second call duplicates entries. A missing "data" entry
     * makes addAll throw.
     */
    public void setData(Bundle bundle){
        selectedID=bundle.getString("id");
        employeeList.addAll((List<Employee>) bundle.getSerializable("data"));
        callBack=(EmployeeSelectionListener) bundle.getSerializable("listener");
    }
    /**
     * Built once over the same list object, so later calls return the first adapter.
     */
    public EmployeeAdapter getEmployeeAdapter(){
        if(employeeAdapter==null){
            employeeAdapter =new EmployeeAdapter(employeeList,this);
        }
        return employeeAdapter;
    }

    @Override
    public void onClose(View view) {
        // False tells the observer the picker closed without a choice.
        dismissMutableData.setValue(false);
    }

    @Override
    public void onCheck(Employee employee) {
        if(callBack!=null){
            callBack.onItemClick(employee);
        }
        dismissMutableData.setValue(true);
    }

    public MutableLiveData<Boolean> getDismissMutableData() {
        return dismissMutableData;
    }

    /**
     * Throws if called before getEmployeeAdapter, since the adapter field is still null.
     */
    public void filter(CharSequence charSequence, Filter.FilterListener listener) {
        employeeAdapter.getFilter().filter(charSequence.toString(), listener);
    }
}
