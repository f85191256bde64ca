/*
 * Holds one date's summary of task progress: the date as text, a progress number, total and
 * completed group counts, open and closed CA counts and a task type id. Each field has a matching
 * string key constant and a plain getter and setter.
 */
package com.britebex.book.v2.task.db.entity.status;

public class TaskDateSummary {

    public static final String DATE = "ds_date";
    /**
     * Unlike the other keys, this one has no ds_ prefix.
     */
    public static final String TASK_TYPE_ID = "task_type_id";
    public static final String PROGRESS = "ds_progress";
    public static final String COMPLETED_GROUPS = "ds_completed_groups";
    public static final String TOTAL_GROUPS = "ds_total_groups";
    public static final String OPEN_CA = "ds_open_ca";
    public static final String CLOSE_CA = "ds_close_ca";

    /**
     * The date stays a string; nothing here parses or validates its format.
     */
    private String date;
    private double progress;
    private int totalGroups;
    /**
     * No setter checks that completedGroups stays within totalGroups or that progress agrees with
     * them.
     */
    private int completedGroups;
    private int openCA;
    private int closedCA;
    private int taskTypeId;

    public TaskDateSummary() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getTotalGroups() {
        return totalGroups;
    }

    public void setTotalGroups(int totalGroups) {
        this.totalGroups = totalGroups;
    }

    public int getCompletedGroups() {
        return completedGroups;
    }

    public void setCompletedGroups(int completedGroups) {
        this.completedGroups = completedGroups;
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

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }
}
