/*
 * Serializable location record tied to a note record, also exposed through the LocationList
 * interface. The shorter constructor leaves address and pcNumber null. Neither field has a setter,
 * so for such instances getTitle and getAddress always return null.
 */
package com.britebex.book.notes.model;

import com.britebex.book.notes.utils.LocationList;

import java.io.Serializable;

public class JLocation implements Serializable, LocationList {
    /**
     * Package-private, so other classes in this package can read these fields directly.
     */
    String id, trnJournalNoteId, locationId, locationName, locationAbbr, address, pcNumber;

    public JLocation(String id, String trnJournalNoteId, String locationId, String locationName, String locationAbbr) {
        this.id = id;
        this.trnJournalNoteId = trnJournalNoteId;
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationAbbr = locationAbbr;
    }

    /**
     * Address comes before pcNumber in the parameter list, so swapping them at a call site would
     * show the address as the title.
     */
    public JLocation(String id, String trnJournalNoteId, String locationId, String locationName, String locationAbbr, String address, String pcNumber) {
        this.id = id;
        this.trnJournalNoteId = trnJournalNoteId;
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationAbbr = locationAbbr;
        this.pcNumber = pcNumber;
        this.address = address;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrnJournalNoteId() {
        return trnJournalNoteId;
    }

    public void setTrnJournalNoteId(String trnJournalNoteId) {
        this.trnJournalNoteId = trnJournalNoteId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationAbbr(String locationAbbr) {
        this.locationAbbr = locationAbbr;
    }

    /**
     * The interface title is pcNumber, not locationName.
     */
    @Override
    public String getTitle() {
        return pcNumber;
    }

    @Override
    public String getLocationAbbr() {
        return locationAbbr;
    }

    @Override
    public String getAddress() {
        return address;
    }

    /**
     * Fixed type string, the same for every instance and independent of the field values.
     */
    @Override
    public String getType() {
        return "Locations";
    }
}
