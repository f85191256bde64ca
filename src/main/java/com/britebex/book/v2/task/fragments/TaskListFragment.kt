/*
 * Shows a task list screen with tabs for task state, radio buttons for task type, location and
 * date pickers, and buttons for open and closed corrective actions. All data comes from a
 * TaskListViewModel; the fragment forwards user actions to it and redraws views from the LiveData
 * it observes in initObserver. Opening a task goes through a chain: first TaskNavManager checks
 * for unsubmitted work, then a location permission check, then an optional submission of pending
 * updates. After that, the parent TaskMenuFragment is asked to show the details. selectedTrnTaskId
 * and triedPendingTaskSubmission carry state across that chain, so a task can be reopened after a
 * list refresh.
 */
package com.britebex.book.v2.task.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.material.tabs.TabLayout
import com.britebex.book.R
import com.britebex.book.activities.vm.TaskNavManager
import com.britebex.book.databinding.FragmentTaskRvBinding
import com.britebex.book.preference.LocationSelectionPreference
import com.britebex.book.util.DialogService
import com.britebex.book.util.LogoutUtil
import com.britebex.book.util.NetworkDetector
import com.britebex.book.util.TaskNotificationAlarmHandler
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.fragment.BaseFragment
import com.britebex.book.v2.model.Message
import com.britebex.book.v2.task.adapter.TaskListAdapter
import com.britebex.book.v2.task.constant.CaStatus
import com.britebex.book.v2.task.constant.PlanStatus
import com.britebex.book.v2.task.constant.TaskState
import com.britebex.book.v2.task.constant.TaskType
import com.britebex.book.v2.task.datepicker.DatePickerHelper
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController
import com.britebex.book.v2.task.response.model.TaskAlarmInfo
import com.britebex.book.v2.task.selectiondialogs.ItemSelectionHandler
import com.britebex.book.v2.task.selectiondialogs.fragments.ItemSelectionDialogFragment
import com.britebex.book.v2.task.taskdetails.activities.CaOpenCloseListActivity
import com.britebex.book.v2.task.taskdetails.util.locationUtils.LocationHelper
import com.britebex.book.v2.task.tuple.StateTabCount
import com.britebex.book.v2.task.tuple.TaskTypeCount
import com.britebex.book.v2.task.viewmodel.TaskListViewModel
import com.britebex.book.v2.task.viewmodel.TaskListVmProvider
import com.britebex.book.v2.util.ProgressBarHelper

