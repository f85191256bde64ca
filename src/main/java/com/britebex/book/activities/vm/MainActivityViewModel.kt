/*
 * A ViewModel for the main screen that syncs master data and permissions, loads the profile
 * picture URL and news notifications, works out bottom-tab positions, clears fragments, and
 * submits offline tasks in the background. Results go to the UI through MutableLiveData fields and
 * through TaskFlowManager events. Automatic submission starts from pendingTaskToBeSubmitted, which
 * resets the retry budget and launches one job. That job uploads pending images first and writes
 * their server upload ids back into the stored answers. If images are still pending it retries,
 * and otherwise it submits each task. submissionRetryCounter and pendingTaskSubmissionJob are the
 * state shared between those calls.
 */
package com.britebex.book.activities.vm

import android.app.Application
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.britebex.app.login.exceptions.NoConnectivityException
import com.britebex.app.login.network_layer.model.ApiResponse
import com.britebex.app.login.profile.util.ProfileImageHandler
import com.britebex.book.R
import com.britebex.book.activities.MainActivity
import com.britebex.book.constant.Constant
import com.britebex.book.databinding.ActivityMainBinding
import com.britebex.book.managers.BookAppManager
import com.britebex.book.notes.fragments.JNoteFragment
import com.britebex.book.pending_submission.PendingTaskDbRepository
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.repo.SyncDataRepository
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.NetworkDetector
import com.britebex.book.v2.ca.fragments.CaListFragment
import com.britebex.book.v2.db.BookTaskDBManager
import com.britebex.book.v2.db.entities.AppPermissionEntity
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.media_attachment.MediaAttachment
import com.britebex.book.v2.task.db.entity.status.TrnAnswerDetail
import com.britebex.book.v2.task.fragments.TaskMenuFragment
import com.britebex.book.v2.task.repo.TaskApiRepo
import com.britebex.book.v2.task.taskdetails.TaskDetailHandler
import com.britebex.book.v2.task.taskdetails.constant.ImageSourceType
import com.britebex.book.webview.ui.WebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(var app: Application) : AndroidViewModel(app) {
    /**
     * Log tag built from the runtime class's simple name, shared by every log call here.
     */
    internal val TAG = this::class.java.simpleName
    private val resources: Resources = app.resources
    private val networkDetector: NetworkDetector = NetworkDetector(app)
    internal val dbManager: BookTaskDBManager = BookTaskDBManager.getInstance(app)
    internal val syncDataRepository: SyncDataRepository = SyncDataRepository(dbManager)
    private val mPendingDbRepo: PendingTaskDbRepository = PendingTaskDbRepository(app)
    /**
     * Used only for task submits; image uploads create their own TaskApiRepo instance.
     */
    private var apiRepo: TaskApiRepo = TaskApiRepo()
    private val taskDetailHandler = TaskDetailHandler()
    /**
     * Holds the current submission coroutine so a new run can cancel it, and so the finally block
     * can tell whether it is still the latest job.
     */
    private var pendingTaskSubmissionJob : Job? = null
    /**
     * Lets refreshMasterDataAndPermissions ignore a request while a previous sync is still active.
     */
    internal var refreshMasterDataJob : Job? = null
    /**
     * Reset to 0 per fresh submission request. Retries are allowed while it is at most 3, so one
     * request gets at most four retries after the first attempt.
     */
    private var submissionRetryCounter = 0
    val showLoader = MutableLiveData<Boolean>()
    val profileUrl = MutableLiveData<String>()
    val newsNotificationResponse = MutableLiveData<ApiResponse>()
    /**
     * Posted by dataSync only when the sync call returns 401 or 403.
     */
    val syncError = MutableLiveData<ApiResponse>()
    val syncRefreshData = MutableLiveData<Boolean>()
    val logOut = MutableLiveData<Boolean>()

    /**
     * collect suspends for as long as viewModelScope lives, so the collector keeps receiving
     * pending-submission events until the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            TaskFlowManager.submitTasksPendingCollector.collect(AutoSubmissionCollector(this@MainActivityViewModel))
        }
    }

    fun refreshMasterDataAndPermissions(){
        // A second request while the job runs is dropped, not queued.
        if (refreshMasterDataJob?.isActive == true) {
            Log.i(TAG, "https Sync Job is already active...")
            return
        }
        refreshMasterDataJob = viewModelScope.launch {
            runMasterDataSync(this)
        }
    }

    fun fetchProfilePicUrl() {
        viewModelScope.launch {
            try {
                // A null URL is posted as an empty string. Connectivity and cancellation
                // exceptions are caught without any action, and other exceptions are only logged.
                val profileImageUrl = ProfileImageHandler().getProfileImageUrl(AppAccessUserPreference().empId.toString())
                profileUrl.postValue(profileImageUrl?:"")
            }catch (e : NoConnectivityException){

            }catch (_:kotlinx.coroutines.CancellationException){

            }catch (e:Exception){
                Log.e(TAG, "downloadAndShowProfile: ${e.message}", )
            }
        }
    }

    fun fetchNewsNotification(){
        viewModelScope.launch {
            // Runs the FetchNewsNotification invocation on the IO dispatcher.
            withContext(Dispatchers.IO) {
                FetchNewsNotification(this@MainActivityViewModel)()
            }
        }
    }

    /**
     * Fetches the master data and permissions and saves them; runMasterDataSync calls it once the
     * token is valid. The caller's coroutine controls its lifetime.
     */
    internal suspend fun dataSync() {
        withContext(Dispatchers.IO) {
            try {
                if (networkDetector.isReadyToCallApi(false)) {
                    // The sync and permission calls start together and run concurrently. Awaiting
                    // sync first does not delay the permission call.
                    val syncApi = async { SyncApiCall(this@MainActivityViewModel)() }
                    val permissionApi = async { PermissionApiCall(this@MainActivityViewModel)() }
                    val result = syncApi.await()
                    val result2 = permissionApi.await()
                    // Only the sync response's auth status is surfaced; the permission response's
                    // status is only logged.
                    if (result.statusCode == 403 || result.statusCode == 401) {
                        syncError.postValue(result)
                    }
                    Log.i(TAG, "Got sync response ${result.statusCode}")
                    Log.i(TAG, "Got permission response ${result2.statusCode}")
                    // Nothing is saved unless both calls succeed.
                    if (result.isSuccessful && result2.isSuccessful) {
                        val rowNo = dbManager.syncLastRowNoDao.rowNo
                        Log.i(TAG, "Check last sync row no before parsing: $rowNo")
                        // A null last-row number means no earlier sync is recorded. In that case
                        // all master tables, including permissions, and the org settings are
                        // cleared so the save below is a full reload.
                        if (rowNo == null) {
                            Log.i(TAG, "Delete all master tables including permission table.")
                            dbManager.clearAllMstTable()
                            BookAppManager.getAppInstance()?.clearOrgSettings()
                        }

                        // Both saves run concurrently, and dataSync returns only after both
                        // finish.
                        val sync = async { SaveSyncCall(this@MainActivityViewModel, result)() }
                        val perm = async { SavePermissionCall(this@MainActivityViewModel, result2)() }
                        sync.await()
                        perm.await()
                    }


                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Linear scan over the tab texts; returns false when there are no tabs.
     */
    fun checkTabAvailable(tabs: TabLayout, title: String): Boolean {
        for (i in 0 until tabs.tabCount) {
            if (tabs.getTabAt(i)?.text == title) {
                return true
            }
        }
        return false
    }

    /**
     * Every tab must carry an Int tag, because the cast throws otherwise. A direct tag match wins
     * and stops the scan. A tab tagged 9 is chosen when the selected menu 4–7 appears in its
     * overflow list. Example: tags [1, 2, 9], selected menu 5, journal permission on and no tab
     * tagged 5 gives position 2. No match gives 0.
     */
    fun getSelectedTabPosition(
        mAppPermissions: AppPermissionEntity?,
        mainBinding: ActivityMainBinding,
        mSelectedMenu: Int
    ): Int {
        var position = 0
        for (i in 0 until mainBinding.bottomTab.tabs.tabCount) {
            if (mainBinding.bottomTab.tabs.getTabAt(i)?.tag as Int == mSelectedMenu) {
                position = i
                break
            }
            if (mainBinding.bottomTab.tabs.getTabAt(i)?.tag as Int == 9) {
                for (tabText in moreTabOptions(mainBinding, mAppPermissions)) {
                    if (tabText.equals(
                            resources.getString(R.string.TB_Corrective),
                            true
                        ) && mSelectedMenu == 4
                        || tabText.equals(
                            resources.getString(R.string.TB_Journal),
                            true
                        ) && mSelectedMenu == 5
                        || tabText.equals(
                            resources.getString(R.string.TB_Report),
                            true
                        ) && mSelectedMenu == 6
                        || tabText.equals(
                            resources.getString(R.string.TB_Forms),
                            true
                        ) && mSelectedMenu == 7
                    ) position = i
                }
            }
        }
        return position
    }

    /**
     * Lists the overflow entries in fixed order Corrective, Journal, Report, Forms. An entry is
     * included only if its permission is granted and no tab already carries its menu tag 4–7. Null
     * permissions give an empty list.
     */
    fun moreTabOptions(
        mainBinding: ActivityMainBinding,
        mAppPermissions: AppPermissionEntity?
    ): List<String> {
        val list: MutableList<String> = ArrayList()
        if (mAppPermissions?.basicCaPermission == true && !isTabAdded(
                mainBinding,
                4
            )
        )
            list.add(resources.getString(R.string.TB_Corrective))
        if (mAppPermissions?.journalNotePermission == true && !isTabAdded(
                mainBinding,
                5
            )
        )
            list.add(resources.getString(R.string.TB_Journal))
        if (mAppPermissions?.reportPermission == true && !isTabAdded(
                mainBinding,
                6
            )
        )
            list.add(resources.getString(R.string.TB_Report))
        if (mAppPermissions?.formsPermission == true && !isTabAdded(
                mainBinding,
                7
            )
        )
            list.add(resources.getString(R.string.TB_Forms))

        return list
    }

    /**
     * True if any tab's Int tag equals menu.
     */
    private fun isTabAdded(mainBinding: ActivityMainBinding, menu: Int): Boolean {
        var isTabAdded = false
        for (i in 0 until mainBinding.bottomTab.tabs.tabCount) {
            if (mainBinding.bottomTab.tabs.getTabAt(i)?.tag as Int == menu) {
                isTabAdded = true
                break
            }
        }
        return isTabAdded
    }

    /**
     * Each fragment is looked up by its class's canonical name as tag. Each removal is executed at
     * once, so later lookups see the updated back stack. Any exception, such as a commit after
     * state is saved, is logged and stops the remaining removals.
     */
    fun removeAllFragments(mainActivity: MainActivity) {
        try {
            var fragment: WebViewFragment? =
                mainActivity.supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.canonicalName) as WebViewFragment?
            if (fragment != null) {
                mainActivity.supportFragmentManager.beginTransaction().remove(fragment)
                    .commit()
                mainActivity.supportFragmentManager.executePendingTransactions()
            }
            var taskMenuFragment: TaskMenuFragment? =
                mainActivity.supportFragmentManager.findFragmentByTag(TaskMenuFragment::class.java.canonicalName) as TaskMenuFragment?
            if (taskMenuFragment != null) {
                mainActivity.supportFragmentManager.beginTransaction()
                    .remove(taskMenuFragment)
                    .commit()
                mainActivity.supportFragmentManager.executePendingTransactions()
            }
            var mCaListFragment: CaListFragment? =
                mainActivity.supportFragmentManager.findFragmentByTag(CaListFragment::class.java.canonicalName) as CaListFragment?
            if (mCaListFragment != null) {
                mainActivity.supportFragmentManager.beginTransaction()
                    .remove(mCaListFragment)
                    .commit()
                mainActivity.supportFragmentManager.executePendingTransactions()
            }
            var mJournalNoteFragment: JNoteFragment? =
                mainActivity.supportFragmentManager.findFragmentByTag(JNoteFragment::class.java.canonicalName) as JNoteFragment?
            if (mJournalNoteFragment != null) {
                mainActivity.supportFragmentManager.beginTransaction()
                    .remove(mJournalNoteFragment)
                    .commit()
                mainActivity.supportFragmentManager.executePendingTransactions()
            }
        } catch (e: Exception) {
            Log.e(TAG, " ${e.message}")
        }
    }

    /**
     * Synchronized on this instance together with retryAutoTaskSubmission, so resetting the
     * counter and starting a job cannot interleave. The two-second wait in
     * autoTaskSubmissionWithImages happens while this lock is held.
     */
    @Synchronized
    internal fun pendingTaskToBeSubmitted(){
           // Runs only when the pending repository reports tasks to submit and the network check
           // passes. The counter reset gives each new request a full retry budget.
           if (mPendingDbRepo.checkPendingTaskToBeSubmitted() && networkDetector.isReadyToCallApi(false)){
               submissionRetryCounter = 0
               autoTaskSubmissionWithImages()
           }
    }

    @Synchronized
    private fun retryAutoTaskSubmission() {
        // Trace: the counter goes 0→1, 1→2, 2→3 and 3→4 across four retries. The next call sees 4
        // and stops.
        if (submissionRetryCounter <= 3) {
            submissionRetryCounter++
            Log.i(TAG, "Submission Counter ... $submissionRetryCounter")
            autoTaskSubmissionWithImages()
        } else {
            // Once the budget is spent, the loader is dismissed and a failure refresh event is
            // sent.
            showSubmissionLoader(false)
            emitRefreshTasksAfterSubmissionEvent(false)
        }
    }

    private fun autoTaskSubmissionWithImages() {
        // An active job is cancelled and the calling thread blocks for two seconds before the
        // replacement starts. On a retry the caller is the running job itself, so it cancels
        // itself here.
        if (pendingTaskSubmissionJob?.isActive == true) {
            pendingTaskSubmissionJob?.apply {
                cancelChildren()
                cancel("offline Job Cancelled..")
            }
            Thread.sleep(2000L)
        }
        // All database and network work below runs on the IO dispatcher.
        pendingTaskSubmissionJob = viewModelScope.launch(Dispatchers.IO) {

            showSubmissionLoader(true)

            try {

                val pendingImagesList = mPendingDbRepo.getAllTaskImages()
                // Only the images in the list this returns are uploaded in this pass.
                val taskImageListToSubmit = taskDetailHandler.prepareImageListTobeSubmitted(pendingImagesList)
                Log.i(TAG, "Images To be upload ... ${taskImageListToSubmit?.size}")

                // startUpload Image
                if (!taskImageListToSubmit.isNullOrEmpty()) {
                    val repository = TaskApiRepo()
                    val mediaList = taskDetailHandler.prepareMediaInstance(taskImageListToSubmit)
                    val mediaUploadResponse = repository.uploadMedia(mediaList)
                    Log.i(TAG, "Images Upload Result ... ${mediaUploadResponse.statusCode}")
                    // The body is cast to an array of MediaAttachment. Its upload ids are written
                    // into the stored answers only when the upload succeeds with a body.
                    if (mediaUploadResponse.isSuccessful && mediaUploadResponse.body != null) {
                        val mediaResponseList = mediaUploadResponse.body as Array<MediaAttachment>
                        updateMediaUploadIdToDB(mediaResponseList)
                    }


                    Log.i(TAG, "End Images upload...")
                }

                // end upload image
                // check Again image
                val newImages = if (taskImageListToSubmit?.isEmpty() == true) taskImageListToSubmit
                else {
                    val allImages = mPendingDbRepo.getAllTaskImages()
                    taskDetailHandler.prepareImageListTobeSubmitted(allImages)
                }

                // Any image still pending blocks task submission and starts a retry instead.
                if (!newImages.isNullOrEmpty()) {
                    retryAutoTaskSubmission()
                    return@launch
                }
                Log.i(TAG, "Task Submission Start ... ")
                // Tasks are submitted one at a time. A null request is skipped. A failed submit
                // leaves its records for a later run, while a successful one deletes its answers
                // and its image folder.
                val pendingTaskCountId = mPendingDbRepo.getTaskIdPendingSubmission()
                if (pendingTaskCountId != null && pendingTaskCountId.size > 0) {
                    Log.i(TAG, "Task Count To be Submitted ... ${pendingTaskCountId.size}")
                    for (taskId in pendingTaskCountId) {
                        Log.i(TAG, "Task Submission id ... $taskId")
                        val answers = mPendingDbRepo.getTrnUpdatedAnswers(taskId)
                        val taskSubmitDto = taskDetailHandler.prepareSubmitRequest(answers)
                        if (taskSubmitDto == null) continue
                        val response = apiRepo.submit(taskSubmitDto)
                        Log.i(TAG, "Task Submit response $taskId --> ${response.statusCode}")
                        if (response.isSuccessful) {
                            mPendingDbRepo.deleteSubmittedAnswers(taskId)
                            Log.i(TAG, "Deleted Task Record from DB -> $taskId")
                            FolderUtil.deleteAppTaskImages(taskId)
                        }
                    }
                }

                Log.i(TAG, "Task Submission Done ...")
                // The success event is sent even if some individual submits failed.
                emitRefreshTasksAfterSubmissionEvent(true)
            } catch (e: kotlinx.coroutines.CancellationException) {
                Log.e(TAG, "CancellationException ... $e")
                e.printStackTrace()
            } catch (e: Exception) {
                Log.e(TAG, "Exception ... $e")
                emitRefreshTasksAfterSubmissionEvent(false)
                e.printStackTrace()
            } finally {
                // This runs on every exit path, including the early return that hands over to a
                // retry and cancellation. The loader is dismissed only if no newer job has taken over.
                if (pendingTaskSubmissionJob === coroutineContext[Job]) showSubmissionLoader(false)
            }
        }


    }

    /**
     * Update Media Upload ID to DB
     */
    private fun updateMediaUploadIdToDB(mediaResponseList: Array<MediaAttachment>) {
        // For every uploaded media item, every pending answer is checked. A match marks the image
        // as SERVER-sourced and stores its upload id. An answer can be written once for each media
        // item that matches it. A null answer list updates nothing.
        val answerList = mPendingDbRepo.getAllTaskPendingSubmission()
        var isAnswerUpdated: Boolean
        if (answerList != null) {
            for (mediaAttachment in mediaResponseList) {
                for (index in answerList.indices) {
                    val detail: TrnAnswerDetail = answerList[index]
                    // Reset for each answer, so only answers changed by this media item are
                    // written.
                    isAnswerUpdated = false

                    //Check answer image
                    val mAnswerImage = detail.answerImage
                    // The answer image is checked first. Attachments are scanned only when the
                    // answer image does not match this media item.
                    if (mAnswerImage != null && mAnswerImage.id == mediaAttachment.mediaId) {
                        mAnswerImage.sourceType =
                            ImageSourceType.SERVER.sourceType
                        mAnswerImage.uploadId = mediaAttachment.mediaUploadId
                        isAnswerUpdated = true
                    } else {
                        //Check attachment media
                        if (!detail.attachmentImages.isNullOrEmpty()) {
                            // Every attachment with the matching id is updated, not just the first
                            // one.
                            for (attachment in detail.attachmentImages) {
                                if (attachment.id == mediaAttachment.mediaId) {
                                    attachment.sourceType =
                                        ImageSourceType.SERVER.sourceType
                                    attachment.uploadId = mediaAttachment.mediaUploadId
                                    isAnswerUpdated = true
                                }
                            }
                        }
                    }
                    if (isAnswerUpdated && detail != null) {
                        mPendingDbRepo.updateAnswer(detail)
                    }
                }
            }
        }
    }

    /**
     * Show / Dismiss loader
     *  @param showLoader
     */
    private fun showSubmissionLoader(showLoader: Boolean) {
        // Runs on the UI thread of the current activity instance. If there is none, the loader is
        // neither shown nor dismissed.
        BookAppManager.getActivityInstance()?.runOnUiThread {
            if (showLoader) {
                BookAppManager.getAppInstance()?.showProgressBar(
                    BookAppManager.getActivityInstance()!!,
                    resources.getString(R.string.label_submission)
                )
            } else {
                BookAppManager.getAppInstance()?.dismissProgressBar(
                    BookAppManager.getActivityInstance()!!
                )
            }
        }
    }

    /**
     * Emit Refresh after submission to Reflect New data
     * @param isTaskSubmitSuccess
     */
    private fun emitRefreshTasksAfterSubmissionEvent(isTaskSubmitSuccess: Boolean) {
        // Launched in viewModelScope, so the call returns before the event is delivered.
        viewModelScope.launch {
            TaskFlowManager.refreshTasksAfterSubmission(isTaskSubmitSuccess)
        }
        // The analytics event is logged on both success and failure.
        AnalyticsUtil.addEvent(Constant.EVENT_AUTO_TASK_SUBMIT)
    }

    fun emitPendingTaskSubmissionEvent(){
        viewModelScope.launch {
            // Fire-and-forget launch of the EmitPendingTaskSubmissionEvent invocation in
            // viewModelScope.
            EmitPendingTaskSubmissionEvent()()
        }
    }
}
