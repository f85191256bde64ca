/*
 * Serializable note record holding the text, creator, delete permission and comment count, plus
 * lists of linked locations, regions, employees, shifts, attachments and comments. Four
 * constructors set different subsets of fields; any field a constructor does not take stays null,
 * or 0 for the int fields. Lists are stored and returned by reference, so changes made to a list
 * obtained from a getter show up in the note. noteType and noteTypeID have no setters and are set
 * only by the two constructors that take them.
 */
package com.britebex.book.notes.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JNote implements Serializable {
    /**
     * Ids and the creation time are kept exactly as the strings supplied; no parsing or validation
     * happens here.
     */
    private String id, noteId, noteName,noteType, noteDes, noteCreationDateTime;
    /**
     * allowDelete is kept as a raw int, and this class does not interpret its value.
     */
    private int allowDelete, commentCount , noteTypeID;
    private JEmployee noteCreatedBy;
    /**
     * These lists have no empty default: a getter returns null unless a constructor or setter
     * supplied a list.
     */
    private ArrayList<JLocation> locationArrayList;
    private ArrayList<JRegion> regionArrayList;
    private ArrayList<JEmployee> employeeArrayList;
    private ArrayList<JShift> shiftArrayList;
    private ArrayList<JAttachment> attachments;
    private ArrayList<JNoteComment> comments;


    /**
     * Minimal form: no type name, noteTypeID 0, and every list, including comments, is null. No
     * argument is null-checked.
     */
    public JNote(String id, String noteId, String noteName, String noteDes, String noteCreationDateTime, int allowDelete, int commentCount, JEmployee noteCreatedBy) {
        this.id = id;
        this.noteId = noteId;
        this.noteName = noteName;
        this.noteDes = noteDes;
        this.noteCreationDateTime = noteCreationDateTime;
        this.allowDelete = allowDelete;
        this.commentCount = commentCount;
        this.noteCreatedBy = noteCreatedBy;
    }
    /**
     * Adds the type name and type id to the minimal form; all lists remain null.
     */
    public JNote(String id, String noteId, String noteName,String noteType,int noteTypeID, String noteDes, String noteCreationDateTime, int allowDelete, int commentCount, JEmployee noteCreatedBy) {
        this.id = id;
        this.noteId = noteId;
        this.noteName = noteName;
        this.noteType = noteType;
        this.noteDes = noteDes;
        this.noteCreationDateTime = noteCreationDateTime;
        this.allowDelete = allowDelete;
        this.commentCount = commentCount;
        this.noteCreatedBy = noteCreatedBy;
        this.noteTypeID=noteTypeID;
    }
    /**
     * Full form without comments, so comments stay null until setComments is called.
     */
    public JNote(String id, String noteId, String noteName,String noteType,int noteTypeID, String noteDes, String noteCreationDateTime, int allowDelete, int commentCount, JEmployee noteCreatedBy, ArrayList<JLocation> locationArrayList, ArrayList<JRegion> regionArrayList, ArrayList<JEmployee> employeeArrayList, ArrayList<JShift> shiftArrayList, ArrayList<JAttachment> attachments) {
        this.id = id;
        this.noteId = noteId;
        this.noteName = noteName;
        this.noteType = noteType;
        this.noteDes = noteDes;
        this.noteCreationDateTime = noteCreationDateTime;
        this.allowDelete = allowDelete;
        this.commentCount = commentCount;
        this.noteCreatedBy = noteCreatedBy;
        this.locationArrayList = locationArrayList;
        this.regionArrayList = regionArrayList;
        this.employeeArrayList = employeeArrayList;
        this.shiftArrayList = shiftArrayList;
        this.attachments = attachments;
        this.noteTypeID=noteTypeID;
    }

    /**
     * Sets comments and lists but no type, so noteType is null and noteTypeID is 0.
     */
    public JNote(String id, String noteId, String noteName, String noteDes, String noteCreationDateTime, int allowDelete, int commentCount, JEmployee noteCreatedBy, ArrayList<JLocation> locationArrayList, ArrayList<JRegion> regionArrayList, ArrayList<JEmployee> employeeArrayList, ArrayList<JShift> shiftArrayList, ArrayList<JAttachment> attachments, ArrayList<JNoteComment> comments) {
        this.id = id;
        this.noteId = noteId;
        this.noteName = noteName;
        this.noteDes = noteDes;
        this.noteCreationDateTime = noteCreationDateTime;
        this.allowDelete = allowDelete;
        this.commentCount = commentCount;
        this.noteCreatedBy = noteCreatedBy;
        this.locationArrayList = locationArrayList;
        this.regionArrayList = regionArrayList;
        this.employeeArrayList = employeeArrayList;
        this.shiftArrayList = shiftArrayList;
        this.attachments = attachments;
        this.comments = comments;
    }
    /**
     * Returns 0 for notes built by a constructor that does not take a type id.
     */
    public int getNoteTypeID() {
        return noteTypeID;
    }
    /**
     * Null for notes built by the first three constructors unless setComments was called.
     */
    public ArrayList<JNoteComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<JNoteComment> comments) {
        this.comments = comments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNoteName() {
        return noteName;
    }
    /**
     * Read-only: there is no setter, so the type name can only come from a constructor.
     */
    public String getNoteType() { return noteType; }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDes() {
        return noteDes;
    }

    public void setNoteDes(String noteDes) {
        this.noteDes = noteDes;
    }

    public String getNoteCreationDateTime() {
        return noteCreationDateTime;
    }

    public void setNoteCreationDateTime(String noteCreationDateTime) {
        this.noteCreationDateTime = noteCreationDateTime;
    }

    public int getAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(int allowDelete) {
        this.allowDelete = allowDelete;
    }

    /**
     * Stored separately from the comments list. setComments does not change it, so the two can
     * disagree until setCommentCount is called.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public JEmployee getNoteCreatedBy() {
        return noteCreatedBy;
    }

    public void setNoteCreatedBy(JEmployee noteCreatedBy) {
        this.noteCreatedBy = noteCreatedBy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this note.
     */
    public ArrayList<JLocation> getLocationArrayList() {
        return locationArrayList;
    }

    public void setLocationArrayList(ArrayList<JLocation> locationArrayList) {
        this.locationArrayList = locationArrayList;
    }

    public ArrayList<JRegion> getRegionArrayList() {
        return regionArrayList;
    }

    public void setRegionArrayList(ArrayList<JRegion> regionArrayList) {
        this.regionArrayList = regionArrayList;
    }

    public ArrayList<JEmployee> getEmployeeArrayList() {
        return employeeArrayList;
    }

    public void setEmployeeArrayList(ArrayList<JEmployee> employeeArrayList) {
        this.employeeArrayList = employeeArrayList;
    }

    public ArrayList<JShift> getShiftArrayList() {
        return shiftArrayList;
    }

    public void setShiftArrayList(ArrayList<JShift> shiftArrayList) {
        this.shiftArrayList = shiftArrayList;
    }

    /**
     * Null for notes built by the two shorter constructors unless setAttachments was called.
     */
    public ArrayList<JAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<JAttachment> attachments) {
        this.attachments = attachments;
    }

}
