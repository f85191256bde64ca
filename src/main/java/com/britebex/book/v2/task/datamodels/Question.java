/*
 * Holds one question's state for task details: its schedule and detail objects, display name and
 * id, and flags for selection, N/A, device recording, N/A removal, item selection, missed edit and
 * corrective plan status. It has only plain getters and setters, with no checks or derived values.
 */
package com.britebex.book.v2.task.datamodels;

import com.britebex.book.v2.task.response.TrnTaskStatusResponse.Task.Group.Schedule;
import com.britebex.book.v2.task.taskdetails.models.QuestionDetail;

/**
 * Unset booleans read false and unset references read null, so a Question built with only a name
 * and an id has every flag off.
 */
public class Question {

    /**
     * Stored as given, so the object is shared with whoever set it.
     */
    private Schedule schedule;

    private QuestionDetail questionDetail;

    private String name;

    private String id;

    private boolean selected;

    /**
     * The accessors drop the is prefix of this field, so the bean property is NA, read with isNA()
     * and written with setNA().
     */
    private boolean isNA;

    private boolean recordByDevice;

    /**
     * Likewise exposed as the property allowNaRemoved through isAllowNaRemoved() and
     * setAllowNaRemoved().
     */
    private boolean isAllowNaRemoved;

    private boolean allowItemSelection;

    private boolean editMissed;

    private boolean correctivePlanStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNA() {
        return isNA;
    }

    public void setNA(boolean NA) {
        isNA = NA;
    }

    public boolean isRecordByDevice() {
        return recordByDevice;
    }

    public void setRecordByDevice(boolean recordByDevice) {
        this.recordByDevice = recordByDevice;
    }

    public boolean isAllowNaRemoved() {
        return isAllowNaRemoved;
    }

    public void setAllowNaRemoved(boolean allowNaRemoved) {
        isAllowNaRemoved = allowNaRemoved;
    }

    public boolean isAllowItemSelection() {
        return allowItemSelection;
    }

    public void setAllowItemSelection(boolean allowItemSelection) {
        this.allowItemSelection = allowItemSelection;
    }

    public boolean isEditMissed() {
        return editMissed;
    }

    public void setEditMissed(boolean editMissed) {
        this.editMissed = editMissed;
    }

    public boolean isCorrectivePlanStatus() {
        return correctivePlanStatus;
    }

    public void setCorrectivePlanStatus(boolean correctivePlanStatus) {
        this.correctivePlanStatus = correctivePlanStatus;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public QuestionDetail getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(QuestionDetail questionDetail) {
        this.questionDetail = questionDetail;
    }

}
