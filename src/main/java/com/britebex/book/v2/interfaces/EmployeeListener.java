/*
 * Callbacks for a checked employee and a close action from a view.
 */
package com.britebex.book.v2.interfaces;

import android.view.View;

import com.britebex.book.v2.ca.models.response.Employee;

public interface EmployeeListener {
    void onCheck(Employee employee);
    void onClose(View view);
}
