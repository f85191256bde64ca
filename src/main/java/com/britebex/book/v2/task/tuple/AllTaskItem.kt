/*
 * Mutable task row that callers fill through its public fields and that the UI reads only through
 * the TaskItemUiController overrides. The non-null getters unwrap their field with !!, so id,
 * taskId, taskName and both date-times must be assigned before those getters run. Display values
 * are worked out on each call: label colors fall back to fixed hex strings, progress is truncated
 * to an integer, and the time range text and color come from DateRangeHelper measured against
 * DateService.getCurrentDate(). Shift task types get no time range.
 */
package com.britebex.book.v2.task.tuple

import android.graphics.Color
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DateService
import com.britebex.book.v2.task.constant.TaskType
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController
import com.britebex.book.v2.task.util.DateRangeHelper
import com.britebex.book.v2.util.ProgressUtil
import java.util.Date

class AllTaskItem : TaskItemUiController {
    @JvmField var taskTypeId: Int = 0
    override fun getTaskTypeId(): Int = taskTypeId
    @JvmField var id: String? = null
    override fun getId(): String = id!!
    @JvmField var taskId: String? = null
    override fun getTaskId(): String = taskId!!
    @JvmField var taskName: String? = null
    override fun getTaskName(): String = taskName!!
    @JvmField var startDateTime: Date? = null
    override fun getStartDateTime(): Date = startDateTime!!
    override fun taskCompleted(): Boolean = completed
    @JvmField var endDateTime: Date? = null
    override fun getEndDateTime(): Date = endDateTime!!
    @JvmField var sequence: Int = 0
    @JvmField var multiday: Int = 0
    @JvmField var startDate: String? = null
    @JvmField var endDate: String? = null
    @JvmField var progress: Double = 0.0
    override fun getProgressInPercent(): String = "${getProgress()}%"
    /**
     * Truncates toward zero, so a progress of 67.9 gives 67 and getProgressInPercent gives "67%".
     */
    override fun getProgress(): Int = progress.toInt()
    override fun getProgressColor(): Int = ProgressUtil.getProgressColor(getProgress())
    @JvmField var critical: Boolean = false
    override fun isCritical(): Boolean = critical
    @JvmField var taskInputTypeId: Int = 0
    @JvmField var taskInputTypeLabel: String? = null
    override fun getTaskInputTypeLabel(): String? = taskInputTypeLabel
    @JvmField var taskInputLabelColor: String? = null
    override fun getInputLabelColor(): Int {
        // Only null or blank strings reach the fallback; a non-blank value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        return if (!taskInputLabelColor.isNullOrBlank())
            Color.parseColor(taskInputLabelColor)
        else
            Color.parseColor("#6B6C6F")
    }

    @JvmField var taskInputLabelBgColor: String? = null
    override fun getInputLabelBgColor(): Int {
        return if (!taskInputLabelBgColor.isNullOrBlank())
            Color.parseColor(taskInputLabelBgColor)
        else
            Color.parseColor("#E4E5E7")
    }

    override fun getInputLabelVisibility(): Boolean {
        return !taskInputTypeLabel.isNullOrBlank()
    }

    override fun showLabelDivider(): Boolean {
        // The divider shows only when a label is present and the task is critical; either one
        // alone leaves it hidden.
        return !taskInputTypeLabel.isNullOrBlank() && critical
    }

    override fun taskExpire(): Boolean {
        // This type never reports expiry, unlike OpenTaskItem, which compares the end time with
        // the clock.
        return false
    }

    override fun offlineSubmitted(): Boolean = offlineSubmitted
    var offlineSubmitted: Boolean = false
    override fun getTimeRange(): String? {
        // Passes false as the last argument whatever completed holds, while getTimeRangeColor
        // passes completed.
        return if(!TaskType.valueOf(taskTypeId).isShiftTask()) DateRangeHelper.prepareDateRangeString(startDateTime!!, endDateTime!!, DateService.getCurrentDate(), false)
        else null
    }

    override fun getTimeRangeColor(): Int {
        return if(!TaskType.valueOf(taskTypeId).isShiftTask()) ColorHelper.getColor(DateRangeHelper.prepareDateRangeColor(startDateTime!!, endDateTime!!, DateService.getCurrentDate(), completed))
        else 0
    }

    override fun getOpenCACount(): String? {
        // Zero or negative counts become null, so 0 gives null and 3 gives "3".
        return if (openCA > 0) openCA.toString() else null
    }

    @JvmField var openCA: Int = 0

    override fun getClosedCACount(): String? {
        return if (closedCA > 0) closedCA.toString() else null
    }

    @JvmField var closedCA: Int = 0

    @JvmField var completed: Boolean = false

}
