package com.britebex.book.v2.task.db.tuples;

/**
 * A task group of one transaction task, as the task detail screen builds its sections from it.
 */
public class GroupItem {
    public String trnBookTaskGroupId;
    public String bookTaskGroupId;
    public String groupName;
}
