/*
 * Serializable employee record that also serves as an item for CustomEmployeesView through its
 * EmployeeList methods. Each constructor fills a different subset of fields and leaves the rest
 * null. Callers must therefore know which constructor built an instance before reading the title,
 * image, note or home location.
 */
package com.britebex.book.notes.model;

import com.britebex.book.notes.views.CustomEmployeesView;

import java.io.Serializable;

public class JEmployee implements CustomEmployeesView.EmployeeList , Serializable {
    /**
     * Package-private, so other classes in this package can read and write these fields directly,
     * bypassing the setters.
     */
    String empId,empName,noteId,empTitle,empImageId,empImageUrl,homeLocation;

    public JEmployee(String empId, String empName, String empTitle, String empImageId, String empImageUrl) {
        this.empId = empId;
        this.empName = empName;
        this.empTitle = empTitle;
        this.empImageId = empImageId;
        this.empImageUrl = empImageUrl;
    }

    public JEmployee(String empId, String empName, String empTitle, String empImageId, String empImageUrl,String homeLocation) {
        this.empId = empId;
        this.empName = empName;
        this.empTitle = empTitle;
        this.empImageId = empImageId;
        this.empImageUrl = empImageUrl;
        this.homeLocation= homeLocation;
    }
    /**
     * Links an employee to a note by id; title, image fields and home location stay null.
     */
    public JEmployee(String empId, String empName, String noteId) {
        this.empId = empId;
        this.empName = empName;
        this.noteId = noteId;
    }

    public String getHomeLocation() {
        return homeLocation;
    }

    public void setHomeLocation(String homeLocation) {
        this.homeLocation = homeLocation;
    }
    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpTitle() {
        return empTitle;
    }

    public void setEmpTitle(String empTitle) {
        this.empTitle = empTitle;
    }

    public String getEmpImageId() {
        return empImageId;
    }

    public void setEmpImageId(String empImageId) {
        this.empImageId = empImageId;
    }

    public String getEmpImageUrl() {
        return empImageUrl;
    }

    public void setEmpImageUrl(String empImageUrl) {
        this.empImageUrl = empImageUrl;
    }

    /**
     * Returns the same field as getEmpName, so setEmpName also changes what the view shows.
     */
    @Override
    public String getEmployeeName() {
        return empName;
    }

    /**
     * Returns empImageUrl, which is null when the three-argument constructor was used and no
     * setter was called.
     */
    @Override
    public String getImageUrl() {
        return empImageUrl;
    }
}
