/*
 * Wraps the task database so callers can store synced rows, status answers and counts, and read
 * task lists, counts, locations and notification settings. Synced rows are sent to a table's DAO
 * by table name. A status answer is split into date-summary, task-status and group-status rows,
 * and its last sequence number is written back into the type's sync summary. Task reads are
 * filtered by the employee id from AppAccessUserPreference, and open, overdue and schedule reads
 * also by today's date string from DateService. All calls share the one database manager that the
 * repository gets when it is built.
 */
package com.britebex.book.v2.task.db.repository

import android.app.Application
import android.util.Log

import com.britebex.book.constant.NotificationConstants
import com.britebex.book.managers.BookAppManager
import com.britebex.book.model.MstLocation
import com.britebex.book.model.SyncData
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.util.DateService
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.db.entities.AppPermissionEntity
import com.britebex.book.v2.db.entities.TaskSyncRecordSummary
import com.britebex.book.v2.model.CAOpenCloseCount
import com.britebex.book.v2.task.constant.TaskType
import com.britebex.book.v2.task.db.entity.status.BookTaskGroupStatus
import com.britebex.book.v2.task.db.entity.status.BookTaskStatus
import com.britebex.book.v2.task.db.entity.status.TaskDateSummary
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.response.TrnTaskStatusResponse
import com.britebex.book.v2.task.tuple.AllTaskItem
import com.britebex.book.v2.task.tuple.NotiSchedule
import com.britebex.book.v2.task.tuple.OpenTaskItem
import com.britebex.book.v2.task.tuple.StateTabCount
import com.britebex.book.v2.task.tuple.TaskTypeCount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskDbRepository(private val app: Application) {

    /**
     * Obtained once at construction and used for every call below, except the two notification
     * checks, which call BookTaskDBManager.getInstance(app) again.
     */
    private val mBookTaskDBManager: BookTaskDBManager = BookTaskDBManager.getInstance(app)

    /**
     * Writes the row as given; processTaskTypeCount calls this after merging with the stored
     * counts.
     */
    suspend fun insertTaskCount(taskCount: TaskTypeCount) {
        mBookTaskDBManager.getTaskTypeCountDao().insert(taskCount)
    }

    fun getTaskTypeCount(): TaskTypeCount? = mBookTaskDBManager.taskTypeCountDao.getTaskCount()

    /**
     * Stores the task type counts of a count answer. After a partial refresh (newUpdate false) a
     * count the answer leaves out keeps its stored value; a new update stores the answer as it is.
     */
    suspend fun processTaskTypeCount(body: Any?, newUpdate: Boolean) {
        // A null body or one of any other type returns here, so nothing is written.
        val counts = body as? TaskTypeCount ?: return
        if (!newUpdate) {
            // Example of a partial refresh: stored shift 5, general 3, management 2 and an answer
            // of shift 7 with the other two null are stored as 7, 3, 2. With newUpdate true the
            // same answer is stored as 7, null, null. If no row is stored yet, the answer is kept
            // as it is.
            mBookTaskDBManager.taskTypeCountDao.getTaskCount()?.let { stored ->
                counts.shiftTasks = counts.shiftTasks ?: stored.shiftTasks
                counts.generalTasks = counts.generalTasks ?: stored.generalTasks
                counts.managementTasks = counts.managementTasks ?: stored.managementTasks
            }
        }
        insertTaskCount(counts)
    }

    /**
     * Open, overdue and all task counts of a task type for the state tabs, counted as the lists
     * are loaded (the stored tasks are those of the selected location and dates).
     */
    suspend fun getOpenClosedTotalCount(taskTypeId: Int, locationId: String?, date: String): StateTabCount? {
        // The three counts are read in the order open, overdue, all. Open and overdue depend on
        // today's date, but all counts every task of the type for the employee.
        val taskType = TaskType.valueOf(taskTypeId)
        return StateTabCount(getOpenCount(taskType), getOverdueCount(taskType), getAllCount(taskType))
    }

    suspend fun saveTaskData(syncData: List<SyncData?>?) {
        // Runs the whole loop on Dispatchers.Default instead of the caller's dispatcher, and
        // returns once every row has been handled.
        withContext(Dispatchers.Default) {
            syncData?.let {
                for (data in it) {
                    if (data != null) {
                        // Table names are compared case-insensitively. Null entries and rows for
                        // any other table are skipped without error, and rows are saved in list
                        // order.
                        if (data.tableName.equals("TrnBookTask", ignoreCase = true)) {
                            mBookTaskDBManager.trnBookTaskDao.saveSyncData(data)
                        } else if (data.tableName.equals("TrnBookTaskGroup", ignoreCase = true)) {
                            mBookTaskDBManager.trnBookTaskGroupDao.saveSyncData(data)
                        } else if (data.tableName.equals("TrnBookTaskEquipment", ignoreCase = true)) {
                            mBookTaskDBManager.trnBookTaskEquipmentDao.saveSyncData(data)
                        } else if (data.tableName.equals("TrnBookTaskDetail", ignoreCase = true)) {
                            mBookTaskDBManager.trnBookTaskDetailDao.saveSyncData(data)
                        }
                    }
                }
            }
        }
    }

    fun getTaskIdPendingSubmission(): List<String> {
        return mBookTaskDBManager.trnAnswerDao.getTaskIdPendingSubmission()
    }

    fun getTaskPendingAnswerDetail(trnTaskId: String): List<TrnAnswerDetail> {
        return mBookTaskDBManager.trnAnswerDao.getTaskUpdatedAnswerList(trnTaskId)
    }

    suspend fun restoreEmployeeLocationAccess(synDataList: List<SyncData>?) {
        // Both tables are cleared before the null check, so a null list leaves the employee and
        // location-access tables empty.
        mBookTaskDBManager.mstEmployeeDao.deleteAll()
        mBookTaskDBManager.empLocationAccessDao.deleteAll()
        if (synDataList == null) {
            return
        }
        // A failure partway is logged and passed on to the caller. Rows saved before it stay, so
        // the tables can end up partly restored.
        try {
            for (syncData in synDataList) {
                if (syncData.tableName.equals("MstEmployee", ignoreCase = true)) {
                    mBookTaskDBManager.mstEmployeeDao.saveSyncData(syncData)
                } else if (syncData.tableName.equals("MstEmpLocationAccess", ignoreCase = true)) {
                    mBookTaskDBManager.empLocationAccessDao.saveSyncData(syncData)
                }
            }
        } catch (e: Exception) {
            Log.i("###", "Employee access parsing exception ## :" + e.message)
            throw e
        }
    }

    /**
     * A null answer returns before anything is written, so the stored status rows and the sync
     * summary stay unchanged.
     */
    suspend fun storeTaskStatusData(statusOb: TrnTaskStatusResponse?, taskType: TaskType) {
        if (statusOb == null) {
            return
        }
        val resDate = statusOb.date
        if (resDate != null) {
            // Written only when the answer has a date block; the task type id is set on it so each
            // type keeps its own summary.
            val taskDateSummary = TaskDateSummary()
            taskDateSummary.setDate(resDate.date)
            taskDateSummary.setOpenCA(resDate.openCA)
            taskDateSummary.setClosedCA(resDate.closedCA)
            taskDateSummary.setProgress(resDate.progress)
            taskDateSummary.setCompletedGroups(resDate.completedGroups)
            taskDateSummary.setTotalGroups(resDate.totalGroups)
            taskDateSummary.setTaskTypeId(taskType.value)
            mBookTaskDBManager.taskDateSummaryDao.insertData(taskDateSummary)
        }
        val taskList = statusOb.taskList
        // Every task writes one status row, then one group-status row for each schedule in each of
        // its groups. The group level itself adds no row; only its schedules are stored.
        for (index in taskList.indices) {
            val resItem = taskList[index]
            val bookTaskStatus = BookTaskStatus()
            bookTaskStatus.setTrnBookTaskId(resItem.trnBookTaskId)
            bookTaskStatus.setProgress(resItem.progress)
            bookTaskStatus.setOpenCA(resItem.openCA)
            bookTaskStatus.setClosedCA(resItem.closedCA)
            bookTaskStatus.setCompleted(resItem.isCompleted)
            mBookTaskDBManager.bookTaskStatusDao.insertData(bookTaskStatus)
            val resGroups = resItem.groups
            for (i in resGroups.indices) {
                val scheduleList = resGroups[i].schedules
                for (triIndex in scheduleList.indices) {
                    val trnSchedule = scheduleList[triIndex]
                    val bTaskGroupStatus = BookTaskGroupStatus()
                    bTaskGroupStatus.setTrnBookTaskGroupId(trnSchedule.trnBookTaskGroupId)
                    bTaskGroupStatus.setProgress(trnSchedule.progress)
                    bTaskGroupStatus.setCompleted(trnSchedule.isCompleted)
                    mBookTaskDBManager.bookTaskGroupStatusDao.insertData(bTaskGroupStatus)
                }
            }
        }
        // The last sequence number is recorded only if a sync summary row already exists for this
        // task type; otherwise the status rows are kept but no sequence number is saved.
        val taskSyncRecordSummary = mBookTaskDBManager.getTaskSyncRecordSummaryDao().getTypeData(taskType.value)
        if (taskSyncRecordSummary != null) {
            val serial: String = statusOb.lastSeqNo
            taskSyncRecordSummary.lastSyncRowNumber = serial
            mBookTaskDBManager.taskSyncRecordSummaryDao.insert(taskSyncRecordSummary)
        }
    }

    suspend fun getAllTasks(taskType: TaskType): List<AllTaskItem> {
        // A new AppAccessUserPreference is built on each call, so the employee id is read when the
        // query runs.
        return mBookTaskDBManager.taskQueryDao.getAllTaskList(taskType.value, AppAccessUserPreference().empId)!!
    }

    suspend fun getOpenTasks(taskType: TaskType): List<OpenTaskItem> {
        // Open and overdue lists use today's date string at call time, so the same tasks can move
        // from open to overdue once the date changes.
        return mBookTaskDBManager.taskQueryDao.getOpenTaskList(taskType.value, DateService.getCurrentDateString(), AppAccessUserPreference().empId)!!
    }

    suspend fun getOverdueTasks(taskType: TaskType): List<OpenTaskItem> {
        return mBookTaskDBManager.taskQueryDao.getOverdueTaskList(taskType.value, DateService.getCurrentDateString(), AppAccessUserPreference().empId)!!
    }

    fun getTaskDateSummary(taskTypeId: Int): TaskDateSummary {
        return mBookTaskDBManager.taskDateSummaryDao.getTaskDateSummary(taskTypeId)
    }

    fun getCAOpenClose(taskTypeId: Int): CAOpenCloseCount? {
        return mBookTaskDBManager.taskDateSummaryDao.getCAOpenClose(taskTypeId)
    }

    fun isGeofenceEnable(locationId: String?): Int? {
        return mBookTaskDBManager.getMstLocationDao().isGeofenceEnable(locationId)
    }

    fun getLocation(locationId: String): MstLocation? {
        return mBookTaskDBManager.mstLocationDao.getLocation(locationId)
    }

    /**
     * Same filters as getAllTasks, returned as a count instead of a list.
     */
    suspend fun getAllCount(taskType: TaskType): Int {
        return mBookTaskDBManager.taskQueryDao.getAllCounts(taskType.value, AppAccessUserPreference().empId)
    }

    suspend fun getOpenCount(taskType: TaskType): Int {
        return mBookTaskDBManager.taskQueryDao.getOpenCount(taskType.value, DateService.getCurrentDateString(), AppAccessUserPreference().empId)
    }

    suspend fun getOverdueCount(taskType: TaskType): Int {
        return mBookTaskDBManager.taskQueryDao.getOverdueCount(taskType.value, DateService.getCurrentDateString(), AppAccessUserPreference().empId)
    }

    fun getAssignedLocations(): ArrayList<MstLocation> {
        return mBookTaskDBManager.mstLocationDao.getTaskLocations(AppAccessUserPreference(BookAppManager.getAppInstance()).getEmpId().toString()) as ArrayList<MstLocation>
    }

    fun findOutDefaultLocation(previousSelectedLocationId: String?): String? {

        // A location registered for the device takes priority over every other choice, including
        // the previous selection.
        getRegisteredLocationIdOfDevice()?.let {
            return it
        }

        var defaultLocation: MstLocation? = null

        //first check if previous selected location is available
        if (previousSelectedLocationId != null) {
            // Accepted only if the DAO finds this location among the employee's task locations, so
            // a location that is no longer assigned falls through to the next step.
            defaultLocation = mBookTaskDBManager.mstLocationDao
                    .getTaskLocation(AppAccessUserPreference(BookAppManager.getAppInstance()).empId.toString(), previousSelectedLocationId)
        }

        // if defaultLocation is null, now use location set as home location if assigned to user
        if (defaultLocation == null) {
            defaultLocation = mBookTaskDBManager.mstLocationDao
                    .getTaskLocation(AppAccessUserPreference(BookAppManager.getAppInstance()).empId.toString(), AppAccessUserPreference(BookAppManager.getAppInstance()).homeLocationId)
        }

        // if defaultLocation is null, finally choose the first available location
        if (defaultLocation == null) {
            // Example: no device location, previous id gone, home location not assigned, assigned
            // list [A, B] gives A. An empty or null list leaves defaultLocation null, and the
            // method returns null.
            val taskLocations = mBookTaskDBManager.mstLocationDao
                    .getTaskLocations(AppAccessUserPreference(BookAppManager.getAppInstance()).empId.toString())

            if (taskLocations != null && !taskLocations.isEmpty()) {
                defaultLocation = taskLocations[0]
            }
        }

        return defaultLocation?.id

    }

    /**
     * Reports enabled only when the DAO returns 0 for the shift-task-open setting; any other value
     * means disabled.
     */
    fun isOpenTaskNotificationEnabled(): Boolean =
            0 == BookTaskDBManager.getInstance(app).deviceSpecificNotificationDao
                    .isLocalNotificationEnabled(NotificationConstants.SHIFT_TASK_OPEN.value)

    fun isExpireTaskNotificationEnabled(): Boolean =
            0 == BookTaskDBManager.getInstance(app).deviceSpecificNotificationDao
                    .isLocalNotificationEnabled(NotificationConstants.SHIFT_TASK_EXPIRY.value)

    fun getLocationName(locationId: String?): String? {
        return mBookTaskDBManager.mstLocationDao.getMstLocationAbbr(locationId)
    }

    /**
     * Only shift-type schedules for today's date string are read for local notifications.
     */
    fun getScheduleListForLocalNotifications(): List<NotiSchedule> =
            mBookTaskDBManager.taskQueryDao.getScheduleListForLocalNotifications(TaskType.SHIFT.value, DateService.getCurrentDateString())!!

    fun getTaskExpireNotificationTime(): Int {
        val minutes = mBookTaskDBManager.mstOrganizationDao.getExpireSoonMinutes()
        // Falls back to 15 minutes when the organization has no expire-soon value stored.
        return minutes ?: 15
    }

    /**
     * Like the expire list below, this reads shift-type schedules only, for the date string the
     * caller gives.
     */
    fun getAboutToStartScheduleList(dateString: String?): List<NotiSchedule> =
            mBookTaskDBManager.taskQueryDao.getAboutToStartScheduleList(TaskType.SHIFT.value, dateString)!!

    fun getAboutToExpireScheduleList(dateString: String?): List<NotiSchedule> =
            mBookTaskDBManager.taskQueryDao.getAboutToExpireScheduleList(TaskType.SHIFT.value, dateString)!!


    fun getAppPermissions(): AppPermissionEntity? = mBookTaskDBManager.appPermissionDao.getAppPermission(AppAccessUserPreference().empId.toString())

    suspend fun deleteTrnTaskTables(taskTypeId: Int) {
        // Only the task table is cleared by type. Groups, equipment, details, every sync summary
        // and the three status tables are cleared for all types.
        mBookTaskDBManager.trnBookTaskDao.deleteAll(taskTypeId)
        mBookTaskDBManager.trnBookTaskGroupDao.deleteAll()
        mBookTaskDBManager.trnBookTaskEquipmentDao.deleteAll()
        mBookTaskDBManager.trnBookTaskDetailDao.deleteAll()
        mBookTaskDBManager.taskSyncRecordSummaryDao.deleteAll()
        deleteTaskStatusTables()
    }

    suspend fun deleteTrnTaskTables() {
        // Same tables as the overload above, but the task table is cleared for all types as well.
        mBookTaskDBManager.trnBookTaskDao.deleteAll()
        mBookTaskDBManager.trnBookTaskGroupDao.deleteAll()
        mBookTaskDBManager.trnBookTaskEquipmentDao.deleteAll()
        mBookTaskDBManager.trnBookTaskDetailDao.deleteAll()
        mBookTaskDBManager.taskSyncRecordSummaryDao.deleteAll()
        deleteTaskStatusTables()
    }

    /**
     * Task type counts are not cleared by either deleteTrnTaskTables overload and must be cleared
     * through this call.
     */
    fun deleteTaskCount() {
        mBookTaskDBManager.getTaskTypeCountDao().deleteAll()
    }

    /**
     * Clears the date-summary, task-status and group-status rows that storeTaskStatusData writes.
     */
    private suspend fun deleteTaskStatusTables(){
        mBookTaskDBManager.taskDateSummaryDao.deleteAll()
        mBookTaskDBManager.bookTaskStatusDao.deleteAll()
        mBookTaskDBManager.bookTaskGroupStatusDao.deleteAll()
    }

    /**
     * Also updated by storeTaskStatusData, which rewrites the stored row with a new last sequence
     * number.
     */
    fun saveSyncRecordSummary(taskRecord: TaskSyncRecordSummary) {
        mBookTaskDBManager.getTaskSyncRecordSummaryDao().insert(taskRecord)
    }

    /**
     * Passes the task type id, location and date to the DAO and returns the matching sync summary.
     */
    suspend fun isDataAvailable(id: Int, locationId: String?, date: String?): TaskSyncRecordSummary? = mBookTaskDBManager.getTaskSyncRecordSummaryDao().getLocationId(id, locationId, date)

    fun getLocationId(id: Int, date: String): String? = mBookTaskDBManager.getTaskSyncRecordSummaryDao().getLocationId(id, date)

    suspend fun getTaskSummary(taskTypeId: Int): TaskSyncRecordSummary? = mBookTaskDBManager.getTaskSyncRecordSummaryDao().getTypeData(taskTypeId)

    /**
     * Reads the sequence number that storeTaskStatusData stores from the last status answer.
     */
    fun getLastSyncRowNum(taskTypeId: Int): String? = mBookTaskDBManager.getTaskSyncRecordSummaryDao().getLastSyncRowNum(taskTypeId)

    /**
     * findOutDefaultLocation checks this first.
     */
    fun getRegisteredLocationIdOfDevice(): String? = mBookTaskDBManager.deviceInfoDao.getDeviceRegisteredLocation()
}
