/*
 * Room read queries over taskByLocationView, trnbooktask and trnbooktaskgroup. They split tasks
 * into open, overdue and all, and pick schedules for local notifications. Each count query repeats
 * the WHERE clause of a list query, so a count equals the size of its list only while both filters
 * stay identical. Dates are compared through SQLite date(), which drops the time of day, and
 * BETWEEN includes both ends. Suspend queries run on Room's background executor, while the plain
 * ones block the calling thread.
 */
package com.britebex.book.v2.task.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.britebex.book.v2.task.db.tuples.TrnTaskItem
import com.britebex.book.v2.task.tuple.AllTaskItem
import com.britebex.book.v2.task.tuple.NotiSchedule
import com.britebex.book.v2.task.tuple.OpenTaskItem

@Dao
interface TaskQueryDao {
    var LOG_TAG: String
        get() = TaskQueryDao::class.java.canonicalName
        set(value) {
            TODO()
        }

    /**
     * Open means scheduled at the location, due, and with the target day inside the start–end
     * window. A task whose window ends on the target day still counts; on the day after, it no
     * longer does.
     */
    @Query("SELECT count(trnBookTaskId) FROM taskByLocationView WHERE isLocationScheduled = 1 And isTaskDue = 1 And date(:targetDate) BETWEEN date(startDateTime) AND date(endDateTime) And typeId = :taskTypeId And empId = :empId")
    suspend fun getOpenCount(taskTypeId: Int, targetDate: String, empId: Int): Int

    @Query("SELECT * FROM taskByLocationView WHERE isLocationScheduled = 1 And isTaskDue = 1 And date(:targetDate) BETWEEN date(startDateTime) AND date(endDateTime) And typeId = :taskTypeId And empId = :empId")
    suspend fun getOpenTaskList(taskTypeId: Int, targetDate: String, empId: Int): List<OpenTaskItem>

    /**
     * Reads trnbooktask directly instead of the view, so there is no employee or schedule filter.
     * The list is empty when the id, type or date window does not match.
     */
    @Query("SELECT * FROM trnbooktask WHERE typeId = :taskTypeId AND trnBookTaskId = :trnTaskId AND date(:targetDate) BETWEEN date(startDateTime) AND date(endDateTime)")
    fun getOpenTaskTrnQuestionList(taskTypeId: Int, trnTaskId: String, targetDate: String): List<TrnTaskItem>

    @Query("SELECT * FROM trnbooktask WHERE typeId = :taskTypeId AND trnBookTaskId = :trnTaskId")
    fun getTaskTrnQuestionList(taskTypeId: Int, trnTaskId: String): List<TrnTaskItem>

    /**
     * Uses strict greater-than, so a task qualifies only from the day after its end date, never on
     * the end day itself.
     */
    @Query("SELECT * FROM trnbooktask WHERE typeId = :taskTypeId AND trnBookTaskId = :trnTaskId AND date(:targetDate) > date(endDateTime)")
    fun getOverdueTaskTrnQuestionList(
        taskTypeId: Int,
        trnTaskId: String,
        targetDate: String
    ): List<TrnTaskItem>

    /**
     * This overdue filter requires isLocationScheduled = 0 and does not test isTaskDue, unlike the
     * open queries.
     */
    @Query("SELECT count(trnBookTaskId) FROM taskByLocationView WHERE isLocationScheduled = 0 And date(:targetDate) > date(endDateTime) And typeId = :taskTypeId And empId = :empId")
    suspend fun getOverdueCount(taskTypeId: Int, targetDate: String, empId: Int): Int

    @Query("SELECT * FROM taskByLocationView WHERE isLocationScheduled = 0 And date(:targetDate) > date(endDateTime) And typeId = :taskTypeId And empId = :empId")
    suspend fun getOverdueTaskList(taskTypeId: Int, targetDate: String, empId: Int): List<OpenTaskItem>

    /**
     * No date or schedule filter, so every row of the type for the employee is counted.
     */
    @Query("SELECT count(trnBookTaskId) FROM taskByLocationView WHERE typeId = :taskTypeId And empId = :empId")
    suspend fun getAllCounts(taskTypeId: Int, empId: Int): Int

    @Query("SELECT * FROM taskByLocationView WHERE typeId = :taskTypeId And empId = :empId")
    suspend fun getAllTaskList(taskTypeId: Int, empId: Int): List<AllTaskItem>

    /**
     * Joins each group to its task only to filter by task type, then returns groups starting on or
     * after the target day.
     */
    @Query("SELECT g.* FROM trnbooktaskgroup g INNER JOIN trnbooktask t ON g.trnBookTaskId = t.trnBookTaskId WHERE t.typeId = :taskTypeId AND date(g.startDateTime) >= date(:targetDate)")
    fun getScheduleListForLocalNotifications(taskTypeId: Int, targetDate: String): List<NotiSchedule>

    /**
     * A null targetDate makes date() null, so the comparison is never true and the result is
     * empty.
     */
    @Query("SELECT g.* FROM trnbooktaskgroup g INNER JOIN trnbooktask t ON g.trnBookTaskId = t.trnBookTaskId WHERE t.typeId = :taskTypeId AND date(g.startDateTime) = date(:targetDate)")
    fun getAboutToStartScheduleList(taskTypeId: Int, targetDate: String?): List<NotiSchedule>

    @Query("SELECT g.* FROM trnbooktaskgroup g INNER JOIN trnbooktask t ON g.trnBookTaskId = t.trnBookTaskId WHERE t.typeId = :taskTypeId AND date(g.endDateTime) = date(:targetDate)")
    fun getAboutToExpireScheduleList(taskTypeId: Int, targetDate: String?): List<NotiSchedule>
}
