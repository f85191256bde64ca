/*
 * Holds one region row of a note and adapts it to LocationList, so it can sit in the same list as
 * locations: title and abbreviation both give the region name.
 */
package com.britebex.book.notes.model;

import com.britebex.book.notes.utils.LocationList;

import java.io.Serializable;

/**
 * A region a journal note is meant for, as the note's "regions" array gives it; listed like a
 * location.
 */
public class JRegion implements Serializable, LocationList {
    String id, trnJournalNoteId, regionId, regionName;

    public JRegion(String id, String trnJournalNoteId, String regionId, String regionName) {
        this.id = id;
        this.trnJournalNoteId = trnJournalNoteId;
        this.regionId = regionId;
        this.regionName = regionName;
    }

    public String getId() {
        return id;
    }

    public String getTrnJournalNoteId() {
        return trnJournalNoteId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public String getTitle() {
        return regionName;
    }

    @Override
    public String getAddress() {
        // A region has no address, so getAddress gives null for every region.
        return null;
    }

    @Override
    public String getType() {
        // A fixed label, so every region reports the same type.
        return "Regions";
    }

    @Override
    public String getLocationAbbr() {
        return regionName;
    }
}
