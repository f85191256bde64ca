package com.britebex.book.notes.model;

import com.britebex.book.notes.interfaces.FilterSubCategories;

import java.io.Serializable;
import java.util.Comparator;

/**
 * An employee below the signed-in one (api/employee/childrens), to pick for a note or a note
 * filter; as a comparator it orders by full name.
 */
public class MstJEmployee implements Serializable, FilterSubCategories, Comparator<MstJEmployee> {
    private String id;
    private String fullName;
    private String title;
    private String locationAbbr;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTitle() {
        return title;
    }

    public String getLocationAbbr() {
        return locationAbbr;
    }

    @Override
    public String getCategoryId() {
        return id;
    }

    @Override
    public String getCategoryName() {
        return fullName;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int compare(MstJEmployee e1, MstJEmployee e2) {
        return String.valueOf(e1.fullName).compareToIgnoreCase(String.valueOf(e2.fullName));
    }
}
