/*
 * Holds one group's progress value and completed flag, keyed by trnBookTaskGroupId, and names the
 * three BookTaskGroupStatus columns in constants. BookTaskGroupStatusDao_Impl reads it through its
 * getters when binding an insert.
 */
package com.britebex.book.v2.task.db.entity.status;

/**
 * Progress and completed flag of one task group schedule, keyed by its trnBookTaskGroupId (table
 * BookTaskGroupStatus).
 */
public class BookTaskGroupStatus {
    /**
     * These strings must match the column names in the DAO's INSERT statement.
     */
    public static final String TRN_BOOK_TASK_GROUP_ID = "gs_trn_book_task_group_id";
    public static final String PROGRESS = "gs_progress";
    public static final String COMPLETED = "gs_completed";
    private String trnBookTaskGroupId;
    /**
     * Public as well as reachable through getters and setters, so code can write them without
     * going through the setters.
     */
    public double progress;
    public boolean completed;

    public String getTrnBookTaskGroupId() {
        return trnBookTaskGroupId;
    }

    public void setTrnBookTaskGroupId(String trnBookTaskGroupId) {
        this.trnBookTaskGroupId = trnBookTaskGroupId;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
