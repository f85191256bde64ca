/*
 * Backs the task detail screen. It reads the task's identifiers and state from the launch bundle
 * and builds a Group → Equipment → Question tree from the local database, published through
 * showData. Edits always act on mCurrentQuestion's answerDetail: they stamp the transaction ids,
 * recompute corrective-action state and refresh the submit button and per-equipment completion
 * flags before signalling the adapter. Submission first saves every answer locally and stops there
 * when offline. Otherwise it uploads pending images, writes the returned upload ids back into the
 * tree and the database, then sends the request built from the repository's updated answers. UI
 * reactions are MutableLiveData events, and image uploads run in a separate IO scope that is
 * cancelled on submit and when the view model is cleared.
 */
package com.britebex.book.v2.task.taskdetails.viewmodels

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.book.R
import com.britebex.book.constant.Constant
import com.britebex.book.model.AnswerReadings
import com.britebex.book.model.MstLocation
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.preference.LocationSelectionPreference
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.model.TemperatureDto
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference
import com.britebex.book.recordtemp.util.RecordingRangeHelper
import com.britebex.book.util.DateService
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.NetworkDetector
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest
import com.britebex.book.v2.db.entities.AppPermissionEntity
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.constant.ReadingType
import com.britebex.book.v2.task.constant.TaskState
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.db.entity.status.RaiseTicket
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.db.repository.TaskDbRepository
import com.britebex.book.v2.task.db.repository.TaskDetailsDbRepository
import com.britebex.book.v2.task.db.tuples.EquipmentItem
import com.britebex.book.v2.task.db.tuples.GroupItem
import com.britebex.book.v2.task.db.tuples.TrnTaskItem
import com.britebex.book.v2.task.repo.TaskApiRepo
import com.britebex.book.v2.task.taskdetails.TaskDetailHandler
import com.britebex.book.v2.task.taskdetails.constant.ImageSourceType
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType
import com.britebex.book.v2.task.taskdetails.imageAttachments.upload_image.UploadImageViewModel
import com.britebex.book.v2.task.taskdetails.models.Equipment
import com.britebex.book.v2.task.taskdetails.models.EquipmentInfo
import com.britebex.book.v2.task.taskdetails.models.Group
import com.britebex.book.v2.task.taskdetails.models.LocalCaDTO
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.models.QuestionDetail
import com.britebex.book.v2.task.taskdetails.util.QuestionDetailHelper
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper
import com.britebex.book.v2.task.taskdetails.util.locationUtils.LocationHelper
import com.britebex.book.v2.util.ApiErrorHandler
import java.util.Calendar
import java.util.Date
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Property initializers and init blocks run in declaration order, so the init block further down
 * sees mDbRepo, taskDbRepo and the default taskState already set. It then overwrites taskState and
 * assigns selectedLocationId.
 */
