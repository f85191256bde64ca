/*
 * Declares what a task row exposes for display: ids, name, progress as int and text, label and
 * time-range colors, status flags and CA counts as strings.
 */
package com.britebex.book.v2.task.db.interfaces;

import java.util.Date;

public interface TaskItemUiController {
    String getId();

    String getTaskId();

    String getTaskName();

    int getProgress();

    /**
     * Default returns 0, so implementers need not override it.
     */
    default int getProgressColor() {
        return 0;
    }

    String getProgressInPercent();

    boolean isCritical();

    boolean getInputLabelVisibility();

    String getTaskInputTypeLabel();

    int getInputLabelColor();

    int getInputLabelBgColor();

    boolean showLabelDivider();

    Date getStartDateTime();

    Date getEndDateTime();

    String getTimeRange();

    int getTimeRangeColor();

    boolean taskCompleted();

    boolean taskExpire();

    String getOpenCACount();

    String getClosedCACount();

    int getTaskTypeId();

    boolean offlineSubmitted();
}
