/*
 * Models a task status reply: a lastSeqNo string, one date summary and a list of tasks, each task
 * holding groups and each group holding schedules. The nested Date type carries the same values as
 * TaskDateSummary except taskTypeId, and Task carries those of BookTaskStatus plus id, name,
 * employee title ids and groups. All fields are public, with getters and no setters.
 */
package com.britebex.book.v2.task.response;

import java.util.List;

public class TrnTaskStatusResponse {
    public String lastSeqNo;
    /**
     * Inside this file Date names the nested class below, not java.util.Date, which is not
     * imported here.
     */
    public Date date;
    public List<Task> taskList;

    public String getLastSeqNo() {
        return lastSeqNo;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Returns the list itself, which is null when no list was set.
     */
    public List<Task> getTaskList() {
        return taskList;
    }

    /**
     * Nested classes are inner, not static, so code creating one needs an enclosing instance, such
     * as response.new Date().
     */
    public class Date {
        public String date;
        public int totalGroups;
        public int completedGroups;
        public double progress;
        public int openCA;
        public int closedCA;

        public String getDate() {
            return date;
        }

        public int getTotalGroups() {
            return totalGroups;
        }

        public int getCompletedGroups() {
            return completedGroups;
        }

        public double getProgress() {
            return progress;
        }

        public int getOpenCA() {
            return openCA;
        }

        public int getClosedCA() {
            return closedCA;
        }
    }

    public class Task {
        public String taskId;
        public String taskName;
        public List<String> empTitleIds;
        public List<Group> groups;
        public String trnBookTaskId;
        public boolean completed;
        public double progress;
        public int openCA;
        public int closedCA;

        public String getTrnBookTaskId() {
            return trnBookTaskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskId() {
            return taskId;
        }

        public double getProgress() {
            return progress;
        }

        public boolean isCompleted() {
            return completed;
        }

        public int getOpenCA() {
            return openCA;
        }

        public int getClosedCA() {
            return closedCA;
        }

        public List<String> getEmpTitleIds() {
            return empTitleIds;
        }

        public List<Group> getGroups() {
            return groups;
        }

        public class Group {
            public String bookTaskGroupId;
            public List<Schedule> schedules;

            public String getBookTaskGroupId() {
                return bookTaskGroupId;
            }

            public List<Schedule> getSchedules() {
                return schedules;
            }

            /**
             * Creating a Schedule directly needs a Group instance, which in turn needs a Task
             * instance.
             */
            public class Schedule {
                public String trnBookTaskGroupId;
                public double progress;
                public boolean completed;

                public String getTrnBookTaskGroupId() {
                    return trnBookTaskGroupId;
                }

                public double getProgress() {
                    return progress;
                }

                public boolean isCompleted() {
                    return completed;
                }
            }
        }
    }
}
