/*
 * Carries one task item's data: ids for its detail, group, question and equipment, a group name, a
 * reading type, start and end times, flags and a list of question items. Fields are public and
 * also have getters and setters, except bookTaskGroupId, which is private and reachable only
 * through its accessors.
 */
package com.britebex.book.v2.task.db.tuples;

import java.util.ArrayList;
import java.util.Date;

public class TrnTaskItem {

    /**
     * Id fields are plain strings, null until set; none is checked for format or presence.
     */
    public String bookTaskDetailId;
    public String equipmentId;
    public String groupName;
    public String questionId;
    /**
     * retakeReading and raisedTicket start false until set, as does allowItemSelection below.
     */
    public boolean retakeReading;
    public boolean raisedTicket;
    /**
     * Both times are stored as the Date objects given; nothing checks that start precedes end.
     */
    public Date startDateTime;
    public Date endDateTime;
    /**
     * Defaults to 0 when never set.
     */
    public int readingTypeId;
    public String trnBookTaskDetailId;
    public String trnBookTaskId;
    public String trnBookTaskGroupId;
    public boolean allowItemSelection;
    /**
     * Null until set; no empty list is created.
     */
    public ArrayList<String> questionItems;
    public String correctiveActionInsUrl;
    /**
     * Kept apart from trnBookTaskGroupId; each is set on its own and neither derives from the
     * other.
     */
    private String bookTaskGroupId;

    public String getTrnBookTaskId() {
        return trnBookTaskId;
    }

    public void setTrnBookTaskId(String trnBookTaskId) {
        this.trnBookTaskId = trnBookTaskId;
    }

    public String getBookTaskDetailId() {
        return bookTaskDetailId;
    }

    public void setBookTaskDetailId(String bookTaskDetailId) {
        this.bookTaskDetailId = bookTaskDetailId;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getReadingTypeId() {
        return readingTypeId;
    }

    public void setReadingTypeId(int readingTypeId) {
        this.readingTypeId = readingTypeId;
    }

    public String getTrnBookTaskGroupId() {
        return trnBookTaskGroupId;
    }

    public void setTrnBookTaskGroupId(String trnBookTaskGroupId) {
        this.trnBookTaskGroupId = trnBookTaskGroupId;
    }

    public boolean isRetakeReading() {
        return retakeReading;
    }

    public void setRetakeReading(boolean retakeReading) {
        this.retakeReading = retakeReading;
    }

    public boolean isRaisedTicket() {
        return raisedTicket;
    }

    public void setRaisedTicket(boolean raisedTicket) {
        this.raisedTicket = raisedTicket;
    }

    public boolean isAllowItemSelection() {
        return allowItemSelection;
    }

    public void setAllowItemSelection(boolean allowItemSelection) {
        this.allowItemSelection = allowItemSelection;
    }

    public String getBookTaskGroupId() {
        return bookTaskGroupId;
    }

    public void setBookTaskGroupId(String bookTaskGroupId) {
        this.bookTaskGroupId = bookTaskGroupId;
    }

    public String getCorrectiveActionInsUrl() {
        return correctiveActionInsUrl;
    }

    public void setCorrectiveActionInsUrl(String correctiveActionInsUrl) {
        this.correctiveActionInsUrl = correctiveActionInsUrl;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this item.
     */
    public ArrayList<String> getQuestionItems() {
        return questionItems;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setQuestionItems(ArrayList<String> questionItems) {
        this.questionItems = questionItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    /**
     * A later change to the passed Date also changes this item's start time, since only the
     * reference is kept.
     */
    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getTrnBookTaskDetailId() {
        return trnBookTaskDetailId;
    }

    public void setTrnBookTaskDetailId(String trnBookTaskDetailId) {
        this.trnBookTaskDetailId = trnBookTaskDetailId;
    }
}
