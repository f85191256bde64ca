/*
 * Maps integer codes to task list filters (open, overdue, all), dispatches each filter to a
 * controller callback and gives the tab position it shows in. Stored codes go through valueOf
 * first.
 */
package com.britebex.book.v2.task.constant;

import java.util.HashMap;
import java.util.Map;

public enum TaskState {

    OPEN(1),
    OVERDUE(2),
    ALL(3),
    DEFAULT(4);

    private static final Map map = new HashMap<>();
    private final int value;

    static {
        for (TaskState TaskState : TaskState.values()) {
            map.put(TaskState.value, TaskState);
        }
    }

    TaskState(int value) {
        this.value = value;
    }

    /**
     * Codes without a constant, e.g. 0 or 9, give DEFAULT.
     */
    public static TaskState valueOf(int pageType) {
        TaskState TaskState = (TaskState) map.get(pageType);
        return TaskState == null ? TaskState.DEFAULT : TaskState;
    }

    public int getValue() {
        return value;
    }

    /**
     * DEFAULT matches no case, so no callback runs.
     */
    public void getTaskState(TaskStateController taskStateController) {
        switch (TaskState.this) {
            case OPEN:
                taskStateController.open();
                break;
            case OVERDUE:
                taskStateController.overdue();
                break;
            case ALL:
                taskStateController.all();
                break;
        }
    }

    /**
     * Tab indices run from 0 to 2, one below each code; DEFAULT shares OPEN's tab 0.
     */
    public int getTabIndex() {
        switch (TaskState.this) {
            case OVERDUE:
                return 1;
            case ALL:
                return 2;
            case OPEN:
            default:
                return 0;
        }
    }

    public interface TaskStateController {
        void open();

        void overdue();

        void all();
    }
}