class TaskDetailViewModel(override val app: Application, val bundle: Bundle?) :
    UploadImageViewModel(app) {

    /**
     * Set only by getBundleArguments, and left as an empty string when the bundle has no value for
     * its key. It keys the equipment, answer and image queries and the local deletions after
     * submit.
     */
    lateinit var trnTaskId: String
    lateinit var trnTaskTitle: String
    lateinit var taskId: String
    var taskTypeId: Int = 0
    /**
     * Copied onto every Question when the tree is built. Changing it afterwards does not reach
     * questions that already exist.
     */
    private var canEditOverdueTask = false

    /**
     * OPEN tasks are always editable. Other states need the location's overdue-edit setting and a
     * day limit, and then a positive count from the repository for this task against the limit
     * date. Example: with a limit of 3 days, the date passed is today minus 3 days.
     */
    private fun checkCanEditOverdueTask() {
        if (taskState == TaskState.OPEN) {
            canEditOverdueTask = true
            return
        }

        // With the setting off, the flag keeps its initial false.
        if (!mDbRepo.getEditOverdueTaskSetting(selectedLocationId)) return

        // A null limit also leaves the flag false.
        mDbRepo.editOverdueTaskLimitInDays()?.let { limitInDay ->
            //get date from which task editing is allowed
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -limitInDay.toInt())
            val limitDate = DateService.getDateString(calendar)

            canEditOverdueTask = mDbRepo.canEditTask(trnTaskId, limitDate) > 0
        }
    }

    /**
     * Must run before anything that reads taskId or trnTaskId, which is why init calls it first.
     * The cast expects a non-null bundle carrying a TaskState under "key_task_state", and the
     * later lines rely on that to use bundle without a safe call.
     */
    private fun getBundleArguments() {
        taskTypeId = bundle?.getInt("key_task_type") ?: 0
        taskState = bundle?.getSerializable("key_task_state") as TaskState
        taskId = bundle.getString("key_taskId") ?: ""
        trnTaskId = bundle.getString("key_trnTaskId") ?: ""
        trnTaskTitle = bundle.getString("key_task_title") ?: ""
    }

    /**
     * The coroutine scope created by withContext is handed to loadAnswerDetails, so work it starts
     * there runs on IO as a child of the viewModelScope launch.
     */
    private fun fetchAnswerDetailsFromApi() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadAnswerDetails(this)
            }
        }
    }

    /**
     * The date is captured once, before dispatch. The task state then calls exactly one of the
     * three callbacks, and each starts its loader on viewModelScope.
     */
    fun getTaskDetailsFromDB() {
        val currentDate = DateService.getCurrentDateString()
        taskState.getTaskState(object : TaskState.TaskStateController {
            override fun open() {
                viewModelScope.launch {
                    loadOpenTaskDetails(currentDate)
                }
            }

            override fun overdue() {
                viewModelScope.launch {
                    loadOverdueTaskDetails(currentDate)
                }
            }

            override fun all() {
                viewModelScope.launch {
                    loadAllTaskDetails()
                }
            }

        })
    }

    /**
     * Has no initializer. Init assigns it from the employee's selected-location preference before
     * any lookup uses it for equipment, the overdue setting or raise-ticket data.
     */
    var selectedLocationId: String

    /**
     * GONE when the help text is null, empty or whitespace only.
     */
    val taskHelpVisibility: Int
        get() = if(taskHelpString.isNullOrBlank()) View.GONE else View.VISIBLE

    val locationName: String?
        get() = selectedLocation?.locationAbbr



    /**
     * Lets saveAndSubmitTask ignore a second request while a submission coroutine is still active.
     */
    private var taskSubmissionJob: Job? = null
    var mediaUploaded: MutableLiveData<Array<MediaAttachment>> = MutableLiveData()
    /**
     * The question tree. Most methods below walk it with !! on every equipment's questionList and
     * on each question's answerDetail, and return early only when the value itself is null.
     */
    var showData: MutableLiveData<List<Group>> = MutableLiveData()
    var finishActivity: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Events set with .value, so they must be raised on the main thread.
     */
    val takeRecordingByTharmopane: MutableLiveData<Boolean> = MutableLiveData()
    val takeRecordingByBlue2: MutableLiveData<Boolean> = MutableLiveData()
    val takeManualRecording: MutableLiveData<Boolean> = MutableLiveData()
    val editAnswerComment: MutableLiveData<Boolean> = MutableLiveData()
    val retakeSignature: MutableLiveData<Boolean> = MutableLiveData()
    val multiReading: MutableLiveData<Boolean> = MutableLiveData()
    val openRaiseTicketDetail: MutableLiveData<Boolean> = MutableLiveData()
    val deeplinkToCaDetail: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Events posted from background coroutines use postValue, while those raised by UI callbacks
     * are set with .value.
     */
    val notifyAdapter: MutableLiveData<Boolean> = MutableLiveData()
    val apiError: MutableLiveData<ApiResponse> = MutableLiveData()
    val showError: MutableLiveData<String> = MutableLiveData()
    val internetAvailability: MutableLiveData<Boolean> = MutableLiveData()
    val onSubmitNavAction: MutableLiveData<Boolean> = MutableLiveData()
    val showLoader: MutableLiveData<String> = MutableLiveData()
    val hideLoader: MutableLiveData<Boolean> = MutableLiveData()
    val enableSubmit: MutableLiveData<Boolean> = MutableLiveData()
    val getDataFromDB: MutableLiveData<Boolean> = MutableLiveData()
    val getLocationError: MutableLiveData<Boolean> = MutableLiveData()
    val outOfLocationAlert: MutableLiveData<Boolean> = MutableLiveData()
    val offlineSaved: MutableLiveData<Boolean> = MutableLiveData()
    val taskSubmitted: MutableLiveData<Boolean> = MutableLiveData()
    val poorGpsSignal: MutableLiveData<Boolean> = MutableLiveData()

    val mDbRepo = TaskDetailsDbRepository(app)
    internal val apiRepo = TaskApiRepo()
    var taskState: TaskState = TaskState.DEFAULT
    internal val locationHelper = LocationHelper()
    private val taskDbRepo = TaskDbRepository(app)
    /**
     * Only prints failures. Combined with the SupervisorJob below, one failed upload does not
     * cancel the other uploads in the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    /**
     * cancelChildren on this context stops running upload coroutines but leaves the SupervisorJob,
     * and therefore the scope, usable for later uploads.
     */
    private val imageJobContext = Dispatchers.IO + SupervisorJob() + exceptionHandler
    private val imageUploadScope = CoroutineScope(imageJobContext)
    /**
     * Captured once, in UTC, when the view model is created. prepareAnswerList writes it as the
     * recording start on every saved answer.
     */
    private val landingDateTime: String = DateService.getCurrentDateTimeInUTC()
    /**
     * Copied onto each question only while prepareTaskDetail runs.
     */
    var outOfLocation: Boolean = false


    var selectedLocation: MstLocation? = null
    var mAppPermissions: AppPermissionEntity? = null
    /**
     * Target of every edit and DTO method. Many of them dereference it or its details with !!, so
     * it must be set, as onEditAnsOptionClick does, before they are called.
     */
    var mCurrentQuestion: Question? = null
    var taskHelpString: String? = null


    /**
     * Order matters: the bundle must be read before taskId is used, and selectedLocationId must be
     * set before checkCanEditOverdueTask reads it. The database lookups here run on the thread
     * that constructs the view model.
     */
    init {
        getBundleArguments()
        val empSelectedLocId = LocationSelectionPreference().employeeSelectedLocation
        selectedLocationId = empSelectedLocId
        selectedLocation = mDbRepo.getLocation(empSelectedLocId)
        mAppPermissions = taskDbRepo.getAppPermissions()
        taskHelpString = mDbRepo.getTaskHelpString(taskId)
        checkCanEditOverdueTask()
        fetchAnswerDetailsFromApi()
    }


    /**
     * Returns null when any input list, group, equipment or book question entry is null. Each
     * group gets its equipment from the database, with a single id-less placeholder when there is
     * none. Transaction questions are matched to book questions by question id and group, and only
     * the first match is used. Equipment with no matched questions and groups with no kept
     * equipment are dropped. Example: two groups, where only the first has matching questions,
     * give a one-element list.
     */
    internal fun prepareTaskDetail(
        grpDetails: List<GroupItem?>?,
        trnQuestionList: List<TrnTaskItem>?,
        taskId: String
    ): ArrayList<Group>? {
        // Uses the taskId parameter, while the equipment and answer lookups use the trnTaskId
        // property.
        val bookQuestionList = mDbRepo.getTaskQuestionDetails(taskId)
        if (grpDetails == null || trnQuestionList == null || bookQuestionList == null) {
            return null
        }
        val tempGrpDetails: ArrayList<Group> = ArrayList()
        for (grp in grpDetails) {
            if (grp == null) return null
            val group = Group()
            group.id = grp.bookTaskGroupId
            group.name = grp.groupName
            // The !! requires the repository to return a list, even an empty one.
            val equipmentList = mDbRepo.getTaskEquipment(trnTaskId, grp.bookTaskGroupId, selectedLocationId)!!.toMutableList()
            if (equipmentList.isEmpty()) {
                // A placeholder with a null equipmentId, which the filter below treats as matching
                // every question in the group.
                equipmentList.add(EquipmentItem())
            }
            val tempEquipments: ArrayList<Equipment> = ArrayList()
            for ((index, equip) in equipmentList.withIndex()) {
                if (equip == null) return null
                val equipment = Equipment()
                equipment.id = equip.equipmentId
                equipment.name = equip.equipmentName
                // Only the first equipment of each group starts selected, and the group's current
                // index is set to 0.
                if (index == 0) {
                    equipment.isSelected = true
                    group.currentEquipmentIndex = index
                }
                //add question
                val tempQueList: ArrayList<Question> = ArrayList()
                for (trnQue in trnQuestionList) {
                    // For the placeholder (id null), every transaction question of the group is
                    // taken whatever its equipmentId is. Real equipment takes only questions
                    // carrying its own id.
                    if (grp.bookTaskGroupId == trnQue.bookTaskGroupId && (equipment.id == null || equipment.id == trnQue.equipmentId)) {
                        for (que in bookQuestionList) {
                            if (que == null) return null
                            if (trnQue.questionId == que.questionId && que.bookTaskGroupId == trnQue.bookTaskGroupId) {
                                val question = Question()
                                question.bookTaskGroupId = trnQue.bookTaskGroupId
                                question.bookTaskDetailId = trnQue.bookTaskDetailId
                                question.trnBookTaskId = trnQue.trnBookTaskId
                                question.trnBookTaskGroupId = trnQue.trnBookTaskGroupId
                                question.trnBookTaskDetailId = trnQue.trnBookTaskDetailId
                                question.isAllowItemSelection = trnQue.allowItemSelection
                                question.startDateTime = trnQue.startDateTime
                                question.endDateTime = trnQue.endDateTime
                                question.name = que.questionName
                                question.sequence = que.sequence
                                question.readingType = ReadingType.valueOf(trnQue.readingTypeId)
                                // Sorts the item list in place on the transaction row before the
                                // question shares it.
                                trnQue.questionItems?.sort()

                                question.queSubItems = trnQue.questionItems
                                question.isOutOfLocation = outOfLocation
                                question.canEditOverdueTask = canEditOverdueTask

                                //setting question detail
                                val quesDetail = QuestionDetail()
                                quesDetail.taskId = que.taskId
                                quesDetail.minRange = que.minRange
                                quesDetail.maxRange = que.maxRange
                                quesDetail.generateCorrAction = que.generateCorrAction
                                quesDetail.target = que.target
                                quesDetail.sequence = que.sequence
                                // Only the value 1 turns image attachment on. Any other value,
                                // including 0, leaves it off. allowNA below follows the same rule.
                                quesDetail.isImageAttached = que.attachImage == 1
                                quesDetail.active = que.active
                                quesDetail.isAllowNA = que.allowNA == 1
                                quesDetail.questionInputType = QuestionInputType.getInputType(que.inputTypeId)
                                quesDetail.instructions = que.instructions
                                quesDetail.unitName = que.unitName
                                quesDetail.raisedTicketPermission = trnQue.raisedTicket
                                quesDetail.correctiveActionInsUrl = trnQue.correctiveActionInsUrl
                                quesDetail.decimalValue = que.decimalValue
                                question.questionDetail = quesDetail

                                question.equipmentInfo = EquipmentInfo(equipment.id, equipment.name)
                                tempQueList.add(question)
                                break
                            }
                        }
                    }
                }
                equipment.questionList = tempQueList
                // Queries the saved answers again for every equipment, and sets schedule headers
                // only within this equipment's question list.
                associateAnswer(trnTaskId, tempQueList)
                //Adding equipment with questions
                if (!equipment.questionList.isNullOrEmpty()) tempEquipments.add(equipment)
            }
            //Adding group with equipment
            if (tempEquipments.isNotEmpty()) {
                group.equipmentList = tempEquipments
                tempGrpDetails.add(group)
            }
        }
        tempGrpDetails.sortedWith(compareBy { it.name })
        return tempGrpDetails
    }

    //mark each equipment whose questions are all answered, set to NA or have an answer image
    fun updateEquipmentTaskRecorded() {
        if (showData.value == null) {
            return
        }
        val data = showData.value!!
        for (i in data.indices) {
            val group = data[i]
            for (j in group.equipmentList.indices) {
                val allAnswersRecorded = group.equipmentList[j]
                var recorded = true
                // Requires each question to have an answerDetail. One question that has no valid
                // value, is not NA and has no answer image is enough to mark the equipment
                // incomplete. Example: answers "5", NA, empty → false.
                for (que in allAnswersRecorded.questionList!!) {
                    if (!RecordingHelper.isValidValueRecorded((que.answerDetail!!.taskValue)) &&
                        !que.answerDetail!!.isNA && que.answerDetail!!.answerImage == null
                    ) {
                        recorded = false
                        break
                    }
                }
                allAnswersRecorded.isAllAnswersRecorded = recorded
            }
        }
    }

    //assign saved answer to the corresponding question
    private fun associateAnswer(trnTaskId: String, tempQueList: ArrayList<Question>) {
        // The header shows for the first question and whenever a start time differs from the
        // previous question's. Example: 08:00, 08:00, 12:00 → true, false, true. A null start time
        // also yields true, and it makes the next question show a header too.
        val answerList = mDbRepo.getTrnAnswers(trnTaskId)
        var lastQuestionDate: Date? = null
        for (que in tempQueList) {
            if (lastQuestionDate == null) {
                que.showScheduleHeader = true
            } else {
                que.showScheduleHeader = !(que.startDateTime?.compareTo(lastQuestionDate) == 0)
            }
            lastQuestionDate = que.startDateTime
            // The first saved answer with the same trnBookTaskDetailId wins. Questions with no
            // saved answer keep whatever answerDetail they already had.
            for (ans in answerList!!) {
                if (que.trnBookTaskDetailId.equals(ans.trnBookTaskDetailId)) {
                    que.answerDetail = ans
                    // A deep copy, so edits to answerDetail leave this baseline untouched.
                    // checkAnswerUpdates compares the two with ==.
                    que.answerCopy = ans.deepCopy()
                    break
                }
            }
        }
    }


    fun saveAndSubmitTask(onNavigation: Boolean) {
        // Stops background uploads so that the submission path below does the uploading and does
        // not race them.
        if (imageUploadScope.isActive) {
            Log.i(TAG, "saveAndSubmitTask -> cancel task image uploading ")
            imageJobContext.cancelChildren() //cancel all image job including image upload attempt to server
        }

        if (showData.value == null) return

        // A second call while a submission is running is ignored.
        if (taskSubmissionJob != null && taskSubmissionJob!!.isActive) return

        // Runs on IO, so every LiveData update inside uses postValue.
        taskSubmissionJob = viewModelScope.launch(Dispatchers.IO) {
            showLoader.postValue(app.getString(R.string.label_submission))
            try {
                val taskDetailHandler = TaskDetailHandler()
                val isOffline = !NetworkDetector(app).isConnectingToInternet

                // Every answer is saved locally before the network matters, so an offline or
                // failed submission still keeps the user's work.
                prepareAndSaveAnswer(isOffline, landingDateTime, showData.value as List<Group>)

                // Offline ends after the local save. The finally block still hides the loader and,
                // when navigating, posts the navigation event.
                if (isOffline) {
                    if (!onNavigation) offlineSaved.postValue(true)
                    return@launch
                }

                var imageAttachments: ArrayList<AttachmentImage>? =
                    taskDetailHandler.prepareImageListTobeSubmitted(
                        mDbRepo.getTaskImages(trnTaskId)
                    )
                Log.i(TAG, "Images to be upload...  " + imageAttachments?.size)
                if (!imageAttachments.isNullOrEmpty()) {
                    val apiRepo = TaskApiRepo()
                    val mediaAttachments: ArrayList<MediaAttachment> =
                        taskDetailHandler.prepareMediaInstance(imageAttachments)
                    val mediaResp = apiRepo.uploadMedia(mediaAttachments)
                    Log.i(TAG, "Images uploaded...  $mediaResp")
                    if (mediaResp.isSuccessful && mediaResp.body != null)
                        // Writing upload ids into the tree also updates those answers in the
                        // database. Setting the list to null below then forces a fresh query, so
                        // only images still waiting are found. When the first query finds no
                        // images, the list is kept as it is and not queried again.
                        setMediaUploadIdToCollections(mediaResp.body as Array<MediaAttachment>)
                    Log.i(TAG, "End Images upload...")
                    imageAttachments = null
                }

                imageAttachments = imageAttachments ?: taskDetailHandler.prepareImageListTobeSubmitted(
                    mDbRepo.getTaskImages(trnTaskId)
                )

                // Answers are not sent while any image is still pending. The saved answers remain
                // for a later attempt.
                if (!imageAttachments.isNullOrEmpty()) {
                    Log.i(TAG, "All images have not been submitted yet, Try again...")
                    apiError.postValue(
                        ApiErrorHandler().getError(
                            null,
                            app.getString(R.string.title_task_image_upload_fail),
                            app.getString(R.string.message_task_image_upload_fail)
                        )
                    )
                    return@launch
                }
                Log.i(TAG, "Task submission init ...")
                val taskSubmitAnswerList = taskDetailHandler.prepareSubmitRequest(
                    mDbRepo.getTrnUpdatedAnswers(trnTaskId)
                )

                // A null request means there is nothing to send, and the user sees the no-updates
                // message.
                if (taskSubmitAnswerList == null) {
                    apiError.postValue(
                        ApiErrorHandler().getError(
                            null, null, app.getString(
                                R.string.message_no_task_updates
                            )
                        )
                    )
                    return@launch
                }

                val apiRes = apiRepo.submit(taskSubmitAnswerList)
                Log.i(TAG, "Task submitted ... ${apiRes.statusCode}")
                // On success the local answers and the task's image folder are deleted.
                if (apiRes.isSuccessful) {
                    Log.i(TAG, "Deleted Task records ...$trnTaskId")
                    mDbRepo.deleteSubmittedAnswers(trnTaskId)
                    Log.i(TAG, "Deleted Task images ...")
                    FolderUtil.deleteAppTaskImages(trnTaskId)
                    if (!onNavigation) taskSubmitted.postValue(true)
                } else {
                    apiError.postValue(apiRes)
                    // For these five status codes the local answers and images are deleted as
                    // well, after the error is posted. Other failures keep them.
                    if (apiRes.statusCode == 400 || apiRes.statusCode == 401 || apiRes.statusCode == 403 || apiRes.statusCode == 404 || apiRes.statusCode == 503) {
                        Log.i(TAG, "Api Error -> Deleted Task records ...$trnTaskId")
                        mDbRepo.deleteSubmittedAnswers(trnTaskId)
                        Log.i(TAG, "Api Error -> Deleted Task images ...")
                        FolderUtil.deleteAppTaskImages(trnTaskId)
                    }
                }
            } catch (cncl: CancellationException) {
                Log.e(TAG, "CancellationException ... $cncl")
                cncl.printStackTrace()
            } catch (e: Exception) {
                apiError.postValue(ApiErrorHandler().getError(e))
                Log.e(TAG, "Exception ... $e")
                e.printStackTrace()
            } finally {
                // Runs on every exit path, including the offline, image-failure and no-update
                // returns, so the loader is always hidden.
                if (onNavigation) {
                    onSubmitNavAction.postValue(true)
                }
                Log.e(TAG, "Finally ... ")
                hideLoader.postValue(true)
            }

        }
    }

    fun publishSubmitEvent(offlineSavedMsg: Boolean) {
        viewModelScope.launch {
            Log.i(TAG, "publishSubmitEvent offlineSaved: $offlineSavedMsg")
            // Fully qualified so that it calls the package-level function of the same name, not
            // this member, which would otherwise call itself.
            com.britebex.book.v2.task.taskdetails.viewmodels.publishSubmitEvent(offlineSavedMsg)
        }
    }

    /**
     * Gathers the current question's value, range, unit, equipment, reading type and three
     * readings for temperature recording. The !! calls require mCurrentQuestion, its answerDetail
     * and its questionDetail to be present.
     */
    fun getTemDto(): TemperatureDto {
        val answerDetail = mCurrentQuestion?.answerDetail!!
        val answerValue = answerDetail.taskValue
        val unitName = mCurrentQuestion?.questionDetail!!.unitName
        val canRecordByDevice = canRecordByDevice(mCurrentQuestion)
        val minRange = mCurrentQuestion?.questionDetail!!.minRange
        val maxRange = mCurrentQuestion?.questionDetail!!.maxRange
        val target = mCurrentQuestion?.questionDetail!!.target
        val decimalPoint = mCurrentQuestion?.questionDetail!!.decimalValue
        val equipmentName = mCurrentQuestion?.equipmentInfo?.name
        val readingType = mCurrentQuestion?.readingType


        val answerReadings = AnswerReadings(
            mCurrentQuestion?.answerDetail!!.firstReading,
            mCurrentQuestion?.answerDetail!!.secondReading,
            mCurrentQuestion?.answerDetail!!.thirdReading,
        )

        return TemperatureDto(
            answerValue,
            mCurrentQuestion!!.name,
            unitName,
            canRecordByDevice,
            minRange,
            maxRange,
            target,
            decimalPoint,
            equipmentName,
            readingType,
            answerReadings
        )

    }

    /**
     * Non-temperature questions return false. With Blue2 off, the Thermapen preference decides.
     * With Blue2 on, any reading type that is not multi reading returns true. Example: Blue2 on
     * and multi reading → false.
     */
    private fun canRecordByDevice(que: Question?): Boolean {
        // only allow temperature type questions
        if (!que?.questionDetail?.questionInputType!!.isTempType()) return false
        if (!TempRecordingDevicePreference().recordTempByBlue2()) {
            return TempRecordingDevicePreference().recordTempByThermapen()
        }
        // if blue2 preference is enabled and type is multi reading then return false
        return !que!!.readingType.isMultiReading()
    }

    /**
     * Out of range marks the answer with the local corrective-action id, and in range clears it.
     * The !! calls require both range bounds.
     */
    fun checkWithinRange() {
        val isWithinRange = RecordingRangeHelper().isWithinRange(
            mCurrentQuestion?.answerDetail?.taskValue,
            mCurrentQuestion?.questionDetail?.minRange!!,
            mCurrentQuestion?.questionDetail?.maxRange!!
        )

        mCurrentQuestion?.answerDetail?.correctivePlanId = if (!isWithinRange) Constant.LOCAL_CA_ID else null
    }

    /**
     * Only questions with generateCorrAction above zero are evaluated. The id is cleared first, so
     * an input type without a check here ends up with no corrective action. Numeric and timer
     * answers use the range check. Yes/no answers compare the value with the target ignoring case,
     * for example target "Yes" and answer "no" → local id. A null target leaves the id cleared.
     */
    private fun checkAndAssignCa() {
        if (mCurrentQuestion?.questionDetail!!.generateCorrAction > 0) {
            mCurrentQuestion?.answerDetail?.correctivePlanId = null
            mCurrentQuestion?.questionDetail?.questionInputType!!.getQuestionTypeCallback(
                object : QuestionInputType.InputTypeCallback {
                    override fun onNumeric() {
                        checkWithinRange()
                    }

                    override fun onYesNo() {
                        mCurrentQuestion?.questionDetail?.target?.let { target ->
                            mCurrentQuestion?.answerDetail?.let { answerDetail ->
                                answerDetail.correctivePlanId =
                                    if (!mCurrentQuestion?.answerDetail?.taskValue.equals(target, ignoreCase = true))
                                        Constant.LOCAL_CA_ID else null
                            }
                        }
                    }

                    override fun onTimer() {
                        checkWithinRange()
                    }
                }
            )
        }
    }

    /**
     * Reads the id set by checkAndAssignCa, so it must run after it. It requires corrective-action
     * generation, ticket permission and an assigned id.
     */
    private fun checkAndRaiseTicket() {
        if (mCurrentQuestion?.questionDetail!!.generateCorrAction > 0 &&
            mCurrentQuestion?.questionDetail?.raisedTicketPermission!! && mCurrentQuestion!!.answerDetail!!.correctivePlanId != null
        ) {
            openRaiseTicketDetail.value = true
        }
    }

    /**
     * Numeric ids become strings, and a null subCategoryId stays null. The ticket is stored on the
     * current answer, which requires a non-null request and answerDetail.
     */
    fun updateRaiseTicketNode(raiseTicketRequest: RaiseTicketRequest?) {
        val ticket = RaiseTicket()
        ticket.categoryId = raiseTicketRequest!!.taskTypeId.toString()
        ticket.categoryName = raiseTicketRequest.categoryName
        ticket.subCategoryId = raiseTicketRequest.subCategoryId?.toString()
        ticket.subCategoryName = raiseTicketRequest.subCategoryName
        ticket.title = raiseTicketRequest.taskName
        ticket.description = raiseTicketRequest.taskDesc
        ticket.priorityId = raiseTicketRequest.taskPriorityID.toString()
        ticket.priorityName = raiseTicketRequest.priorityName
        updateTicketData(ticket)
    }


    /**
     * Runs in the supervised IO scope, so failures are only printed. An unsuccessful response or
     * an empty body leaves the tree unchanged and posts nothing.
     */
    fun uploadMedia(mediaRequests: ArrayList<AttachmentImage>) {
        imageUploadScope.launch {
            val mediaResp = apiRepo.uploadMedia(TaskDetailHandler().prepareMediaInstance(mediaRequests))
            if (mediaResp.isSuccessful && mediaResp.body != null) {
                val mediaAttachments = mediaResp.body as Array<MediaAttachment>
                setMediaUploadIdToCollections(mediaAttachments)
                mediaUploaded.postValue(mediaAttachments)
            }
        }
    }


    /**
     * Recomputes submit state and equipment completion before telling the adapter to redraw. It
     * sets .value, so it must run on the main thread.
     */
    private fun notifyAdapter() {
        notifySubmitButton()
        updateEquipmentTaskRecorded()
        notifyAdapter.value = true
    }

    val correctiveActionId: String?
        get() = mCurrentQuestion?.answerDetail?.correctivePlanId

    /**
     * Missing details default to 0, an empty string or 0.0. A result X from the helper becomes "
     * (X) ", and a blank result becomes a single space, so the text it joins never runs together.
     */
    fun getRangeString(): String {
        val rangeStr = RecordingRangeHelper().getRangeStr(
            mCurrentQuestion?.questionDetail?.decimalValue ?: 0,
            mCurrentQuestion?.questionDetail?.target ?: "",
            mCurrentQuestion?.questionDetail?.minRange ?: 0.0,
            mCurrentQuestion?.questionDetail?.maxRange ?: 0.0,
            mCurrentQuestion?.questionDetail?.unitName
        )
        return if (rangeStr.isNullOrBlank()) " " else " ($rangeStr) "
    }

    /**
     * Empty when the helper reports a zero range. Otherwise the unit is padded with a space on
     * each side.
     */
    fun getUnitName(): String {
        return if (!RecordingRangeHelper().isRangeZero(
                mCurrentQuestion?.questionDetail?.minRange ?: 0.0,
                mCurrentQuestion?.questionDetail?.maxRange ?: 0.0
            )
        )
           " ${mCurrentQuestion?.questionDetail?.unitName} "
           else ""
    }

    /**
     * Example: equipment "Fridge" with item "A" gives "Fridge - Item: A", item only gives "Item:
     * A", and neither gives "".
     */
    fun getEquipmentAndItemValueString(): String {
        val equipmentName = mCurrentQuestion?.equipmentInfo?.name
        var title = ""

        if (!equipmentName.isNullOrEmpty()) {
            title += equipmentName
        }
        if (!equipmentName.isNullOrEmpty() && !mCurrentQuestion?.answerDetail?.itemValue.isNullOrEmpty()) {
            title += " - "
        }
        if (!mCurrentQuestion?.answerDetail?.itemValue.isNullOrEmpty()) {
            title += "Item: " + mCurrentQuestion?.answerDetail?.itemValue
        }
        return title
    }

    /**
     * Example description: name "Temp", value "9", unit " °C ", range " (2-8) " and equipment
     * "Fridge" give "Temp 9 °C  (2-8) Fridge".
     */
    fun getRaiseTicketDTO(): RaiseTicketDTO {
        val raiseTicketOBJ = RaiseTicketDTO()
        raiseTicketOBJ.bookTaskDetailId = mCurrentQuestion?.bookTaskDetailId?.toInt()
        raiseTicketOBJ.locationId = selectedLocationId
        raiseTicketOBJ.correctivePlanId = mCurrentQuestion?.answerDetail!!.correctivePlanId
        raiseTicketOBJ.description =
            "${mCurrentQuestion?.name} ${mCurrentQuestion?.answerDetail?.taskValue}${getUnitName()}${getRangeString()}${getEquipmentAndItemValueString()}"
        return raiseTicketOBJ
    }

    /**
     * Defaults when data is missing: no ticket permission, ticket checked, and an empty
     * instruction id.
     */
    fun getLocalCADTO(trnTaskTitle: String): LocalCaDTO {
        val localCaDTO = LocalCaDTO()
        localCaDTO.taskName = trnTaskTitle
        localCaDTO.taskValue =
            "${mCurrentQuestion?.answerDetail?.taskValue}${getUnitName()}"
        localCaDTO.questionName = mCurrentQuestion?.name
        localCaDTO.equipmentName = getEquipmentAndItemValueString()
        localCaDTO.rangeString = getRangeString()
        localCaDTO.raisedTicketPermission =
            mCurrentQuestion?.questionDetail?.raisedTicketPermission ?: false
        localCaDTO.raisedTicketChecked =
            mCurrentQuestion?.answerDetail?.raisedTicketChecked ?: true
        localCaDTO.instructionMediaId =
            mCurrentQuestion?.questionDetail?.correctiveActionInsUrl ?: ""

        return localCaDTO
    }

    /**
     * Takes the questions the helper places in the current question's start/end window. Only those
     * allowing NA are reset and then set or cleared as NA.
     */
    fun updateScheduleItemsWithNa(equipmentItem: Equipment, allNa: Boolean) {
        val startDateTime = mCurrentQuestion?.startDateTime
        val endDateTime = mCurrentQuestion?.endDateTime
        val scheduleQuestions =
            QuestionDetailHelper.getScheduleQuestions(
                startDateTime,
                endDateTime,
                equipmentItem.questionList
            )

        for (que in scheduleQuestions) {
            if (que.questionDetail?.isAllowNA == true) {
                resetAnswerParams(que.answerDetail)
                updateNaParams(allNA = allNa, question = que)
            }
        }
        notifyAdapter()
    }

    /**
     * Device recording is offered only when the existing answer was itself recorded by device and
     * the device's access value is above zero.
     */
    private fun isRecordByThermapenDevice(): Boolean {
        return recordByDevice()
                && TempRecordingDevicePreference().isThermapenAccessOn() > 0
    }

    private fun isRecordByBlue2Device(): Boolean {
        return recordByDevice()
                && TempRecordingDevicePreference().isBlue2AccessOn() > 0
    }

    /**
     * Does nothing unless the current answer already has a valid value. Thermapen is checked
     * before Blue2, and manual entry is the fallback.
     */
    fun editRecordings() {
        if (isValidValueRecorded()) {

            if (isRecordByThermapenDevice()) {
                takeRecordingByTharmopane.value = true

            } else if (isRecordByBlue2Device()) {
                takeRecordingByBlue2.value = true

            } else {
                takeManualRecording()
            }
        }
    }

    /**
     * Unlike editRecordings, it ignores how the previous value was recorded: any enabled device
     * wins, Thermapen first.
     */
    fun takeRecordings() {
        if (TempRecordingDevicePreference().isThermapenAccessOn() > 0) {
            takeRecordingByTharmopane.value = true

        } else if (TempRecordingDevicePreference().isBlue2AccessOn() > 0) {
            takeRecordingByBlue2.value = true

        } else {
            takeManualRecording()
        }
    }

    fun takeManualRecording() {
        takeManualRecording.value = true
    }

    private fun isValidValueRecorded(): Boolean {

        return RecordingHelper.isValidValueRecorded(
            mCurrentQuestion?.answerDetail?.taskValue
        )
    }

    /**
     * The current question is set before dispatch, so the callback's actions operate on it.
     */
    fun onEditAnsOptionClick(question: Question) {
        mCurrentQuestion = question

        question.questionDetail?.questionInputType?.getEditableTypeCallback(EditAnsOptionClickCallback(question, this))

    }

    fun showCaDetail() {
        // Comparing with ignoreCase on a null id is false, so answers without an id open the deep
        // link path.
        if (Constant.LOCAL_CA_ID.equals(correctiveActionId, ignoreCase = true)) {
            openRaiseTicketDetail.value = true
        } else {
            deeplinkToCaDetail.value = true

        }
    }

    /**
     * The loops stop at the first question whose answer differs from its baseline. Submit is set
     * false before the scan, so an exception during it leaves the button disabled. Example: a
     * single changed question anywhere enables submit.
     */
    private fun notifySubmitButton() {
        var enable = false
        if (showData.value.isNullOrEmpty()) {
            enableSubmit.value = false
            return
        }

        try {
            enableSubmit.value = false
            for (i in showData.value!!.indices) {
                if (enable) break
                for (j in showData.value!![i].equipmentList.indices) {
                    if (enable) break
                    for (k in showData.value!![i].equipmentList[j].questionList!!.indices) {
                        if (checkAnswerUpdates(showData.value!![i].equipmentList[j].questionList?.get(k))) {
                            // If there is difference in original copy of answer detail and
                            // user's answer-detail or answer copy is null then it's a valid case of answer update
                            enable = true
                            break
                        }
                    }
                }
            }
            enableSubmitButton(enable)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }


    fun setMediaUploadIdToCollections(mediaAttachments: Array<MediaAttachment>) {
        if (showData.value == null) return
        //setting server's response <file-cloud-id , mediaUploadId> to all question's of the task-> question's answer -> attachment images details
        for (mediaItem in mediaAttachments) {
            for (i in showData.value!!.indices) {
                for (j in showData.value!![i].equipmentList.indices) {
                    for (k in showData.value!![i].equipmentList[j].questionList!!.indices) {
                        val question =
                            showData.value!![i].equipmentList[j].questionList!![k]
                        var updateDb = false
                        val answerImage = question.answerDetail!!.answerImage
                        if (answerImage != null && answerImage.id == mediaItem.mediaId) {
                            answerImage.sourceType = ImageSourceType.SERVER.sourceType
                            answerImage.uploadId = mediaItem.mediaUploadId
                            updateDb = true
                        } else {
                            val attachmentImages = question.answerDetail!!.attachmentImages
                            if (attachmentImages != null && attachmentImages.isNotEmpty()) {
                                for (attachmentImageItem in attachmentImages) {
                                    if (attachmentImageItem.id == mediaItem.mediaId) {
                                        attachmentImageItem.sourceType = ImageSourceType.SERVER.sourceType
                                        attachmentImageItem.uploadId = mediaItem.mediaUploadId
                                        updateDb = true
                                    }
                                }
                            }
                        }
                        val trnAnswerDetail = question.answerDetail
                        if (updateDb && trnAnswerDetail != null) {
                            Log.i(
                                TAG,
                                "Updated images records in DB... questionId: " + question.trnBookTaskDetailId
                            )
                            mDbRepo.updateAnswer(trnAnswerDetail)
                        }
                    }
                }
            }
        }
    }

    fun removeAttachmentImage(imageList: AttachmentImage) {
        removeAttachmentImageItem(imageList)
        notifyAdapter()
    }

    //mark for server image deletion or remove wrk temp image(taken by map marker drawing or device camera)
    private fun removeAttachmentImageItem(attachmentImage: AttachmentImage) {
        if (mCurrentQuestion == null) return
        val imageAttachments: ArrayList<AttachmentImage> =
            mCurrentQuestion?.answerDetail?.attachmentImages as ArrayList<AttachmentImage>
        val tempAttachmentImages: ArrayList<AttachmentImage> = ArrayList()
        tempAttachmentImages.addAll(imageAttachments)
        // Images that are not from the server are removed outright. The list is rebuilt in place
        // so the answer keeps the same list object. Server images stay in the list, flagged for
        // deletion.
        if (attachmentImage.sourceType == null || attachmentImage.sourceType != ImageSourceType.SERVER.sourceType) {
            tempAttachmentImages.remove(attachmentImage)
            imageAttachments.clear()
            imageAttachments.addAll(tempAttachmentImages)
        } else {
            attachmentImage.delete = true
        }
    }


    /**
     * Linear search through the whole tree, returning the first question with that id, or null.
     */
    fun getQuestionItem(trnQuestionId: String): Question? {
        if (showData.value == null) return null

        val dataList = showData.value
        for (i in dataList!!.indices) {
            for (j in dataList[i].equipmentList.indices) {
                for (k in dataList[i].equipmentList[j].questionList!!.indices) {
                    val question =dataList[i].equipmentList[j].questionList!![k]

                    if (question.trnBookTaskDetailId.equals(trnQuestionId)) {
                        return question
                    }
                }
            }
        }

        return null
    }

    /**
     * Ids are assigned first so the answer can be saved. Turning NA on clears the value, image,
     * corrective action, item and device flag, and records who set it and when. Turning it off
     * clears only the flag, time and recorder. The timer is reset in both cases.
     */
    private fun updateNaParams(allNA: Boolean, question: Question?) {
        assignTrnAnswerIds(question)
        question?.answerDetail?.let { trnAnswerDetail ->
            if (!allNA) {
                trnAnswerDetail.isNA = false
                trnAnswerDetail.recordDateTime = null
                trnAnswerDetail.recordedBy = null
            } else {
                trnAnswerDetail.isNA = true
                trnAnswerDetail.recordDateTime = DateService.getCurrentDateString()
                trnAnswerDetail.recordedBy = AppAccessUserPreference().fullName
                trnAnswerDetail.empId = AppAccessUserPreference().empId.toString()
                trnAnswerDetail.taskValue = null
                trnAnswerDetail.answerImage = null
                trnAnswerDetail.correctivePlanId = null
                trnAnswerDetail.itemValue = null
                trnAnswerDetail.recordByDevice = false
            }

        }

        //reset chrono value
        question?.timerDetail?.runningChrono = false
        question?.timerDetail?.chronometerValue = 0L
    }

    /**
     * Clears the recording fields only. Comment, attachment images, ticket and the three readings
     * are kept.
     */
    private fun resetAnswerParams(answerDetail: TrnAnswerDetail?) {
        answerDetail?.let {
            it.recordDateTime = null
            it.recordedBy = null
            it.empId = null
            it.recordByDevice = false
            it.itemValue = null
            it.taskValue = null
            it.answerImage = null
            it.correctivePlanId = null
            it.isNA = false
        }
    }

    fun resetAnswer() {
        val answerDetail = mCurrentQuestion?.answerDetail
        resetAnswerParams(answerDetail)
        notifyAdapter()
    }

    /**
     * A null recordMethod counts as not recorded by device. The three readings are stored only for
     * multi-reading questions with readings supplied. An invalid value resets the answer, which
     * also clears the device flag just set. Corrective actions are checked only after the new
     * value and stamp are in place.
     */
    fun updateAnswerDetails(
        answerString: String?,
        answerReadings: AnswerReadings?,
        recordMethod: TempRecordBy?
    ) {
        if (mCurrentQuestion == null) return
        val multiReading = mCurrentQuestion?.readingType?.isMultiReading() == true

        mCurrentQuestion?.answerDetail?.let { trnAnswerDetail ->
            trnAnswerDetail.recordByDevice = recordMethod?.isRecordedByDevice() ?: false
            if (RecordingHelper.isValidValueRecorded(answerString)) {

                if (multiReading && answerReadings != null) {
                    trnAnswerDetail.firstReading = answerReadings.firstValue
                    trnAnswerDetail.secondReading = answerReadings.secondValue
                    trnAnswerDetail.thirdReading = answerReadings.thirdValue
                }

                trnAnswerDetail.taskValue = answerString
                trnAnswerDetail.empId = AppAccessUserPreference().empId.toString()
                trnAnswerDetail.recordedBy = AppAccessUserPreference().fullName
                trnAnswerDetail.recordDateTime = DateService.getCurrentDateString()

                checkAndAssignCa()
                checkAndRaiseTicket()
            } else {
                resetAnswerParams(trnAnswerDetail)
            }
        }
        assignTrnAnswerIds(mCurrentQuestion)
        notifyAdapter()
    }

    /**
     * prepareAnswerList skips answers without trnBookTaskDetailId, so this copy is what makes an
     * edited answer savable. The !! calls require both transaction ids on the question.
     */
    private fun assignTrnAnswerIds(question: Question?) {
        question?.answerDetail?.let { trnAnswerDetail ->
            trnAnswerDetail.bookTaskGroupId = question.bookTaskGroupId
            trnAnswerDetail.trnBookTaskGroupId = question.trnBookTaskGroupId
            trnAnswerDetail.trnBookTaskDetailId = question.trnBookTaskDetailId!!
            trnAnswerDetail.trnBookTaskId = question.trnBookTaskId!!
        }
    }

    /**
     * Toggles NA relative to the answer's current state, which requires an answerDetail.
     */
    fun setNa() {
        val trnAnswerDetail = mCurrentQuestion?.answerDetail
        updateNaParams(
            allNA = !trnAnswerDetail!!.isNA,
            question = mCurrentQuestion
        )
        notifyAdapter()
    }

    fun updateComment(commentText: String?) {
        val answerDetail = mCurrentQuestion?.answerDetail
        // An empty comment is stored as null, so it counts as no comment in checkAnswerUpdates.
        answerDetail!!.comment = if (commentText.isNullOrEmpty()) null else commentText
        assignTrnAnswerIds(mCurrentQuestion)
        notifyAdapter()
    }

    /**
     * Neither assigns ids nor refreshes the adapter.
     */
    fun updateTicketData(ticket: RaiseTicket?) {
        val answerDetail = mCurrentQuestion?.answerDetail
        answerDetail!!.ticket = ticket
    }

    fun updateAttachmentImages(attachmentImage: AttachmentImage) {
        updateImageAttachments(attachmentImage)
        notifyAdapter()
    }

    fun updateAnswerImage(attachmentImage: AttachmentImage?) {
        updateImageAnswer(attachmentImage)
    }

    /**
     * The cast requires attachmentImages to be a non-null ArrayList.
     */
    private fun updateImageAttachments(imageAttachment: AttachmentImage) {
        val attachmentImages =
            mCurrentQuestion?.answerDetail?.attachmentImages as ArrayList<AttachmentImage>
        attachmentImages.add(imageAttachment)
        assignTrnAnswerIds(mCurrentQuestion)
    }

    private fun updateImageAnswer(imageAttachment: AttachmentImage?) {
        val answerDetail = mCurrentQuestion?.answerDetail
        // The image URL then becomes the answer value. If it is not a valid value,
        // updateAnswerDetails resets the answer and clears this image again.
        answerDetail?.answerImage = imageAttachment
        updateAnswerDetails(imageAttachment?.imageUrl, answerReadings = null, recordMethod = null)
    }

    private fun prepareAndSaveAnswer(isOffline: Boolean, landingTime: String, groupList: List<Group>) {
        val answers = prepareAnswerList(isOffline, landingTime, groupList)
        mDbRepo.saveAnswer(answers)
    }

    /**
     * Every answer with a transaction detail id is included, not only changed ones. Changed
     * answers get pendingSubmission 1, and unchanged ones keep their stored flag. All of them get
     * the landing time as start and the current UTC time as end.
     */
    private fun prepareAnswerList(
        isOffline: Boolean,
        landingTime: String,
        groupList: List<Group>
    ): ArrayList<TrnAnswerDetail> {
        val answerDetailList = ArrayList<TrnAnswerDetail>()
        for (i in groupList.indices) {
            val equipmentList = groupList[i].equipmentList
            for (j in equipmentList.indices) {
                val questions = equipmentList[j].questionList!!
                for (question in questions) {
                    val trnAnswerDetail = question.answerDetail!!
                    if (trnAnswerDetail.trnBookTaskDetailId.isNullOrEmpty()) continue
                    if (checkAnswerUpdates(question)) {
                        trnAnswerDetail.pendingSubmission = 1
                    }
                    trnAnswerDetail.recordingStartDateTime = landingTime
                    trnAnswerDetail.recordingEndDateTime = DateService.getCurrentDateTimeInUTC()
                    answerDetailList.add(trnAnswerDetail)
                }
            }
        }
        return answerDetailList
    }

    /**
     * Example: a saved answer edited from "5" to "6" → true. An unsaved answer with only a comment
     * → true. An unsaved answer with nothing set → false. An unchanged saved answer → false.
     */
    private fun checkAnswerUpdates(question: Question?): Boolean {
        val answerCopy = question?.answerCopy
        //If there is no difference between answer detail and answer copy, means there is no answer update
        if (answerCopy != null && question.answerDetail == question.answerCopy) return false
        //If answerCopy is null, means there is not copied version of answer detail exists, which
        // indicates no old answer is available and user has initiated new answer submission or just
        // scrolled on list - thus check weather user has started submitting new/updated answer ?
        if (question?.answerCopy == null) {
            val answerDetail = question?.answerDetail ?: return false
            if (!answerDetail.isNA
                && answerDetail.taskValue.isNullOrEmpty()
                && !(answerDetail.answerImage != null && !answerDetail.answerImage!!.id.isNullOrBlank())
                && answerDetail.comment.isNullOrEmpty()
                && answerDetail.attachmentImages.isNullOrEmpty()
            )
                return false
        }
        return true
    }

    /**
     * Both accessors require mCurrentQuestion and its answerDetail.
     */
    var itemValue: String?
        get() = mCurrentQuestion?.answerDetail!!.itemValue
        set(itemValue) {
            val answerDetail = mCurrentQuestion?.answerDetail
            answerDetail!!.itemValue = itemValue
        }

    fun recordByDevice(): Boolean {
        return mCurrentQuestion?.answerDetail?.recordByDevice!!
    }

    fun setRecordByDevice(recordedByDevice: Boolean) {
        val answerDetail = mCurrentQuestion?.answerDetail
        answerDetail!!.recordByDevice = recordedByDevice
    }

    val raiseTicketPermission: Boolean
        get() = mCurrentQuestion?.questionDetail?.raisedTicketPermission ?: false

    fun enableSubmitButton(enableSubmitButton: Boolean) {
        enableSubmit.value = enableSubmitButton
    }


    /**
     * Runs on a Timer thread, hence postValue.
     */
    inner class ShowWeekGpsAlert : TimerTask() {
        override fun run() {
            poorGpsSignal.postValue(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        //Cancel image upload job on task screen exit
        Log.i(TAG, "onCleared ${imageUploadScope.isActive}")
        // Stops in-flight uploads when the screen is left. viewModelScope work is cancelled by the
        // framework, but this separate scope is not.
        if (imageUploadScope.isActive) {
            imageJobContext.cancelChildren()
        }
    }

    companion object {
        /**
         * Inside the companion object, javaClass refers to the companion's own class, so the tag
         * is that class's name.
         */
        val TAG: String = javaClass.name ?: ""
    }
}
