package com.britebex.book.model;

import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler;

/**
 * A work location as the location queries of MstLocationDao return it, with the checked flag that
 * the location pickers and note filters keep on it. It is listed in the location picker by its
 * name.
 */
public class MstLocation implements ItemSelectionHandler {
    private String id;
    private String locationName;
    private String locationAbbr;
    private boolean checked;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAbbr() {
        return locationAbbr;
    }

    public void setLocationAbbr(String locationAbbr) {
        this.locationAbbr = locationAbbr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getTitle() {
        return locationName;
    }
}
