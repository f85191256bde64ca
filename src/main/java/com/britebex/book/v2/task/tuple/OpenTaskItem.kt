/*
 * Task row filled through public fields and read by the UI through TaskItemUiController, like
 * AllTaskItem but without progress or count data: progress is 0, and its percent text and both
 * counts are null. The !!-unwrapping getters need id, taskId, taskName and both date-times set
 * first. Unlike AllTaskItem, taskExpire compares endDateTime with the system clock, while the time
 * range text and color use DateService.getCurrentDate(). Shift task types have no time range, and
 * their color is 0.
 */
package com.britebex.book.v2.task.tuple

import android.graphics.Color
import com.britebex.book.util.ColorHelper
import com.britebex.book.util.DateService
import com.britebex.book.v2.task.constant.TaskType
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController
import com.britebex.book.v2.task.util.DateRangeHelper
import java.util.Date

class OpenTaskItem : TaskItemUiController {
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
    @JvmField var completed: Boolean = false
    @JvmField var endDateTime: Date? = null
    override fun getEndDateTime(): Date = endDateTime!!
    @JvmField var sequence: Int = 0
    @JvmField var multiday: Int = 0
    @JvmField var critical: Boolean = false
    override fun isCritical(): Boolean = critical
    @JvmField var taskInputTypeId: Int = 0
    @JvmField var taskInputTypeLabel: String? = null
    override fun getTaskInputTypeLabel(): String? = taskInputTypeLabel
    @JvmField var taskInputLabelColor: String? = null
    override fun getInputLabelColor(): Int {
        // Only null or blank strings use the fallback; a non-blank value that Color.parseColor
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
        // True only when a label is shown and the task is critical.
        return !taskInputTypeLabel.isNullOrBlank() && critical
    }

    override fun getOpenCACount(): String? {
        return null
    }

    override fun getClosedCACount(): String? {
        return null
    }

    override fun getProgress(): Int = 0

    override fun getProgressInPercent(): String? = null

    // Expired once the end time is reached; a missing end time counts as not expired.
    override fun taskExpire(): Boolean {
        // Reads the system clock, not DateService; any exception from the comparison is printed
        // and reported as not expired.
        val currentDate = Date()
        return try {
            !currentDate.before(endDateTime)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun offlineSubmitted(): Boolean = offlineSubmitted
    var offlineSubmitted: Boolean = false
    override fun getTimeRange(): String? {
        return if(!TaskType.valueOf(taskTypeId).isShiftTask()) DateRangeHelper.prepareDateRangeString(startDateTime!!, endDateTime!!, DateService.getCurrentDate(), false)
        else null
    }

    override fun getTimeRangeColor(): Int {
        // Passes completed through, whereas getTimeRange always passes false in that position.
        return if(!TaskType.valueOf(taskTypeId).isShiftTask()) ColorHelper.getColor(DateRangeHelper.prepareDateRangeColor(startDateTime!!, endDateTime!!, DateService.getCurrentDate(), completed))
        else 0
    }

}
