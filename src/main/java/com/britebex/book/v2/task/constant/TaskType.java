/*
 * Maps integer codes to shift, general and management tasks, dispatches each to a selection
 * callback and picks which type starts selected given the user's permissions. valueOf converts a
 * stored code before any other call.
 */
package com.britebex.book.v2.task.constant;

import java.util.HashMap;
import java.util.Map;

public enum TaskType {

    SHIFT(1),
    GENERAL(2),
    MANAGEMENT(3),
    DEFAULT(4);

    private static final Map map = new HashMap<>();
    private final int value;

    static {
        for (TaskType TaskType : TaskType.values()) {
            map.put(TaskType.value, TaskType);
        }
    }

    TaskType(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes, e.g. 0, return DEFAULT.
     */
    public static TaskType valueOf(int pageType) {
        TaskType TaskType = (TaskType) map.get(pageType);
        return TaskType == null ? TaskType.DEFAULT : TaskType;
    }

    public int getValue() {
        return value;
    }

    public boolean isShiftTask() {
        return this == TaskType.SHIFT;
    }

    public boolean isGeneralTask() {
        return this == TaskType.GENERAL;
    }

    public boolean isMNGTask() {
        return this == TaskType.MANAGEMENT;
    }

    /**
     * DEFAULT calls no method.
     */
    public void getTaskTypeSelection(TaskTypeSelection taskTypeSelection) {
        switch (TaskType.this) {
            case SHIFT:
                taskTypeSelection.shift();
                break;
            case GENERAL:
                taskTypeSelection.general();
                break;
            case MANAGEMENT:
                taskTypeSelection.management();
                break;
        }
    }

    /**
     * Keeps this type if its permission is granted; otherwise it falls back to the first permitted
     * type in the order shift, general, management. E.g. GENERAL with only shift permission gives
     * SHIFT. With all three permissions false the result is MANAGEMENT.
     */
    public TaskType getDefaultSelectedOption(boolean shiftTaskPermission, boolean generalTaskPermission, boolean managementTaskPermission) {
        TaskType selectedTaskType = null;
        if (TaskType.this == TaskType.SHIFT) {
            if (shiftTaskPermission)
                selectedTaskType = TaskType.SHIFT;
        } else if (TaskType.this == TaskType.GENERAL) {
            if (generalTaskPermission)
                selectedTaskType = TaskType.GENERAL;
        } else if (TaskType.this == TaskType.MANAGEMENT) {
            if (managementTaskPermission)
                selectedTaskType = TaskType.MANAGEMENT;
        }
        // Also reached for DEFAULT, since no branch above matches it.
        if (selectedTaskType == null) {
            if (shiftTaskPermission)
                return SHIFT;
            else if (generalTaskPermission)
                return GENERAL;
            else
                return MANAGEMENT;
        } else
            return selectedTaskType;
    }

    public interface TaskTypeSelection {
        void shift();

        void general();

        void management();
    }
}
