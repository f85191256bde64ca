/*
 * Drives a task list screen: it holds the selected task type, state tab, location and date window,
 * and publishes results through MutableLiveData fields that the screen observes. Construction
 * reads stored permissions, picks the starting task type, computes the end date and default
 * location, and starts listening for task-submit events. syncTaskData sets the date window,
 * cancels running jobs and hands work to action classes on the IO dispatcher. The helper methods
 * build request maps from the current fields, call TaskApiRepo, store results through
 * TaskDbRepository and refresh the screen through loadDataOnUi. Each background step keeps its Job
 * in a field, so a new request cancels the earlier one of the same kind.
 */
package com.britebex.book.v2.task.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.ConnectivityManager
import com.britebex.book.R
import com.britebex.book.constant.NotificationConstants
import com.britebex.book.model.MstLocation
import com.britebex.book.model.SyncData
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.preference.AppRememberPreference
import com.britebex.book.util.DateService
import com.britebex.book.v2.db.entities.AppPermissionEntity
import com.britebex.book.v2.db.entities.TaskSyncRecordSummary
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.model.CAOpenCloseCount
import com.britebex.book.v2.model.Message
import com.britebex.book.v2.task.constant.TaskState
import com.britebex.book.v2.task.constant.TaskType
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController
import com.britebex.book.v2.task.db.repository.TaskDbRepository
import com.britebex.book.v2.task.repo.TaskApiRepo
import com.britebex.book.v2.task.request.TaskStatusRequest
import com.britebex.book.v2.task.request.TrnTaskListRequest
import com.britebex.book.v2.task.response.TrnTaskStatusResponse
import com.britebex.book.v2.task.response.model.TaskAlarmInfo
import com.britebex.book.v2.task.taskdetails.util.locationUtils.LocationHelper
import com.britebex.book.v2.task.tuple.OpenTaskItem
import com.britebex.book.v2.task.tuple.StateTabCount
import com.britebex.book.v2.task.tuple.TaskTypeCount
import com.britebex.book.v2.util.ApiErrorHandler
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskListViewModel(app : Application, notificationType : String) :
    AndroidViewModel(app) {
    companion object {
        internal val TAG = TaskListViewModel::class.java.canonicalName
        /**
         * Number of days the start date reaches back for non-shift task types; shift tasks use a
         * one-day window instead, with start and end on the same date (see prepareStartDate).
         */
        const val DATE_RANGE = 100
    }

    var app : Application
    var taskDbRepo : TaskDbRepository
    internal var apiRepo: TaskApiRepo
    val noLocationAccessError = MutableLiveData<Boolean>()
    val localErrors = MutableLiveData<Message>()
    val internetAvailability = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()
    val apiError = MutableLiveData<ApiResponse>()
    var taskList = MutableLiveData<List<TaskItemUiController>>()
    val stateTabCount = MutableLiveData<StateTabCount>()
    val alarmManagerCall = MutableLiveData<TaskAlarmInfo>()
    val updatedLocationList = MutableLiveData<List<MstLocation>>()
    private val mTaskList:ArrayList<TaskItemUiController>
    val taskStateTabChange = MutableLiveData<TaskState>()
    val performTaskTypeClick = MutableLiveData<TaskType>()
    var locationIdUpdate = MutableLiveData<String>()
    var updateDateString = MutableLiveData<Boolean>()
    val reinitAdapter = MutableLiveData<Boolean>()
    val updateProgressBarOnUi = MutableLiveData<Int>()
    val updateCAOpenCloseCount = MutableLiveData<CAOpenCloseCount>()
    val checkUnSubmitted = MutableLiveData<Boolean>()
    val showTaskSavedMsg = MutableLiveData<Boolean>()
    val taskTypeCount = MutableLiveData<TaskTypeCount>()
    /**
     * Read by every request map and DB query below; it starts at "0" until a caller assigns it.
     */
    var locationId: String = "0"
    lateinit var taskType: TaskType
    /**
     * Selected state tab; loadTaskDataOnUi asserts it is non-null with !!.
     */
    var taskState: TaskState? = TaskState.OPEN
    private var mAppPermissions:AppPermissionEntity?=null
    /**
     * lateinit and set only by syncTaskData, so openCloseRequestParams, getTaskDate for non-shift
     * types and the request builders throw UninitializedPropertyAccessException if called before
     * the first sync.
     */
    private lateinit var startDateCal: Calendar
    /**
     * Set from prepareEndDate in init and syncTaskData, and by updateDate; this is the date that
     * syncs, tab counts and sync records use.
     */
    var endDateCal: Calendar?=null
    lateinit var empId:String
    /**
     * Resolved once in init; while it is null, loadData, updateTaskType and updateDate only post
     * noLocationAccessError.
     */
    private var defaultLocationId: String?

    val appPermissionEntity:AppPermissionEntity?
    get() = mAppPermissions

    /**
     * Returns the backing list itself, not a copy, so callers share the list that taskAvailable
     * also reads.
     */
    val taskItems : ArrayList<TaskItemUiController>
     get() = mTaskList

    /**
     * Order matters here: taskType must be final before prepareEndDate and getLocationId read it,
     * and endDateCal must exist before the default location lookup.
     */
    init {
        this.app = app
        taskDbRepo = TaskDbRepository(this.app)
        apiRepo = TaskApiRepo()
        mTaskList= ArrayList()
        mAppPermissions=taskDbRepo.getAppPermissions()
        // The remembered screen name must match a TaskType constant, otherwise Enum.valueOf throws
        // IllegalArgumentException.
        var defaultScreen=TaskType.valueOf(
            AppRememberPreference(
                getApplication<Application>().applicationContext
            ).getDefaultScreen())
        if (mAppPermissions != null) {
            // When a permissions row exists, the remembered type is narrowed against the three
            // permission flags.
            defaultScreen=  defaultScreen.getDefaultSelectedOption(mAppPermissions!!.shiftTaskPermission,
                mAppPermissions!!.generalTaskPermission,
                mAppPermissions!!.managementTaskPermission)
        }
        taskType = defaultScreen

        // The notification code is looked up by code; an unknown code reads as DEFAULT. A local or
        // critical-expired notification opens the shift list, but only with shift permission.
        val nType=NotificationConstants.valueOf1(notificationType)
        if (nType.isLocalNotification || nType.isCriticalTaskExpired){
            if (appPermissionEntity!=null && appPermissionEntity!!.shiftTaskPermission) {
                taskType = TaskType.SHIFT
            }
        }
        // Read once; every request map below sends this value as empId.
        empId = AppAccessUserPreference(this.app).getEmpId().toString()
        endDateCal=prepareEndDate()
        // Looks up the location for the current type and end date, then resolves the default
        // location id from it; a null result blocks later loading.
        defaultLocationId =  taskDbRepo.findOutDefaultLocation( taskDbRepo.getLocationId(taskType.getValue(), DateService.getDateString(endDateCal)))
        // Called only after every field is set, because a submit event runs getTaskPartialData,
        // which reads those fields.
        registerSubmitEventCollector()
    }

    /**
     * Collects the shared submit flow for the life of viewModelScope; each true value shows the
     * saved message and runs a partial sync, and false values are ignored. The collector waits for
     * getTaskPartialData, which only starts its jobs and then returns.
     */
    private fun registerSubmitEventCollector() {
        viewModelScope.launch {
            TaskFlowManager.taskSubmitCollector.collect { submitted ->
                if (submitted) {
                    showTaskSavedMsg.postValue(true)
                    getTaskPartialData()
                }
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; the default location is published before
     * the task type, so observers receive them in that order.
     */
    fun loadData() {
        if (defaultLocationId == null) {
            noLocationAccessError.postValue(true)
            return
        }

        locationIdUpdate.setValue(defaultLocationId!!)
        performTaskTypeClick .setValue( taskType)
    }


    /**
        Changes taskType and resets the selected state to open.
    * */
    fun updateTaskType(taskType : TaskType){
        if (defaultLocationId == null) {
            noLocationAccessError.postValue(true)
            return
        }
        this.taskType = taskType
        // updateTaskState uses setValue, so this method must also be called on the main thread.
        updateTaskState(TaskState.OPEN)
    }

    /**
        Publishes the new locationId and resets the selected state to open.
     * */
    fun updateLocation(locationId : String){
        // The locationId field is left unchanged; only observers of locationIdUpdate receive the
        // new id.
        this.locationIdUpdate.value = locationId
        updateTaskState(TaskState.OPEN)
    }

    /**
        Changes date; the current date shows open tasks, any other date overdue tasks.
     * */
    fun updateDate(cal : Calendar){
        if (defaultLocationId == null) {
            noLocationAccessError.postValue(true)
            return
        }
        // compareTo compares the instant in milliseconds, so only the exact same instant is
        // ignored. Example: picking today at 09:00 when endDateCal is today at 08:00 still stores
        // the new calendar and selects OPEN.
        if (endDateCal != null && endDateCal!!.compareTo(cal) == 0) {
        } else {
            this.endDateCal = cal
            if (DateService.isSameDay(this.endDateCal!!.time, Date())) {
                updateTaskState(taskState = TaskState.OPEN)
            } else {
                updateTaskState(taskState = TaskState.OVERDUE)
            }
        }
    }


    /**
     * Packs the current filter into a Bundle of strings; status is the caller's code sent as text,
     * and both dates are formatted by DateService.getDateString, so startDateCal must already be
     * set.
     */
    fun openCloseRequestParams(status:Int):Bundle{
        val bundle=Bundle()
        bundle.putString("locationId",locationId)
        bundle.putString("taskType", taskType.getValue().toString())
        bundle.putString("status",status.toString())
        bundle.putString("endDate",DateService.getDateString(endDateCal))
        bundle.putString("startDate", DateService.getDateString(startDateCal))
        bundle.putString("empId",empId)
        return bundle
    }



    private fun updateTaskSummary() {
        // Progress is posted as null, not 0, when there is no summary; only the two CA counts fall
        // back to 0.
        val taskDateSummary  =  taskDbRepo.getTaskDateSummary(taskType.getValue());
        // A missing summary reads as an empty one: 0 progress and 0 for both CA counts.
        updateProgressBarOnUi.postValue(taskDateSummary?.progress?.toInt())
        updateCAOpenCloseCount.postValue(
            CAOpenCloseCount(
                taskDateSummary?.openCA ?: 0,
                taskDateSummary?.closedCA ?: 0
            )
        );
    }

    private fun checkUnsubmittedChanges() {
        // Makes no check itself; it only posts true for whoever observes checkUnSubmitted.
        checkUnSubmitted.postValue(true)
    }

    /**
        Main function to sync task data.
     * */
    fun syncTaskData(){
        // The dates are refreshed first, so updateDateString observers and every later request see
        // the new window.
        endDateCal=prepareEndDate()
        startDateCal = prepareStartDate()
        updateDateString.postValue(true)
        // Running jobs of all four kinds are cancelled, so work started for an older filter is
        // told to stop before the new sync begins.
        if (updateLocationJob?.isActive == true){
            updateLocationJob?.cancel()
        }

        if (refreshAllTaskJob?.isActive == true){
            refreshAllTaskJob?.cancel()
        }

        if (refreshPartialTaskJob?.isActive == true){
            refreshPartialTaskJob?.cancel()
        }

        if (taskCountTaskJob?.isActive == true){
            taskCountTaskJob?.cancel()
        }

        // startDateCal is computed again inside the job, from the taskType and endDateCal current
        // at that time, and the action then runs on the IO dispatcher.
        updateLocationJob =  viewModelScope.launch{
            withContext(Dispatchers.IO){
                startDateCal = prepareStartDate()
                SyncTaskDataAction(this@TaskListViewModel).run()
            }
        }
    }
    private var updateLocationJob : Job? = null

    private fun prepareStartDate(): Calendar {
       // Example: for general or management tasks the window starts 100 days before now; for shift
       // tasks the start is endDateCal itself (the same Calendar instance, or now), so start and
       // end fall on one day.
       var startDateCal = if (taskType != TaskType.SHIFT) {
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -DATE_RANGE)
            }
        } else {
            endDateCal ?: Calendar.getInstance()
        }
        return startDateCal
    }

    private fun prepareEndDate(): Calendar {
        // Shift tasks keep the date already picked (or today if none); other types always end at
        // the current moment, so a date chosen with updateDate does not last past a sync for them.
        var endDate=endDateCal ?: Calendar.getInstance()
        if (taskType != TaskType.SHIFT) endDate= Calendar.getInstance()
        return endDate
    }

    /**
        updates task state to show tasks accordingly.
     * */
    fun onClickTaskStatusTab(tabIndex : Int){
        // tabIndex is a TaskState ordinal; an index outside values() throws
        // ArrayIndexOutOfBoundsException. setValue requires the main thread.
        taskState = TaskState.values()[tabIndex]
        reinitAdapter.setValue(true)
        checkUnsubmittedChanges()
    }


    /**
        1. Updates and notify the change.
     * */
    private fun updateTaskState(taskState: TaskState){
        // Only records and publishes the state; nothing is loaded here.
        this.taskState = taskState
        taskStateTabChange.setValue(taskState)
    }

    fun refreshTaskData(){
        // Calls no API; like a tab click, it only posts the unsubmitted-changes check.
        checkUnsubmittedChanges()
    }


    fun updateTaskList(taskList : List<TaskItemUiController>){
        // Contents are replaced in place, so holders of taskItems see the new items.
        this.mTaskList.clear()
        this.mTaskList.addAll(taskList);
    }

    fun taskAvailable():Boolean{
        return mTaskList.size>0
    }

    fun isShift() : Boolean{
        return taskType == TaskType.SHIFT
    }


    /**
        Syncs the task type counts in the background.
     * */
    private var taskCountTaskJob: Job? = null
    /**
     * Cancels a still-running count job, starts a new one on viewModelScope and returns without
     * waiting. On success the body is stored with newUpdate (true from a full sync, false from a
     * partial one) and the merged counts are posted; failed responses are dropped and exceptions
     * are only logged.
     */
    private suspend fun syncTaskTypeCounts(newUpdate: Boolean) {
        if (taskCountTaskJob?.isActive == true){
            taskCountTaskJob?.cancel()
        }
        taskCountTaskJob =  viewModelScope.launch{
            try {
                val (shift, general, management) = getRequiredCountTypes()
                val response = apiRepo.taskTypeCount(getTaskTypeCountRequest(shift, general, management))
                if (response.isSuccessful) {
                    taskDbRepo.processTaskTypeCount(response.body, newUpdate)
                    showOpenTasksCount()
                }
            }
            catch (e:Exception){
                Log.e(TAG,"${e.message}")
            }
        }
    }

    /**
     * 1. Open task count with task type
     * */
    internal suspend fun syncTaskTypeCountsOnIo(newUpdate: Boolean) = SyncTaskTypeCountsAction(newUpdate, this).run()

    /**
     * Merges the stored per-type counts with the live open count of the selected type. Example:
     * taskType SHIFT, 5 stored shift tasks and 3 open in the DB gives shiftTasks 3; with 0 open it
     * keeps the stored 5. The other two types keep their stored values, and a missing count
     * becomes 0.
     */
    internal suspend fun showOpenTasksCount(){
        try {
            var taskTypeCount= taskDbRepo.getTaskTypeCount()
            // With no stored row, a new TaskTypeCount is filled instead of posting nothing.
            if (taskTypeCount == null) taskTypeCount=TaskTypeCount()
            val noOfOpenTasks=taskDbRepo.getOpenCount(taskType)
            if (taskType.isShiftTask && noOfOpenTasks!=0) taskTypeCount.shiftTasks = noOfOpenTasks else taskTypeCount.shiftTasks = taskTypeCount.shiftTasks?:0
            if (taskType.isGeneralTask && noOfOpenTasks!=0) taskTypeCount.generalTasks = noOfOpenTasks else taskTypeCount.generalTasks = taskTypeCount.generalTasks?:0
            if (taskType.isMNGTask && noOfOpenTasks!=0) taskTypeCount.managementTasks = noOfOpenTasks else taskTypeCount.managementTasks = taskTypeCount.managementTasks?:0
            this.taskTypeCount.postValue(taskTypeCount)
        }
        catch (e:Exception){
            Log.e(TAG," ${e.message}")
        }

    }

    private var refreshAllTaskJob: Job? = null
    /**
     * A full sync: counts are requested with newUpdate true, and the full data load runs in its
     * own job that replaces any earlier one; the function returns once both jobs are started.
     */
    internal suspend fun getTaskFullData(){
        Log.i(TAG,"Init: API calls for task data, task status and task type count");
        // load task type counts
        syncTaskTypeCounts(true)

        if (refreshAllTaskJob?.isActive == true){
            refreshAllTaskJob?.cancel()
        }
        refreshAllTaskJob =  viewModelScope.launch{
            loadTaskFullData()
        }

    }

    private var refreshPartialTaskJob: Job? = null
    /**
     * A partial sync: counts are requested with newUpdate false, then the status result is stored
     * for the current type and the screen is reloaded. When syncTaskStatus fails, null is passed
     * to storeTaskStatusData and loadDataOnUi still runs.
     */
    internal suspend fun getTaskPartialData(){

        Log.i(TAG,"Init: API calls for task data, task status and task type count");
        // load task type counts
        syncTaskTypeCounts(false)

        if (refreshPartialTaskJob?.isActive == true){
            refreshPartialTaskJob?.cancel()
        }
        refreshPartialTaskJob =  viewModelScope.launch{
            taskDbRepo.storeTaskStatusData(syncTaskStatus()?.body as TrnTaskStatusResponse?, taskType)
            loadDataOnUi()
        }

    }

    fun showLocationPicker(){

        // Uses .value, so it must be called on the main thread; with no connection it only posts
        // false.
        if (!ConnectivityManager.isConnectedToInternet()) {
            internetAvailability.value = false
            return
        }

        // Registered location cant be changed
        if (taskDbRepo.getRegisteredLocationIdOfDevice() != null) {
            localErrors.value = Message(R.string.txt_registered_location,R.string.err_location_cant_change)
        } else {
            // A null or empty list of assigned locations posts nothing.
            val updatedLocationList = this.taskDbRepo.getAssignedLocations()
            if(!updatedLocationList.isNullOrEmpty()){

                this.updatedLocationList.value =  updatedLocationList
            }
        }
    }


    /**
     * Calls run in this order: tab counts, summary, list, open counts. updateTabCounts returns
     * before its query runs, and the open and overdue list loads run in their own coroutines, so
     * these LiveData updates can arrive in any order.
     */
    internal suspend fun loadDataOnUi() {

         updateTabCounts()

         updateTaskSummary()

        Log.i(TAG, "# loadDataOnUi block ");


        loadTaskDataOnUi()

        showOpenTasksCount()
    }

    /**
        1. Updates tab wise task count to show status change of task
     * */
    private suspend fun updateTabCounts(){
        Log.i(TAG,"# Init: Status wise task count...")
        // Launched and not awaited; a null count from the DB posts nothing.
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val tabCount = taskDbRepo.getOpenClosedTotalCount(taskType.getValue(), locationId, DateService.getDateString(endDateCal))
                tabCount?.let {
                    stateTabCount.postValue(it)
                }
            }
        }
    }

    /**
     * Load data from Db for the selected task state.
     * */
    private suspend fun loadTaskDataOnUi() {
        Log.i(TAG,"# Init: Get data from DB and load data on UI");
        // taskState must be non-null or !! throws. TaskState calls the callback for its own value;
        // open and overdue start new coroutines, while all runs inline.
        taskState!!.let {
            it.getTaskState(object : TaskState.TaskStateController{
                override fun open(){
                    viewModelScope.launch{
                        loadOpenTaskData()
                    }
                }
                override fun overdue() {
                    viewModelScope.launch{
                        loadOverdueTaskData()
                    }
                }

                override fun all() {
                    loadTaskDataOnUiAll()
                }

            })
        }
    }


    /**
     * Returns true only for a successful response whose body was saved. On every successful
     * response the sync record for the current type, location and end date is saved first, even
     * when the body is null. Failed responses and unexpected exceptions post apiError; lost
     * connectivity and cancellation return false without posting.
     */
    internal suspend fun getTrnTask():Boolean
    {

        try {
            val response=apiRepo.trnTaskSync(getTrnTaskListRequest())
            if (!response.isSuccessful){
                this.apiError.postValue(response)
                return false
            }
            else{
                taskDbRepo.saveSyncRecordSummary(
                    getTaskSyncRequestData()
                )
                if(response.body != null){
                    Log.i(TAG, "# Save trn data to Room...");
                    // The body is cast to List<SyncData?>; any other body type throws
                    // ClassCastException, which the general handler below catches.
                    taskDbRepo.saveTaskData(response.body as List<SyncData?>);
                    return true
                }
                return false
            }
        }
        catch (e:NoConnectivityException){
            Log.e(TAG,"## ${e.message}")
            return false
        }
        catch (e:CancellationException){
            Log.e(TAG,"## ${e.message}")
            return false
        }
        catch (e:Exception)  {
            Log.e(TAG,"## ${e.message}")
            apiError.postValue(ApiErrorHandler().getError(e))
            return false
        }


    }

    /**
     * Marks, in place, each item whose id equals an id pending submission, comparing every item
     * with every pending id; items with no match keep their flag as it was.
     */
    fun appendOfflineSubmittedTaskFlag(taskList: List<OpenTaskItem>){
            val submittedTaskIds =  taskDbRepo.getTaskIdPendingSubmission();
            if (!submittedTaskIds.isNullOrEmpty()) {
                taskList.forEach { taskItem ->
                    submittedTaskIds.forEach {
                        if (taskItem.id.equals(it)) {
                            taskItem.offlineSubmitted = true
                        }
                    }
                }
            }
    }

    /**
     * Returns the response only when it succeeds, otherwise null; as in getTrnTask, only errors
     * other than lost connectivity and cancellation are posted to apiError.
     */
    internal suspend fun syncTaskStatus():ApiResponse?
    {

        Log.i(TAG,"Init: Task status API");

        try {
            val response = apiRepo.trnTaskStatus(getTaskStatusRequest())
            if (response.isSuccessful) {
                return response;
            } else {
                this.apiError.postValue(response)
                return null;
            }
        }
        catch (e:NoConnectivityException){
            Log.e(TAG,"## ${e.message}")
            return null
        }
        catch (e:CancellationException){
            Log.e(TAG,"## ${e.message}")
            return  null
        }
        catch (e:Exception)  {
            Log.e(TAG,"## ${e.message}")
            apiError.postValue(ApiErrorHandler().getError(e))
            return null
        }

    }

    /**
     * get task date
     * for shift task return end date
     * for general or MNG task return start date
     * */
    fun getTaskDate() : String{
        // For non-shift types startDateCal must already be set by a sync.
        return if (taskType != TaskType.SHIFT){
            "Since ${DateService.getCDFDateString(startDateCal)}"
        }else{
            DateService.getCDFDateString(endDateCal)
        }
    }



    internal suspend fun triggerLocalNotificationForShiftTask(){
        Log.i(TAG,"Setup local notification");
        // Switches to the main thread because alarmManagerCall is set with .value; the DB reads
        // below run on the main thread too. A null location name becomes an empty abbreviation.
        withContext(Dispatchers.Main){
            // check notification status
            // show alarm setup UI
            val taskAlarmInfo= TaskAlarmInfo()
            taskAlarmInfo.expireTaskNotificationEnabled = taskDbRepo.isExpireTaskNotificationEnabled()
            taskAlarmInfo.openTaskNotificationEnabled = taskDbRepo.isOpenTaskNotificationEnabled()
            taskAlarmInfo.scheduleListForLocalNotifications = taskDbRepo.getScheduleListForLocalNotifications()
            taskAlarmInfo.expireTaskNotificationTime = taskDbRepo.getTaskExpireNotificationTime()
            taskAlarmInfo.locationAbbr = getLocationName()?:""

            alarmManagerCall.value=taskAlarmInfo

        }
    }

    fun getLocationName():String?{
        // Looks up by the locationId field, not by the last value published on locationIdUpdate.
        return taskDbRepo.getLocationName(locationId)
    }


    internal suspend fun syncLocationData() {
        // Launches on IO and returns at once; this job is not kept in a field, so syncTaskData
        // does not cancel it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                SyncLocationDataAction(this@TaskListViewModel).run()
            }
        }
    }


    /**
     * Request parameters
     * */
    private fun getTrnTaskListRequest(): Map<String, String> {
        // Sends the current type, location and date window, so both dates must be set first.
        val trnTaskListRequest = TrnTaskListRequest()
        trnTaskListRequest.setEmpId(empId)
        trnTaskListRequest.setType(taskType.getValue())
        trnTaskListRequest.setLocationId(locationId)
        trnTaskListRequest.setStartDate(DateService.getDateString(startDateCal))
        trnTaskListRequest.setEndDate(DateService.getDateString(endDateCal))
        return trnTaskListRequest.getMapRequest()
    }

    private  fun getTaskStatusRequest(): Map<String, String> {
        val taskStatusRequest = TaskStatusRequest()
        taskStatusRequest.setEmpId(empId)
        taskStatusRequest.setType(taskType.getValue())
        taskStatusRequest.setLocationId(locationId)
        taskStatusRequest.setStartDate(DateService.getDateString(startDateCal))
        taskStatusRequest.setEndDate(DateService.getDateString(endDateCal))

        val lastvalue = taskDbRepo.getLastSyncRowNum(taskType.getValue())
        // With no stored sequence number for this type, "0" is sent.
        taskStatusRequest.setLastSeqNo(lastvalue?:"0")
        return  taskStatusRequest.getMapRequest()
    }

    internal fun getTaskTypeCountRequest(shift: Boolean, general: Boolean, management: Boolean): Map<String, String> {
        val request = HashMap<String, String>()
        request["locationId"] = locationId
        request["empId"] = empId

        // The three flags are sent as "true"/"false" strings, together with the current UTC time.
        request["currentUTCTime"] = DateService.getCurrentDateTimeInUTC()
        request["shift"] = shift.toString()
        request["general"] = general.toString()
        request["management"] = management.toString()
        return request
    }


    private fun getTaskSyncRequestData(): TaskSyncRecordSummary {
        val  requestData =  TaskSyncRecordSummary()
        requestData.id = taskType.getValue()
        requestData.locationId = locationId
        requestData.date = DateService.getDateString(endDateCal)
        return requestData
    }


    internal fun getLocationUpdateRequest(): Map<String, String> {
        val map = HashMap<String, String>()
        map["locationId"] = locationId
        return map
    }


    /**
     * Determine which count APIs are to be called.
     * For the selected task type a count is needed unless the current date is selected,
     * for the other types it depends on the permission.
     * */
    internal fun getRequiredCountTypes(): Triple<Boolean,Boolean,Boolean>{
        // Only the selected type on the current date is skipped. Example: with taskType SHIFT and
        // endDateCal today, shift is false and general and management follow their permission
        // flags; with no permissions row, all three stay true.
        val isCurrentDate = endDateCal != null && DateService.isSameDay(endDateCal!!.time, Date())

        var isShiftTaskCountNeeded = true
        var isGeneralTaskCountNeeded = true
        var isMNTTaskCountNeeded = true
        try {
            if (mAppPermissions != null) {

                isShiftTaskCountNeeded = if (taskType.isShiftTask){
                    !isCurrentDate
                }else{
                    mAppPermissions!!.shiftTaskPermission
                }

                isGeneralTaskCountNeeded = if (taskType.isGeneralTask){
                    !isCurrentDate
                }else{
                    mAppPermissions!!.generalTaskPermission
                }

                isMNTTaskCountNeeded = if (taskType.isMNGTask){
                    !isCurrentDate
                }else{
                    mAppPermissions!!.managementTaskPermission
                }
            }
        }
        catch (e:Exception){
            Log.e(TAG," ${e.message}")
        }
        return Triple( isShiftTaskCountNeeded, isGeneralTaskCountNeeded, isMNTTaskCountNeeded)
    }

    fun getLocationPermission(context: Activity,locationCallBack: LocationHelper.LocationCallBack){
        // The runtime location check runs only when this location's geofence flag is 1 and the
        // user has geofence permission; in every other case allow is called at once.
        // LocationHelper's granted and denied results are passed straight to the caller's
        // callback.
        val locationTracking=taskDbRepo.isGeofenceEnable(locationId)
        if (locationTracking!=null && locationTracking==1 && appPermissionEntity!=null && appPermissionEntity!!.geofencePermission){
            val locationHelper = LocationHelper()
            locationHelper.checkLocationPermission(context, object : LocationHelper.PermissionCallBack {
                override fun granted() {
                    locationCallBack.allow()
                }

                override fun denied() {
                    locationCallBack.deny()
                }
            })
        }
        else{
            locationCallBack.allow()
        }
    }

    fun checkTaskUpdatesToBeSubmitted(trnTaskId: String?):Boolean{
        // A null id gives false; otherwise the result is true only when the pending answer details
        // for that task are non-null and non-empty.
        return  !(trnTaskId?.let { taskDbRepo.getTaskPendingAnswerDetail(it) }).isNullOrEmpty()
    }

}
