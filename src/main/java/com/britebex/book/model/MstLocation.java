package com.britebex.book.model;

import com.britebex.book.notes.interfaces.FilterSubCategories;
import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler;

/**
 * A work location as the location queries of MstLocationDao return it, with the checked flag that
 * the location pickers and note filters keep on it. It is listed in the location picker by its
 * name; the note pickers and filters list it by its abbreviation, grouped by its region.
 */
public class MstLocation implements ItemSelectionHandler, FilterSubCategories, Comparable<MstLocation> {
    private String id;
    private String locationName;
    private String locationAbbr;
    private String regionName;
    private boolean checked;
    private Double latitude;
    private Double longitude;
    private int geoEnable;
    private int geoRadius;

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

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String getCategoryId() {
        return id;
    }

    @Override
    public String getCategoryName() {
        return locationAbbr;
    }

    @Override
    public int compareTo(MstLocation other) {
        return String.valueOf(locationAbbr).compareToIgnoreCase(String.valueOf(other.locationAbbr));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public int getGeoEnable() {
        return geoEnable;
    }

    public void setGeoEnable(int geoEnable) {
        this.geoEnable = geoEnable;
    }

    public int getGeoRadius() {
        return geoRadius;
    }

    public void setGeoRadius(int geoRadius) {
        this.geoRadius = geoRadius;
    }

    @Override
    public String getTitle() {
        return locationName;
    }
}
