package com.britebex.book.notes.model;

import java.io.Serializable;

/**
 * A shift a journal note is meant for, as the note's "shifts" array gives it.
 */
public class JShift implements Serializable {
    String id, trnJournalNoteId, shiftId, shiftName;

    public JShift(String id, String trnJournalNoteId, String shiftId, String shiftName) {
        this.id = id;
        this.trnJournalNoteId = trnJournalNoteId;
        this.shiftId = shiftId;
        this.shiftName = shiftName;
    }

    public String getId() {
        return id;
    }

    public String getTrnJournalNoteId() {
        return trnJournalNoteId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }
}
