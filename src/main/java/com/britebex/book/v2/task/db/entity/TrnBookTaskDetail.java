/*
 * Holds one task detail record that Gson parses from JSON keys col1 to col13, with a getter and
 * setter for every field. It carries related ids as plain strings (trnBookTaskId,
 * trnBookTaskGroupId, equipmentId, questionId, unitId) and does no lookup of its own. The
 * constants give one name per field, and apart from ID each constant's string equals its field
 * name.
 */
package com.britebex.book.v2.task.db.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TrnBookTaskDetail {

    @SerializedName("col1")
    private String trnBookTaskDetailId;

    @SerializedName("col2")
    private String trnBookTaskId;

    @SerializedName("col3")
    private String bookTaskDetailId;

    @SerializedName("col4")
    private String equipmentId;

    @SerializedName("col5")
    private String questionId;

    @SerializedName("col6")
    private String unitId;

    @SerializedName("col7")
    private int readingTypeId;

    @SerializedName("col8")
    private String trnBookTaskGroupId;

    /**
     * retakeReading and raisedTicket are booleans, so Gson needs JSON true or false for them.
     * allowItemSelection below is an int and needs a number.
     */
    @SerializedName("col9")
    private boolean retakeReading;

    @SerializedName("col10")
    private boolean raisedTicket;

    @SerializedName("col11")
    private int allowItemSelection;

    @SerializedName("col12")
    private String correctiveActionInsUrl;

    /**
     * Gson fills this from a JSON array of strings; an absent key leaves it null rather than
     * empty.
     */
    @SerializedName("col13")
    private ArrayList<String> questionItems;

    /**
     * ID uses a td_ prefixed name, while every other constant repeats its field name exactly.
     */
    public static final String ID = "td_trn_id";

    public static final String BOOK_TASK_DETAIL_ID = "bookTaskDetailId";

    public static final String TRN_BOOK_TASK_ID = "trnBookTaskId";

    public static final String EQUIPMENT_ID = "equipmentId";

    public static final String QUESTION_ID = "questionId";

    public static final String UNIT_ID = "unitId";

    public static final String READING_TYPE_ID = "readingTypeId";

    public static final String TRN_BOOK_TASK_GROUP_ID = "trnBookTaskGroupId";

    public static final String RETAKE_READING = "retakeReading";

    public static final String RAISE_TICKET = "raisedTicket";

    public static final String ALLOW_ITEM_SELECTION = "allowItemSelection";

    public static final String CORRECTIVE_ACTION_INS = "correctiveActionInsUrl";

    public static final String QUESTION_ITEMS = "questionItems";

    public int getAllowItemSelection() {
        return allowItemSelection;
    }

    public void setAllowItemSelection(int allowItemSelection) {
        this.allowItemSelection = allowItemSelection;
    }

    public String getCorrectiveActionInsUrl() {
        return correctiveActionInsUrl;
    }

    public void setCorrectiveActionInsUrl(String correctiveActionInsUrl) {
        this.correctiveActionInsUrl = correctiveActionInsUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object.
     */
    public ArrayList<String> getQuestionItems() {
        return questionItems;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setQuestionItems(ArrayList<String> questionItems) {
        this.questionItems = questionItems;
    }

    public String getTrnBookTaskDetailId() {
        return trnBookTaskDetailId;
    }

    public void setTrnBookTaskDetailId(String trnBookTaskDetailId) {
        this.trnBookTaskDetailId = trnBookTaskDetailId;
    }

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

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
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

    /**
     * The boolean accessors use the is prefix, unlike the int flag behind getAllowItemSelection.
     */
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
}
