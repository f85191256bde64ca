/*
 * Holds a task's status as plain values: its trnBookTaskId, a progress number, a completed flag
 * and open and closed CA counts, with string keys named after each field.
 */
package com.britebex.book.v2.task.db.entity.status;

public class BookTaskStatus {
    /**
     * The keys share the ts_ prefix; nothing in this class reads them.
     */
    public static final String TRN_BOOK_TASK_ID = "ts_trn_book_task_id";
    public static final String PROGRESS = "ts_progress";
    public static final String COMPLETED = "ts_completed";
    public static final String OPEN_CA = "ts_open_ca";
    public static final String CLOSE_CA = "ts_close_ca";
    private String trnBookTaskId;
    /**
     * Setters store values unchecked, so progress has no enforced range and the counts may be
     * negative.
     */
    public double progress;
    public boolean completed;
    public int openCA;
    public int closedCA;

    public BookTaskStatus() {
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

    public int getOpenCA() {
        return openCA;
    }

    public void setOpenCA(int openCA) {
        this.openCA = openCA;
    }

    public int getClosedCA() {
        return closedCA;
    }

    public void setClosedCA(int closedCA) {
        this.closedCA = closedCA;
    }

    public String getTrnBookTaskId() {
        return trnBookTaskId;
    }

    public void setTrnBookTaskId(String trnBookTaskId) {
        this.trnBookTaskId = trnBookTaskId;
    }
}