import java.io.Serializable
import java.util.Calendar

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TaskListFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    lateinit var mTaskListVm: TaskListViewModel
    /**
     * Set in onAttach; the cast there throws ClassCastException if the host is not an
     * AppCompatActivity.
     */
    var mActivity: AppCompatActivity? = null
    private lateinit var mFragmentListBinding: FragmentTaskRvBinding
    private lateinit var adapter: TaskListAdapter

    /**
     * Set by the refresh collector after a submission event, and read and cleared in openTask's
     * allow() callback. Pending updates are therefore submitted at most once before the task is
     * opened.
     */
    var triedPendingTaskSubmission = false
    /**
     * Id of the task being opened, or -1 for none. showTask uses it to find and reopen that task
     * after the list reloads.
     */
    var selectedTrnTaskId: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mFragmentListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_task_rv, container, false
        )

        // The ViewModel is scoped to this fragment. Its factory gets the "notification_type"
        // argument, or an empty string when there are no arguments or no such key.
        mTaskListVm =
            ViewModelProvider(
                this,
                TaskListVmProvider(mActivity!!.application, arguments?.getString("notification_type") ?: "")
            )[TaskListViewModel::class.java]

        return mFragmentListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentListBinding.appPermissionEntity = mTaskListVm.appPermissionEntity
        // The adapter must exist before initObserver runs, because the taskList observer calls
        // showTask, which reads the lateinit adapter.
        initListAdapter()
        setViewsListener()
        initObserver()
        // Loading starts only after the observers are attached, so the results reach the UI
        // through them.
        mTaskListVm.loadData()
        registerRefreshTasksCollector() //Register Submit event flow
    }

    /**
     * Places the open and closed corrective action boxes side by side only if two of them fit.
     * Example: squares 150px wide in a 280px layout give 300 >= 280, so the layout is vertical. A
     * layout that is not measured yet has width 0 and is always vertical.
     */
    private fun setCaLayoutOrientation() {
        try {
            val layWidth =
                mFragmentListBinding.layCa.measuredWidth.toFloat()
            val individualViewWidth = resources.getDimension(R.dimen.all_open_ca_square_width)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin =
                resources.getDimension(R.dimen.margin_5_dp).toInt()

            if (individualViewWidth * 2 >= layWidth) {
                mFragmentListBinding.layCa.orientation =
                    LinearLayout.VERTICAL
                // The vertical layout adds a top margin to separate the stacked boxes; the
                // horizontal one below only needs a left gap.
                layoutParams.setMargins(margin, margin, 0, 0)
                mFragmentListBinding.layCloseCA.layoutParams =
                    layoutParams
            } else {
                mFragmentListBinding.layCa.orientation =
                    LinearLayout.HORIZONTAL
                layoutParams.setMargins(margin, 0, 0, 0)
                mFragmentListBinding.layCloseCA.layoutParams =
                    layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerRefreshTasksCollector() {
        // Runs in the view's lifecycleScope, so it stops collecting when the view is destroyed and
        // is registered again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            TaskFlowManager.refreshTasksCollector.collect {
                Log.i(TAG, "## collect TaskSync event -> Submission status $it")
                // Marks that a submission round has happened. The next openTask allow() then skips
                // resubmitting and goes straight to the details.
                triedPendingTaskSubmission = true

                mTaskListVm.syncTaskData()
            }
        }
    }

    private fun initListAdapter() {
        // The adapter is built over the ViewModel's own taskItems collection. It is rebuilt
        // whenever reinitAdapter emits.
        adapter = TaskListAdapter(mTaskListVm.taskItems, mTaskListVm.taskState)
        adapter.setOnItemClickListener { taskUiController, pos ->
            selectedTrnTaskId = taskUiController.id.toInt()

            openTask(taskUiController)

            adapter.selectedPosition = pos
            // A full redraw is needed to move the highlight from the old row to the new one.
            adapter.notifyDataSetChanged()
        }
        mFragmentListBinding.setAdapter(adapter)
        mFragmentListBinding.invalidateAll()

    }

    private fun openTask(taskDbObj: TaskItemUiController?) {
        // The listener is unregistered inside its own callback, so each call to checkUnSubmitted
        // is handled only once.
        TaskNavManager.checkUnSubmitted(mActivity!!, object : TaskNavManager.OnSubmitListener {
            override fun onSubmit(
                isSubmitPerformed: Boolean, isSubmitCancelled: Boolean, noUpdatesToSubmit: Boolean
            ) {
                TaskNavManager.unRegisterListener()

                // Three outcomes. A submission that happened, or an expired task in the OPEN
                // state, triggers a sync and does not open the task. Any other case continues to
                // the location check and may then open the details.
                if (isSubmitPerformed) {
                    // Successfully submitted
                    mTaskListVm.syncTaskData()
                } else if (mTaskListVm.taskState == TaskState.OPEN &&
                    taskDbObj?.taskExpire() == true
                ) {
                    mTaskListVm.syncTaskData()
                } else {
                    // Calling the loadTaskDetailFragment() method if the user:
                    // Cancelled the submission.
                    // Received a 'No updates to submit' response while attempting to submit.
                    selectedTrnTaskId = -1//Reset selected task id
                    mTaskListVm.getLocationPermission(
                        mActivity as Activity,
                        object : LocationHelper.LocationCallBack {
                            override fun allow() {
                                if (NetworkDetector(mActivity).isConnectingToInternet) {
                                    // Runs only when online, when this task has unsent updates,
                                    // and when no submission round has been tried yet. The id is
                                    // restored and pending tasks are submitted instead of opening
                                    // the task. The resulting refresh event sets
                                    // triedPendingTaskSubmission, and a later showTask that still
                                    // finds this id reopens the task.
                                    if (mTaskListVm.checkTaskUpdatesToBeSubmitted(taskDbObj?.id) && !triedPendingTaskSubmission) {
                                        selectedTrnTaskId = taskDbObj?.id?.toInt()!!
                                        // This uses the fragment's lifecycleScope, not the view's,
                                        // so the submission is tied to the fragment instance.
                                        lifecycleScope.launch {
                                            TaskFlowManager.submitPendingTasks()
                                        }
                                        return
                                    }
                                }

                                // The flag is cleared so the next task opened gets its own
                                // submission check.
                                triedPendingTaskSubmission = false
                                loadTaskDetailFragment(taskDbObj)
                            }
                        })
                }
            }
        })

    }

    /**
     * Load the task detail screen.
     */
    internal fun loadTaskDetailFragment(taskDbObj: TaskItemUiController?) {
        // Cleared so that later list updates in showTask do not reopen a task that is already
        // shown.
        selectedTrnTaskId = -1 //Reset selected task id

        // Details are shown only when the parent is a TaskMenuFragment. With no parent nothing
        // happens, and a parent of another type makes the cast throw. A null task state is passed
        // as DEFAULT.
        val fragment = parentFragment as TaskMenuFragment?
        if (fragment != null)
            fragment.onTaskClicked(
                taskDbObj!!,
                mTaskListVm.taskType.value,
                mTaskListVm.taskState ?: TaskState.DEFAULT
            )
    }

    /********************************************************************************************/
    private fun setViewsListener() {
        mFragmentListBinding.tabLayout.addOnTabSelectedListener(TabOptionChangeListener())

        // Checking a radio button, by the user or by performClickOnTaskType, updates the task type
        // and then sets whether the date picker is enabled.
        mFragmentListBinding.rvTaskType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_shift -> initTaskType(TaskType.SHIFT)
                R.id.rb_general -> initTaskType(TaskType.GENERAL)
                R.id.rb_management -> initTaskType(TaskType.MANAGEMENT)
            }
            updateDatePickerClickableEvent()
        }

        mFragmentListBinding.rv.itemAnimator = DefaultItemAnimator()

        // If the device cannot call the API, no refresh is started, so the spinner is stopped
        // here. Otherwise showTaskLoader stops it when the loader state changes.
        mFragmentListBinding.srlTaskList.setOnRefreshListener {
            val isDeviceReadyToCallApi = NetworkDetector(activity).isReadyToCallApi(true)
            if (isDeviceReadyToCallApi) {
                mTaskListVm.refreshTaskData()
            } else {
                mFragmentListBinding.srlTaskList.isRefreshing = false
            }
        }

        mFragmentListBinding.layLocationPicker.setOnClickListener {
            val isDeviceReadyToCallApi = NetworkDetector(activity).isReadyToCallApi(true)
            if (isDeviceReadyToCallApi) {
                // The picker dialog itself opens in showLocationPicker when updatedLocationList
                // emits.
                mTaskListVm.showLocationPicker()
            }
        }

        mFragmentListBinding.layDatePicker.setOnClickListener {
            val isDeviceReadyToCallApi = NetworkDetector(activity).isReadyToCallApi(true)
            if (isDeviceReadyToCallApi) showDatePicker()
        }

        // A missing count is treated as 0. A count of 0 shows a toast instead of opening the list.
        mFragmentListBinding.layOpenCA.setOnClickListener {
            //check if data available:
            if ((mTaskListVm.updateCAOpenCloseCount.value?.openCACount ?: 0) > 0) {
                //click on open ca
                val isDeviceReadyToCallApi =
                    NetworkDetector(activity).isReadyToCallApi(true)
                if (isDeviceReadyToCallApi)
                    clickOnOpenCloseCa(PlanStatus.OPEN.value)
            } else showMessage()
        }

        mFragmentListBinding.layCloseCA.setOnClickListener {
            //check if data available:
            if ((mTaskListVm.updateCAOpenCloseCount.value?.closeCACount ?: 0) > 0) {
                //click on close ca
                val isDeviceReadyToCallApi =
                    NetworkDetector(activity).isReadyToCallApi(true)
                if (isDeviceReadyToCallApi)
                    clickOnOpenCloseCa(PlanStatus.CLOSE.value)
            } else showMessage()
        }

    }

    /**
     * Shown when the chosen corrective action count is zero or missing.
     */
    private fun showMessage() {
        Toast.makeText(
            mActivity,
            getString(R.string.no_corrective_actions),
            Toast.LENGTH_LONG
        ).show()
    }

    /*************************************************** Helper *******************************************************/
    private inner class TabOptionChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabSelected(tab.position)
        }

        /**
         * A reselected tab is forwarded as well, so tapping the current tab runs the ViewModel's
         * tab handling again.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            tabSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    private fun tabSelected(position: Int) {
        mTaskListVm.onClickTaskStatusTab(position)
    }

    /**
     * Returns the index of the first task whose id equals selectedTrnTaskId, or -1 if there is
     * none. Example: ids [10, 42, 7] with 42 selected give 1.
     */
    private fun getSelectedPosition(taskList: List<TaskItemUiController?>): Int {
        taskList.forEachIndexed { index, controller ->
            if (controller?.id?.toInt() == selectedTrnTaskId)
                return index
        }
        return -1
    }


    /**
     * The activity receives the ViewModel's request parameters under "taskDetail" and the list
     * mode under "status". status is PlanStatus.OPEN or CLOSE as an Int.
     */
    private fun clickOnOpenCloseCa(status: Int) {
        val intent = Intent(mActivity, CaOpenCloseListActivity::class.java)
        val params = mTaskListVm.openCloseRequestParams(status)
        intent.putExtra("taskDetail", params)
        intent.putExtra("status", CaStatus.CA_OPEN_CLOSE_LIST)
        startActivity(intent)
    }

    /**
     * Update the task type (SHIFT, GENERAL, MANAGEMENT) when the user selects it.
     */
    private fun initTaskType(taskType: TaskType) {
        mTaskListVm.updateTaskType(taskType)
    }

    /**
     * Checks the radio button that matches the given task type.
     */
    private fun performClickOnTaskType(taskType: TaskType) {
        taskType.getTaskTypeSelection(object : TaskType.TaskTypeSelection {
            override fun shift() {
                mFragmentListBinding.rbShift.isChecked = true
            }

            override fun general() {
                mFragmentListBinding.rbGeneral.isChecked = true
            }

            override fun management() {
                mFragmentListBinding.rbManagement.isChecked = true
            }
        })
    }

    private fun showLocationOnUi() {
        // Called after a location id change is stored, so the shown name follows the ViewModel's
        // current location.
        mFragmentListBinding.tvLocationPicker.text = mTaskListVm.getLocationName()
    }

    /**
     * Show the current task date on date picker.
     * Also, show or hide a drop-down icon based on the current task type.
     */
    private fun showDateOnUI() {
        mFragmentListBinding.tvDatePicker.text = mTaskListVm.getTaskDate()

        // The drop-down icon matches updateDatePickerClickableEvent, so the picker looks
        // selectable only for shift tasks.
        mFragmentListBinding.ivDropDown.visibility =
            if (mTaskListVm.taskType.value == TaskType.SHIFT.value) View.VISIBLE else View.GONE

        // The orientation check runs 1000 ms later so it can read the measured width of layCa.
        // Before measurement that width is 0, which would always give a vertical layout.
        Handler(Looper.getMainLooper()).postDelayed({
            setCaLayoutOrientation()
        }, 1000)
    }

    /*
    * Enables the date picker only for shift tasks.*/
    private fun updateDatePickerClickableEvent() {
        mFragmentListBinding.layDatePicker.isEnabled = mTaskListVm.isShift()
    }

    /**
     * List location would be converted in ItemSelectionHandler
     */
    private fun showLocationPicker(locationList: List<ItemSelectionHandler>) {
        val dialogFragment = ItemSelectionDialogFragment()

        val bundle = Bundle()
        // The cast throws ClassCastException if the runtime list is not Serializable. The keys
        // "data", "title", "hint" and "selected_id" are what the dialog reads from its arguments.
        bundle.putSerializable("data", locationList as Serializable)
        bundle.putString("title", getString(R.string.label_select_location))
        bundle.putString("hint", getString(R.string.hint_search_location))
        bundle.putString("selected_id", mTaskListVm.locationId)
        dialogFragment.arguments = bundle

        // A selection only updates the ViewModel. The label and the stored preference change
        // later, when locationIdUpdate emits.
        dialogFragment.setSingleSelectionListener { item ->
            mTaskListVm.updateLocation(item.id)
        }

        dialogFragment.show(childFragmentManager, ItemSelectionDialogFragment::class.java.canonicalName)
    }

    /******************************************* Date Picker  *********************************************************/
    private fun showDatePicker() {
        val datePickerHelper = DatePickerHelper(context)
        // The current end date is preselected, and the maximum is the current time, so no future
        // date can be chosen.
        datePickerHelper.setCalSelectedDate(mTaskListVm.endDateCal)
        datePickerHelper.setCalMaxDate(Calendar.getInstance())
        datePickerHelper.showDatePicker { cal: Calendar -> mTaskListVm.updateDate(cal) }
    }

    //Task list
    /**********************************************************************************************************************************/
    /**
     * Display tasks on the UI based on the current task state.
     * If there are no tasks, show 'No task available.'
     */
    private fun showTask(taskList: List<TaskItemUiController>) {
        // The selected position is found before the list is replaced. It is read from the incoming
        // list that the ViewModel will hold.
        adapter.selectedPosition = getSelectedPosition(taskList)
        // This cast throws ClassCastException if the observed list is not mutable at runtime.
        mTaskListVm.updateTaskList(taskList as MutableList<TaskItemUiController>)
        adapter.notifyDataSetChanged()
        mFragmentListBinding.tvNoTask.visibility =
            if (mTaskListVm.taskAvailable()) View.GONE else View.VISIBLE

        // A task that is still selected (selectedTrnTaskId not -1 and present in the list) is
        // reopened. This is how opening resumes after a pending submission and sync.
        if (adapter.selectedPosition != -1)
            openTask(taskList[adapter.selectedPosition])
    }

    /**********************************************************************************************************************************/
    /**
     * Initialize Observer
     */
    private fun initObserver() {
        // All observers use viewLifecycleOwner, so they are removed with the view and attached
        // again in the next onViewCreated.
        mTaskListVm.showTaskSavedMsg.observe(viewLifecycleOwner) { show ->
            if (show)
                DialogService.showError(
                    mActivity!!,
                    "",
                    resources.getString(R.string.msg_saved_data_offline)
                )
        }

        mTaskListVm.locationIdUpdate.observe(viewLifecycleOwner) { locationId ->
            mTaskListVm.locationId = locationId

            // The chosen location id is saved as the employee's selected location, in addition to
            // being stored on the ViewModel.
            val locationSelectionPreference = LocationSelectionPreference()
            locationSelectionPreference.setEmployeeSelectedLocationId(locationId)
            showLocationOnUi()

        }

        mTaskListVm.updateDateString.observe(viewLifecycleOwner) { showDateOnUI() }

        mTaskListVm.showLoader.observe(viewLifecycleOwner) { show -> showTaskLoader(show) }

        mTaskListVm.apiError.observe(viewLifecycleOwner) { errRsp ->
            DialogService.showError(
                mActivity,
                errRsp
            )
        }
        mTaskListVm.stateTabCount.observe(viewLifecycleOwner) { tabCount ->
            updateTabsCount(tabCount)
        }
        mTaskListVm.taskTypeCount.observe(viewLifecycleOwner) { tabCount ->
            updateTaskTypeCount(
                tabCount
            )
        }
        // Only a lost connection is acted on: the loader is dismissed so it does not stay on
        // screen. A regained connection does nothing here.
        mTaskListVm.internetAvailability.observe(viewLifecycleOwner) { isAvailable ->
            if (!isAvailable) {
                dismissLoader(mActivity)
                checkInternetStatus()
            }
        }

        mTaskListVm.taskList.observe(viewLifecycleOwner) { tasks ->
            Log.i(TAG, "# SHow list of task")
            showTask(tasks)
        }

        mTaskListVm.updateProgressBarOnUi.observe(viewLifecycleOwner) { progress ->
            mFragmentListBinding.progressBarHelper =
                mActivity?.let { activity -> ProgressBarHelper(progress ?: 0, activity) }
        }

        mTaskListVm.reinitAdapter.observe(viewLifecycleOwner) {
            initListAdapter()
        }

        mTaskListVm.updateCAOpenCloseCount.observe(viewLifecycleOwner) { caOpenCloseCount ->
            mFragmentListBinding.caOpenCloseCount = caOpenCloseCount
        }

        mTaskListVm.localErrors.observe(viewLifecycleOwner) { errMessage ->
            showDeviceRegisteredMessage(errMessage)
        }

        // The dialog cannot be cancelled, and its action logs the user out, so without location
        // access the only way on is logout.
        mTaskListVm.noLocationAccessError.observe(viewLifecycleOwner) { _ ->
            val dialog = DialogService.showError(
                activity as AppCompatActivity?, getString(R.string.title_no_location_access),
                getString(R.string.message_no_location_access)
            ) {
                activity?.let { LogoutUtil(it).executeLogout() }
            }
            dialog?.isCancelable = false
        }

        mTaskListVm.alarmManagerCall.observe(viewLifecycleOwner) { alarmInfo ->
            initTaskAlarmManager(alarmInfo)
        }

        mTaskListVm.updatedLocationList.observe(viewLifecycleOwner) {
            showLocationPicker(it)
        }

        mTaskListVm.taskStateTabChange.observe(viewLifecycleOwner) {
            // selectTab fires the tab listener, which calls onClickTaskStatusTab, so a state
            // change from the ViewModel goes through the same path as a tab tap.
            mFragmentListBinding.tabLayout.selectTab(mFragmentListBinding.tabLayout.getTabAt(it.tabIndex))
        }

        mTaskListVm.performTaskTypeClick.observe(viewLifecycleOwner) {
            performClickOnTaskType(it)
        }

        mTaskListVm.checkUnSubmitted.observe(viewLifecycleOwner){
            // Unlike openTask, this syncs after every outcome, whether the submission was
            // performed, cancelled or had no updates.
            TaskNavManager.checkUnSubmitted(mActivity!!, object : TaskNavManager.OnSubmitListener {
                override fun onSubmit(
                    isSubmitPerformed: Boolean, isSubmitCancelled: Boolean, noUpdatesToSubmit: Boolean
                ) {
                    TaskNavManager.unRegisterListener()
                    mTaskListVm.syncTaskData()
                }
            })
        }


    }

    private fun showDeviceRegisteredMessage(errMessage: Message) {
        val title = errMessage.getTitle(mActivity)
        val msg = errMessage.getMessage(mActivity)
        DialogService.showError(
            activity as AppCompatActivity?,
            title, msg
        )
    }

    private fun showTaskLoader(show: Boolean) {
        // The swipe spinner is always stopped so that only the activity-level loader shows
        // progress.
        mFragmentListBinding.srlTaskList.isRefreshing = false
        if (show)
            showLoader(mActivity, null)
        else
            dismissLoader(mActivity)
    }

    //Update tab count
    private fun updateTabsCount(stateTabCount: StateTabCount) {
        Log.i(TAG, "Update the task open/overdue/all count on UI")
        try {
            // Tabs are found by fixed index: 0 is open, 1 is overdue and 2 is all. Each count is
            // put into its format string. A missing tab is skipped, and a format error is only
            // logged.
            mFragmentListBinding.tabLayout.getTabAt(0)?.text = String.format(
                getString(R.string.txt_open_with_count),
                stateTabCount.openCount
            )

            mFragmentListBinding.tabLayout.getTabAt(1)?.text = String.format(
                getString(R.string.txt_overdue_with_count),
                stateTabCount.overdueCount
            )
            mFragmentListBinding.tabLayout.getTabAt(2)?.text = String.format(
                getString(R.string.txt_all_with_count),
                stateTabCount.allCount
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Update task type count
    private fun updateTaskTypeCount(stateTabCount: TaskTypeCount?) {
        // A null count leaves the radio button labels unchanged.
        if (stateTabCount == null) return

        try {
            mFragmentListBinding.rbShift.text = String.format(
                getString(R.string.txt_shift_with_count),
                stateTabCount.shiftTasks
            )

            mFragmentListBinding.rbGeneral.text = String.format(
                getString(R.string.txt_general_with_count),
                stateTabCount.generalTasks
            )

            mFragmentListBinding.rbManagement.text = String.format(
                getString(R.string.txt_management_with_count),
                stateTabCount.managementTasks
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Schedules the task notification alarm.
     */
    private fun initTaskAlarmManager(taskAlarmInfo: TaskAlarmInfo) {
        // The activity must still be attached, because the !! throws if mActivity is null.
        TaskNotificationAlarmHandler(mActivity!!, taskAlarmInfo).setAlarm()
    }

    companion object {
        /**
         * Log tag used by the collector, the list observer and updateTabsCount.
         */
        val TAG = TaskListFragment::class.java.canonicalName
        const val KEY_TASK_STATE = "key_task_state"
        const val KEY_TASK_TITLE = "key_task_title"
        const val KEY_TRN_TASK_ID = "key_trnTaskId"

        const val KEY_TASK_ID = "key_taskId"
        const val KEY_TASK_TYPE = "key_task_type"

    }
}
