/*
 * Describes one group within a task, filled by Gson from keys col1 to col6. It holds ids and a
 * name as strings, plus start and end times as java.util.Date. The constants give one tg_ prefixed
 * name per field.
 */
package com.britebex.book.v2.task.db.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TrnBookTaskGroup {

    @SerializedName("col1")
    private String id;

    @SerializedName("col2")
    private String trnBookTaskId;

    @SerializedName("col3")
    private String bookTaskGroupId;

    @SerializedName("col4")
    private String groupName;

    /**
     * Gson converts these values with the Date adapter its instance is configured with. A string
     * that adapter cannot parse makes deserialization throw, and an absent key leaves the field
     * null.
     */
    @SerializedName("col5")
    private Date startDateTime;

    @SerializedName("col6")
    private Date endDateTime;

    public static final String ID = "tg_trn_id";

    public static final String TRN_BOOK_TASK_ID = "tg_trn_book_task_Id";

    public static final String BOOK_TASK_GROUP_ID = "tg_book_task_group_id";

    public static final String GROUP_NAME = "tg_group_name";

    public static final String START_DATE_TIME = "tg_start_date_time";

    public static final String END_DATE_TIME = "tg_end_date_time";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrnBookTaskId() {
        return trnBookTaskId;
    }

    public void setTrnBookTaskId(String trnBookTaskId) {
        this.trnBookTaskId = trnBookTaskId;
    }

    public String getBookTaskGroupId() {
        return bookTaskGroupId;
    }

    public void setBookTaskGroupId(String bookTaskGroupId) {
        this.bookTaskGroupId = bookTaskGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the mutable Date itself, so calling setTime on it changes this group's start time.
     */
    public Date getStartDateTime() {
        return startDateTime;
    }

    /**
     * Stores the caller's Date by reference, not as a copy.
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

}
