/*
 * Backs a screen that retakes a reading and closes a corrective action. init reads the caller's
 * intent extras and creates the LiveData holders. getQuestionDetails then loads the question into
 * questionDetail, which the validation, range and device checks read. closeCa builds a
 * CloseCARequest from the intent data, the comment and the loaded reading, and publishes the
 * server's response body. Loader LiveData are shown and hidden around each network call, and
 * checkGeoFence can gate an action on the device's location.
 */
package com.britebex.book.v2.ca.ca_option_menu.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.network_layer.network.RetrofitNetworkManager
import com.britebex.book.R
import com.britebex.book.recordtemp.preference.TempRecordingDevicePreference
import com.britebex.book.recordtemp.util.RecordingRangeHelper
import com.britebex.book.util.DateService
import com.britebex.book.v2.ca.ca_option_menu.constants.ActionType
import com.britebex.book.v2.ca.ca_option_menu.models.AddCommentDto
import com.britebex.book.v2.ca.ca_option_menu.models.QuestionDetailDataModel
import com.britebex.book.v2.ca.ca_option_menu.models.request.CloseCARequest
import com.britebex.book.v2.ca.ca_option_menu.models.response.QuestionDetailResponse
import com.britebex.book.v2.ca.details.repositories.CaDetailsApiRepository
import com.britebex.book.v2.ca.models.response.CaListResponse
import com.britebex.book.v2.ca.util.TextStringUtil
import com.britebex.book.v2.task.constant.ReadingType
import com.britebex.book.v2.task.db.repository.TaskDbRepository
import com.britebex.book.v2.task.taskdetails.util.locationUtils.LocationHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class RetakeCloseCaViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Receives a message string for the loader, or null when the caller posts no text; hideLoader
     * is posted true when the work ends.
     */
    val showLoader = MutableLiveData<String>()
    val hideLoader = MutableLiveData<Boolean>()
    /**
     * Stays null until init runs; getQuestionDetails and closeCa dereference their holders with
     * !!, so init must be called first.
     */
    private var questionDetailsMld: MutableLiveData<QuestionDetailDataModel>? = null
    var closeCaResponseMld: MutableLiveData<ResponseBody>? = null
        private set
    var correctiveAction: CaListResponse.CorrectiveAction? = null
        private set
    var questionDetail: QuestionDetailDataModel? = null
        private set

    /**
     * Rebuilt on every closeCa call, so it holds the most recently submitted request.
     */
    var closeCARequest: CloseCARequest? = null

    /** CA Id Which passed by activity caller */
    private var mCaId: String? = null

    /** Action Type which passed by activity caller */
    var actionType: ActionType? = null

    /**
     * Receives any non-null question-detail response whose status code is not 200.
     */
    var apiError = MutableLiveData<ApiResponse>()

    val questionDetailsObserver: LiveData<QuestionDetailDataModel>? get() = questionDetailsMld

    /**
     * Validation reads its comment text, and copyAddCommentDto fills its attachment lists.
     */
    var addCommentDto: AddCommentDto? = AddCommentDto()

    val outOfLocationAlert = MutableLiveData<String>()

    var taskDbRepo = TaskDbRepository(app)

    val getLocationError = MutableLiveData<Boolean>()

    /**
     * Each call replaces both holders, so observers attached through questionDetailsObserver
     * before a later init stop receiving updates.
     */
    fun init(intent: Intent) {
        questionDetailsMld = MutableLiveData()
        closeCaResponseMld = MutableLiveData()
        mCaId = intent.getStringExtra("extra_ca_id")
        // A missing extra yields null. validation then takes its default branch, but
        // getCloseCaRequest would throw.
        actionType = intent.getSerializableExtra("extra_action_type") as ActionType?
        correctiveAction = intent.getSerializableExtra("extra_ca") as CaListResponse.CorrectiveAction?
    }

    fun getQuestionDetails() {
        showLoader.postValue(null)
        CaDetailsApiRepository().getQuestionDetails(mCaId, object : RetrofitNetworkManager.ResponseListener {
            override fun onResponse(apiResponse: ApiResponse?) {
                // The loader is hidden before the status check, so it clears on success, on error
                // and on a null response alike.
                hideLoader.postValue(true)
                if (apiResponse != null && apiResponse.statusCode == 200) {
                    val questionDetailResponse: QuestionDetailResponse? =
                        apiResponse.body as QuestionDetailResponse?

                    questionDetail = QuestionDetailDataModel(questionDetailResponse)

                    // Uses setValue rather than postValue, so this callback must run on the main
                    // thread.
                    questionDetailsMld!!.value = questionDetail
                } else if (apiResponse != null) {
                    apiError.value = apiResponse
                }
            }
        })
    }

    /**
     * These three formatters read correctiveAction, so they reflect what init took from the
     * intent.
     */
    fun getTaskDetailString(): String = TextStringUtil.getTaskDetailString(correctiveAction)
    fun getRangeString(): String = TextStringUtil.getRangeString(correctiveAction)
    fun getEquipmentString(): String = TextStringUtil.getEquipmentString(correctiveAction)



    /**
     * The request is built synchronously before the call starts, and getCloseCaRequest's
     * preconditions apply here too.
     */
    fun closeCa(empId: String, commentDto: AddCommentDto,recordByDevice:Boolean) {
        showLoader.postValue(app.getString(R.string.label_submission))
        CaDetailsApiRepository().getCloseCa(
            getCloseCaRequest(empId, commentDto,recordByDevice),
            object : RetrofitNetworkManager.ResponseListener {
                override fun onResponse(apiResponse: ApiResponse?) {
                    hideLoader.postValue(true)
                    // Observers get null when the response or its body is null.
                    closeCaResponseMld!!.value = apiResponse?.body as ResponseBody?
                }
            })
    }

    /**
     * Returns false until question details have loaded; after that, the loaded reading type
     * decides.
     */
    fun isMultiReading(): Boolean {
        if(questionDetail!=null ) {
            val response = ReadingType.valueOf(questionDetail!!.multipleReading)
            return response.isMultiReading()
        }
        else
            return false
    }

    /**
     * Requires actionType and correctiveAction to be set by init, otherwise !! throws. The status
     * and plan type values are fixed strings sent as they are.
     */
    private fun getCloseCaRequest(empId: String, commentDto: AddCommentDto,recordByDevice: Boolean): CloseCARequest {
        closeCARequest = CloseCARequest()
        closeCARequest?.actionId = actionType!!.id
        closeCARequest?.empId = empId
        closeCARequest?.oldStatus = "1"
        closeCARequest?.newStatus = "3"
        closeCARequest?.completionDate = DateService.getCurrentDateMMDDYYYY()
        closeCARequest?.recordDateTime = DateService.getCurrentDateTimeInUTC()
        closeCARequest?.planId = correctiveAction!!.plan.id
        closeCARequest?.notes = commentDto.comment
        closeCARequest?.voiceId = commentDto.getAudioAttachmentId()
        closeCARequest?.pdfId = commentDto.getPdfAttachmentId()
        closeCARequest?.attachments = commentDto.getAttachmentIds()
        closeCARequest?.planTypeId = "3"
        closeCARequest?.recordedByDevice = recordByDevice


        // The reading fields are copied only once question details have loaded; otherwise they
        // keep the request's defaults.
        if (questionDetail != null) {
            closeCARequest?.taskValue = questionDetail!!.taskValue
            closeCARequest?.multipleReading = questionDetail!!.multipleReading.toString()
            closeCARequest?.firstReading = questionDetail!!.firstReading
            closeCARequest?.secondReading = questionDetail!!.secondReading
            closeCARequest?.thirdReading = questionDetail!!.thirdReading
        }
        return closeCARequest!!
    }

    /**
     * Requires loaded question details. Numeric questions are checked against the min and max
     * range, and all others against the target answer.
     */
    fun isValidRecord(): Boolean {

        return if (questionDetail!!.isNumeric()) {
            isWithinRange()
        } else {
            isTargetAnswer()
        }

    }

    /**
     * Both minRange and maxRange must be non-null, because they are unwrapped and converted to
     * doubles before the helper compares taskValue.
     */
    private fun isWithinRange(): Boolean {
        val recordingRangeHelper = RecordingRangeHelper()

        return recordingRangeHelper.isWithinRange(
            questionDetail!!.taskValue,
            questionDetail!!.minRange!!.toDouble(),
            questionDetail!!.maxRange!!.toDouble()
        )

    }

    private fun isTargetAnswer() = questionDetail!!.isTargetAnswer()

    /**
     * Copies only the three attachment lists, leaving this DTO's comment untouched. The list
     * references are assigned, so both DTOs share the same list objects.
     */
    fun copyAddCommentDto(addCommentDto: AddCommentDto){
        this.addCommentDto!!.audioAttachments = addCommentDto.audioAttachments
        this.addCommentDto!!.attachments = addCommentDto.attachments
        this.addCommentDto!!.pdfAttachments = addCommentDto.pdfAttachments
    }

    /**
     * For RETAKE_AND_CLOSE, passing needs a non-blank comment, loaded question details and a
     * non-blank taskValue. Every other action type, including null, needs only a non-blank
     * comment.
     */
    fun validation() :Boolean{
        return when(actionType) {

            com.britebex.book.v2.ca.ca_option_menu.constants.ActionType.RETAKE_AND_CLOSE -> {
                if (addCommentDto?.comment.isNullOrBlank() || questionDetail==null) {
                    false
                }
                else if(questionDetail?.taskValue==null || questionDetail?.taskValue!!.isBlank()){
                    false
                }
                else{
                    true
                }
            }
            else -> {
                if (addCommentDto?.comment.isNullOrBlank()) {
                    false
                }
                else{
                    true
                }
            }
        }
    }


    /**
     * Requires loaded details with an input type. A non-temperature input returns false. If Blue2
     * recording is off, the Thermapen setting decides. If Blue2 is on, the result is true only for
     * a single reading; for example, a temperature question with Blue2 enabled and multiple
     * readings returns false.
     */
    fun canRecordByDevice(): Boolean {
        var isTempType = questionDetail?.inputType?.isTempType()

        if (!isTempType!!) {
            return false
        }
        var tempRecordingDevicePreference = TempRecordingDevicePreference()

        // activate tap only if blue or thermapen are enabled
        return if(!tempRecordingDevicePreference.recordTempByBlue2()){
            tempRecordingDevicePreference.recordTempByThermapen()
        }

        else {
            //activate tap only if not multireading
            return !isMultiReading()
        }
    }

    /**
     * The check runs only when the question's location reports a geofence flag of 1 and the stored
     * app permissions allow geofencing. In every other case, locationCallBack.allow() is called at
     * once.
     */
    fun checkGeoFence(context: Activity, locationCallBack: LocationHelper.LocationCallBack){
        with(taskDbRepo){
            if (isGeofenceEnable(questionDetail?.locationId) == 1) {
                var apppermissions = getAppPermissions()
                if (apppermissions != null && apppermissions.geofencePermission) {
                    val locationHelper = LocationHelper()
                    // Only the granted path is handled here; when permission is not granted, this
                    // code neither calls allow nor hides a loader.
                    locationHelper.checkLocationPermission(context, object : LocationHelper.PermissionCallBack{
                        override fun granted() {
                            viewModelScope.launch {
                                // The location lookup and database reads run on the IO dispatcher,
                                // which is why every LiveData update here uses postValue. allow()
                                // is also invoked on that thread.
                                withContext(Dispatchers.IO){
                                    showLoader.postValue(null)
                                    val currentLocation = locationHelper.getMyLocation(context)
                                    // When no location is available, the error flag is raised and
                                    // the loader cleared, and allow() is not called.
                                    if (currentLocation == null) {
                                        getLocationError.postValue(true)
                                        hideLoader.postValue(true)
                                        return@withContext
                                    }
                                    Log.d(TAG, "location:  " + currentLocation.longitude)
                                    var selectedLocation = taskDbRepo.getLocation(questionDetail?.locationId.orEmpty())
                                    var isOutOfGeo = locationHelper.isInGeofenceRadiusArea(
                                        currentLocation,
                                        selectedLocation?.latitude!!,
                                        selectedLocation.longitude,
                                        selectedLocation.geoRadius
                                    )
                                    // allow() runs when the radius helper returns false. Otherwise
                                    // the alert receives the location's abbreviation, or
                                    // "Location" when it has none.
                                    if (!isOutOfGeo) {
                                        locationCallBack.allow()
                                    } else {
                                        outOfLocationAlert.postValue(
                                            selectedLocation.locationAbbr ?: "Location"
                                        )
                                    }
                                    // Reached after both outcomes, so the loader shown at the
                                    // start of this block is always cleared.
                                    hideLoader.postValue(true)
                                }

                            }

                        }
                    })
                    // Prevents the fall-through to allow(), so that in this path allow() happens
                    // only inside the coroutine.
                    return
                }
            }

            locationCallBack.allow()

        }
    }


    companion object {
        /**
         * Inside a companion object, javaClass refers to the companion's class, so this tag names
         * the Companion nested class.
         */
        internal val TAG = javaClass.canonicalName
    }

}
