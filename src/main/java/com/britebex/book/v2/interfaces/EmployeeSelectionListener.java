/*
 * Serializable employee-click callback, so it can be stored in a Bundle.
 */
package com.britebex.book.v2.interfaces;

import com.britebex.book.v2.ca.models.response.Employee;

import java.io.Serializable;

public interface EmployeeSelectionListener extends Serializable {
    public void onItemClick(Employee employee);
}
