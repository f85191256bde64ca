/*
 * Shows one task's questions in a sticky-header RecyclerView and turns each user action on a
 * question into a TaskDetailViewModel call, mostly after storing that question in
 * vm.mCurrentQuestion, which the view model then acts on. The view model answers through LiveData
 * events that this fragment observes to open dialogs, recording screens, the corrective-action
 * screens or to finish the host. onAttach casts the host to AppPermissionManager and takes over
 * back presses, then onViewCreated creates vm before wiring the binding, observers, click
 * listeners and first values. The list adapter is built only once showData emits a non-empty list.
 * Readings and ticket results come back through the activity-scoped TempRecordSharedViewModel,
 * resultLauncher and onActivityResult.
 */
package com.britebex.book.v2.task.taskdetails.fragments

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.britebex.app.login.dialog_fragments.ApiErrorDialogFragment
import com.britebex.app.login.pin.PinLib
import com.britebex.book.R
import com.britebex.book.activities.vm.TaskNavManager
import com.britebex.book.constant.Constant
import com.britebex.book.databinding.FragmentTaskDetailBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.managers.BookAppManager
import com.britebex.book.question.callbacks.ConfirmationDialogListener
import com.britebex.book.recordtemp.enums.TempRecordBy
import com.britebex.book.recordtemp.thermaworks.TempRecordSharedViewModel
import com.britebex.book.recordtemp.thermaworks.manager.TempRecordingHelper
import com.britebex.book.recordtemp.util.BluetoothUtil
import com.britebex.book.recordtemp.wand.BleDeviceConstant
import com.britebex.book.recordtemp.wand.DeviceControlActivity
import com.britebex.book.recordtemp.wand.TargetRecordingInfo
import com.britebex.book.util.AnalyticsUtil
import com.britebex.book.util.DeviceDateValidation
import com.britebex.book.util.DialogService
import com.britebex.book.util.FolderUtil
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.ca.details.activities.CaDetailsActivity
import com.britebex.book.v2.ca.raise_ticket.LocalCAActivity
import com.britebex.book.v2.ca.raise_ticket.enums.TicketActType
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.task.db.entity.status.AttachmentImage
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity
import com.britebex.book.v2.task.taskdetails.adapters.TaskDetailStickyAdapter
import com.britebex.book.v2.task.taskdetails.constant.AttachmentType
import com.britebex.book.v2.task.taskdetails.dialog_fragments.TextInputDialogFragment
import com.britebex.book.v2.task.taskdetails.dialogfragments.SignatureDialogFragment
import com.britebex.book.v2.task.taskdetails.imageAttachments.ImageAttachmentActionListener
import com.britebex.book.v2.task.taskdetails.imageAttachments.ImageBaseFragment
import com.britebex.book.v2.task.taskdetails.listeners.AnswerOverLayListener
import com.britebex.book.v2.task.taskdetails.listeners.CheckBoxActionListener
import com.britebex.book.v2.task.taskdetails.listeners.FooterActionListener
import com.britebex.book.v2.task.taskdetails.listeners.GroupActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ImageAnswerActionListener
import com.britebex.book.v2.task.taskdetails.listeners.NumericQuestionActionListener
import com.britebex.book.v2.task.taskdetails.listeners.OnEquipmentClickListener
import com.britebex.book.v2.task.taskdetails.listeners.QuestionItemSelectionListener
import com.britebex.book.v2.task.taskdetails.listeners.SignatureAnswerActionListener
import com.britebex.book.v2.task.taskdetails.listeners.TasksDisableTypes
import com.britebex.book.v2.task.taskdetails.listeners.TextDialogListener
import com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener
import com.britebex.book.v2.task.taskdetails.listeners.TimerViewActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ToggleActionListener
import com.britebex.book.v2.task.taskdetails.models.Equipment
import com.britebex.book.v2.task.taskdetails.models.Question
import com.britebex.book.v2.task.taskdetails.models.TextInputDto
import com.britebex.book.v2.task.taskdetails.viewmodelfactory.TaskDetailViewModelFactory
import com.britebex.book.v2.task.taskdetails.viewmodels.TaskDetailViewModel
import com.britebex.book.webview.ui.WebViewActivity
import kotlinx.coroutines.launch
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

class TaskDetailFragment : ImageBaseFragment() {

    /**
     * Assigned in onViewCreated; every listener and observer below reads it, so none of them may
     * run before the view exists or the lateinit access throws.
     */
    internal lateinit var vm: TaskDetailViewModel
    /**
     * Set in onAttach by casting the context, so a host that is not an AppPermissionManager fails
     * with ClassCastException; many calls below also cast it to Activity or AppCompatActivity or
     * use !!, so they need the fragment attached.
     */
    private var mActivity: AppPermissionManager? = null
    /**
     * Holds the weak-GPS error dialog so that a later false emission of poorGpsSignal can dismiss
     * that same dialog.
     */
    private var dialog: ApiErrorDialogFragment? = null
    private var adapter: TaskDetailStickyAdapter? = null
    /**
     * Kept so deviceDateValidation and hideComponents can dismiss it, which keeps at most one date
     * error dialog open across repeated resumes.
     */
    private var deviceDateErrorDialog: ApiErrorDialogFragment? = null
    /**
     * Activity-scoped, so its LiveData outlives this fragment's view; that is why its observers
     * post null back after handling each value.
     */
    private val tempRecordSharedViewModel by activityViewModels<TempRecordSharedViewModel>()
    private lateinit var fragmentTicketDetailsBinding: FragmentTaskDetailBinding

    /**
     * Passed to the adapter in initTaskDetailsAdapter; a schedule checkbox forwards the equipment
     * and its checked state to the view model for the given question, while horizontal item clicks
     * are ignored.
     */
    private val groupActionListener = object : GroupActionListener {
        override fun onScheduleCheck(question: Question?, equipmentItem: Equipment, checked: Boolean) {
            vm.mCurrentQuestion = question
            vm.updateScheduleItemsWithNa(equipmentItem, checked)
        }

        override fun onHorizontalListItemClick(groupIndex: Int, position: Int) {
        }
    }

    /**
     * Handed to the adapter as TasksDisableTypes; each case only shows an error dialog built from
     * its own title and message, and outOfLocation puts vm.locationName, or the word Location when
     * it is null, into the message format.
     */
    private val canEditOverdueGeoEnableAlert = object : TasksDisableTypes {

        override fun overdueTask() {
            val alertTitle = getString(R.string.overdue_task)
            val message = getString(R.string.overdue_msg)
            canEditTaskAlert(alertTitle, message)
        }

        override fun outOfLocation() {
            val alertTitle = getString(R.string.out_of_location)
            val message = getString(R.string.not_in_location_boundary).format(vm.locationName ?: "Location")
            canEditTaskAlert(alertTitle, message)
        }

        override fun upComingTask() {
            val alertTitle = getString(R.string.upcoming_task)
            val message = getString(R.string.upcoming_task_msg)
            canEditTaskAlert(alertTitle, message)
        }
    }


    /**
     * Assigned to adapter.equipmentClickListener when the adapter is built.
     */
    private val equipmentClickListener : OnEquipmentClickListener = NoOpEquipmentClickListener()


    /**
     * Shows the sub-item selection validation message; it dereferences mActivity with !!, so it
     * needs the fragment attached.
     */
    private val answerOverLayListener = object : AnswerOverLayListener {
        override fun onClick() {
            DialogService.showAlertDialog(
                mActivity as Activity, null, mActivity!!.resources.getString(
                    R.string.validation_que_subitem_selection_msg
                )
            )
        }
    }

    /**
     * Each action first calls stopPreviousSpeechListening and only then overwrites
     * vm.mCurrentQuestion, because that method compares the new question with the previous current
     * question; reversing the order would compare the question with itself and leave the old one
     * listening.
     */
    var numericQuestionActionListener: NumericQuestionActionListener = object : NumericQuestionActionListener {
        override fun onCorrectiveActionClick(question: Question) {
            stopPreviousSpeechListening(question)
            vm.mCurrentQuestion = question
            vm.showCaDetail()
        }

        override fun onRecordByDevice(question: Question) {
            stopPreviousSpeechListening(question)
            vm.mCurrentQuestion = question
            vm.takeRecordings()
        }

        override fun onRecordClick(question: Question) {
            stopPreviousSpeechListening(question)
            vm.mCurrentQuestion = question
            vm.takeManualRecording()
        }

        override fun onRecordBySpeech(question: Question) {
            stopPreviousSpeechListening(question)
            vm.mCurrentQuestion = question
            // Asks the host for RECORD_AUDIO with request code 4; no permission result is handled
            // in this class.
            mActivity?.requestMultiplePermission(arrayOf(Manifest.permission.RECORD_AUDIO), 4)
        }

        override fun onAnswerClick(question: Question, answer: String) {
            stopPreviousSpeechListening(question)
            vm.mCurrentQuestion = question
            vm.editRecordings()
        }
    }

    /**
     * Stores the checkbox state as the answer of the tapped question, with Yes meaning checked,
     * and no readings or record source.
     */
    var checkBoxActionListener = object : CheckBoxActionListener {
        override fun onCheckBoxChange(question: Question?, isChecked: Boolean) {
            vm.mCurrentQuestion = question
            val answer = if (isChecked) "Yes" else null
            vm.updateAnswerDetails(answer.toString(), null, null)
        }
    }

    /**
     * The adapter reports only ids here, so the Question is looked up by trnQuestionId before the
     * view model is called; new images are stored under a folder derived from the task id and
     * question id.
     */
    private val imageAttachmentListener = object : ImageAttachmentActionListener {
        override fun onAddImageClick(trnTaskId: String, trnQuestionId: String) {
            vm.mCurrentQuestion = vm.getQuestionItem(trnQuestionId)
            onAddImage(AttachmentType.ATTACHMENT, FolderUtil.getAppTaskQuestionFolder(trnTaskId, trnQuestionId))
        }

        override fun onPreviewImage(imagePosition: Int, imageList: List<String>) {
            previewImage(imagePosition, imageList)
        }

        override fun onImageRemove(trnQuestionId: String, atachmentImage: AttachmentImage) {
            vm.mCurrentQuestion = vm.getQuestionItem(trnQuestionId)
            vm.removeAttachmentImage(atachmentImage)
        }
    }

    /**
     * A stored signature is previewed as a one-image list from index 0, picking opens the
     * signature dialog, and removing clears the answer image of the tapped question.
     */
    private val signatureAnswerActionListener = object :SignatureAnswerActionListener{
        override fun onSignatureClick(signature: List<String>) {
            previewImage(0,signature)
        }

        override fun onPickSignatureClick(question: Question) {
            vm.mCurrentQuestion = question
            showSignatureInputDialog()
        }

        override fun onRemoveClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.updateAnswerImage(null)
        }

    }

    /**
     * Unlike the footer, picking here uses AttachmentType.ANSWER, so the mediaAdded observer later
     * stores the image as the answer instead of as an attachment.
     */
    private val imageAnswerActionListener = object : ImageAnswerActionListener {
        override fun onImageClick(imageList: List<String>) {
            previewImage(0, imageList)
        }

        override fun onPickImageClick(question: Question) {
            vm.mCurrentQuestion = question
            onAddImage(
                AttachmentType.ANSWER,
                FolderUtil.getAppTaskQuestionFolder(question.trnBookTaskId, question.trnBookTaskDetailId)
            )
        }

        override fun onRemoveClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.updateAnswerImage(null)
        }
    }

    /**
     * Footer actions per question; the comment dialog opens with the existing comment trimmed, and
     * help opens WebViewActivity with the URL and TITLE extras.
     */
    private val footerActionListener = object : FooterActionListener {
        override fun onAddCommentClick(question: Question) {
            vm.mCurrentQuestion = question
            openCommentDialog(question.answerDetail.comment?.trim())
        }

        override fun onAddImageClick(question: Question) {
            vm.mCurrentQuestion = question
            onAddImage(
                AttachmentType.ATTACHMENT,
                FolderUtil.getAppTaskQuestionFolder(question.trnBookTaskId, question.trnBookTaskDetailId)
            )
        }

        override fun onMarkAsNAClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.setNa()
        }

        // Passes the question directly and leaves vm.mCurrentQuestion untouched here.
        override fun onEditClick(question: Question) {
            vm.onEditAnsOptionClick(question)
        }

        override fun onHelpClick(help: String) {
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("URL", help)
            intent.putExtra(
                "TITLE",
                mActivity!!.getString(R.string.menu_help_label)
            )
            mActivity!!.startActivity(intent)
        }
    }

    /**
     * Yes and No are stored as those literal strings as the answer.
     */
    private val toggleActionListener = object : ToggleActionListener {
        override fun onCorrectiveActionClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.showCaDetail()
        }

        override fun onYesOptionClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.updateAnswerDetails("Yes", null, null)
        }

        override fun onNoOptionClick(question: Question) {
            vm.mCurrentQuestion = question
            vm.updateAnswerDetails("No", null, null)
        }
    }

    /**
     * Stopping and resetting the timer both store the timer's current text as the answer, so a
     * reset overwrites the stopped value.
     */
    private val timerViewActionListener = object : TimerViewActionListener {
        override fun onStopTimer(timerValue: String?, question: Question?) {
            vm.mCurrentQuestion = question
            vm.updateAnswerDetails(timerValue, null, null)
        }

        override fun onResetTimer(timerValue: String?, question: Question?) {
            vm.mCurrentQuestion = question
            vm.updateAnswerDetails(timerValue, null, null)
        }

        override fun onCorrectiveActionClick(question: Question?) {
            vm.mCurrentQuestion = question
            vm.showCaDetail()
        }
    }

    /**
     * When the answer must be reset, vm.itemValue is saved before resetAnswer and written back
     * after it, so whatever resetAnswer does to itemValue is undone and the new selection
     * survives; without a reset only the list is redrawn.
     */
    private val questionItemSelectionListener = object : QuestionItemSelectionListener {
        override fun onItemSelection(questionOb: Question?, shouldResetAnswer: Boolean) {
            vm.mCurrentQuestion = questionOb
            if (shouldResetAnswer) {
                val list1 = vm.itemValue
                vm.resetAnswer()
                vm.itemValue = list1
            } else {
                notifyQuestionAdapter()
            }
        }
    }

    /**
     * Tapping an answer and tapping the add button both open the same text input dialog,
     * pre-filled with the question's current value.
     */
    private val textInputActionListener = object : TextInputActionListener {
        override fun onAnswerClick(question: Question) {
            vm.mCurrentQuestion = question
            openAnswerCommentDialog(question)
        }

        override fun onAddAnsBtnClick(question: Question) {
            vm.mCurrentQuestion = question
            openAnswerCommentDialog(question)
        }

    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment reaches CREATED. It handles the LocalCAActivity result: the
     * checked flag is written onto the current question, then a returned RaiseTicketRequest
     * updates the ticket node, or ticket data is cleared when none came back. Cancelled results or
     * results without extras change nothing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            if (result.data?.extras != null) {
                val ticketDetails =
                    (result.data?.extras!!.getSerializable("raise_ticket_details") as? RaiseTicketRequest)
                val isChecked: Boolean =
                    result.data?.extras!!.getBoolean("raise_ticket_checked", false)
                vm.mCurrentQuestion?.answerDetail?.raisedTicketChecked = isChecked
                if (ticketDetails != null) {
                    vm.updateRaiseTicketNode(ticketDetails)
                } else {
                    vm.updateTicketData(null)
                }
            }
        }
    }


    /**
     * The back callback is added here, so back handling is in place before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppPermissionManager
        onBackPressedMethod()
    }

    /**
     * Added with this fragment as lifecycle owner, so the callback is removed when the fragment is
     * destroyed; being enabled, it catches every back press while the fragment is started and
     * sends it through checkTaskUpdated.
     */
    private fun onBackPressedMethod() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkTaskUpdated()
                }
            }
        )
    }

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root to
     * the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentTicketDetailsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_task_detail, container, false
        )
        return fragmentTicketDetailsBinding.root
    }

    /**
     * The factory receives the fragment arguments; ViewModelProvider scopes vm to this fragment,
     * so it survives configuration changes but not the fragment's removal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = TaskDetailViewModelFactory(mActivity!!.application, arguments)
        vm = ViewModelProvider(this,factory).get(TaskDetailViewModel::class.java)
        initBinding()
        initObservers()
        setListeners()
        initValues()
    }

    /**
     * The binding follows the view lifecycle so bound LiveData stops updating once the view is
     * destroyed; the sticky-header layout manager is required by TaskDetailStickyAdapter's sticky
     * sections.
     */
    private fun initBinding() {
        fragmentTicketDetailsBinding.setLifecycleOwner(viewLifecycleOwner)
        fragmentTicketDetailsBinding.rvTaskList.itemAnimator = null
        fragmentTicketDetailsBinding.rvTaskList.layoutManager = StickyHeaderLayoutManager()
    }

    /**
     * The tablet flag is the inverse of the isMobile boolean resource; the submit button starts
     * disabled until the view model enables it.
     */
    private fun initValues() {
        fragmentTicketDetailsBinding.tvTaskTitle.text = vm.trnTaskTitle
        fragmentTicketDetailsBinding.setTablet(!resources.getBoolean(R.bool.isMobile))
        fragmentTicketDetailsBinding.btnHelp.visibility = vm.taskHelpVisibility
        vm.enableSubmitButton(false)
    }

    /**
     * Back arrow and system back share checkTaskUpdated; submit clears the global
     * updates-available flag before asking the view model to save and submit.
     */
    private fun setListeners() {
        fragmentTicketDetailsBinding.ivBack.setOnClickListener { checkTaskUpdated() }
        fragmentTicketDetailsBinding.btnHelp.setOnClickListener {
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("URL", vm.taskHelpString)
            intent.putExtra(
                "TITLE",
                getString(R.string.menu_help_label)
            )
            this.requireActivity().startActivity(intent)
        }

        fragmentTicketDetailsBinding.tvSubmit.setOnClickListener {
            BookAppManager.setTaskUpdatesAvailable(false)
            vm.saveAndSubmitTask(false)
        }
    }

    /**
     * Lets TaskNavManager decide whether unsubmitted changes exist. Its callback unregisters
     * itself, publishes a submit event only when submit is true, and then finishes the host in all
     * three outcomes, cancel and no-updates included.
     */
    private fun checkTaskUpdated() {
        TaskNavManager.checkUnSubmitted(
            requireActivity() as AppCompatActivity,
            object : TaskNavManager.OnSubmitListener {
                override fun onSubmit(submit: Boolean, cancel: Boolean, noUpdatesFound: Boolean) {
                    TaskNavManager.unRegisterListener()
                    if (submit) {
                        vm.publishSubmitEvent(false)
                    }
                    mActivity?.finish()
                }
            }
        )
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed with the view and re-added in the
     * next onViewCreated, never doubled.
     */
    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycleScope, so collection ends with the view and starts
            // again when the view is recreated.
            TaskFlowManager.navSubmitCollector.collect(SaveAndSubmitCollector<String>(this@TaskDetailFragment))
        }

        tempRecordSharedViewModel.openBlue2.observe(viewLifecycleOwner) {
            if (it != null) {
                openBlue2()
                // The shared view model is activity-scoped, so the event is reset to null after
                // each real value to keep it from replaying when the view is recreated. The null
                // emission this posts comes back here and is ignored by the null check.
                tempRecordSharedViewModel.openBlue2.postValue(null)
            }
        }

        // A reading from the shared recording flow is stored as the current question's answer
        // along with its readings and source, and then cleared like openBlue2.
        tempRecordSharedViewModel.getUpdatedAnswerDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                vm.updateAnswerDetails(it.answer, it.answerReadings,it.tempRecordBy)
                tempRecordSharedViewModel.getUpdatedAnswerDetails.postValue(null)
            }
        }

        // Each upload result is handed back to the view model to set the upload id on its
        // collections.
        vm.mediaUploaded.observe(viewLifecycleOwner)
        {
            vm.setMediaUploadIdToCollections(it)
        }

        // mMediaViewModel may be null, in which case no image events are observed; each new image
        // is routed by its type, attachment or answer, and then uploaded as a one-item list, whose
        // result returns through mediaUploaded.
        mMediaViewModel?.mediaAdded?.observe(viewLifecycleOwner)
        { imageAttachment ->
            if (imageAttachment.attachmentType == AttachmentType.ATTACHMENT.utilType) {
                vm.updateAttachmentImages(imageAttachment)
            } else {
                vm.updateAnswerImage(imageAttachment)
            }

            vm.uploadMedia(arrayListOf(imageAttachment))
        }

        // onBackPressed goes through the activity's OnBackPressedDispatcher, so while the callback
        // from onBackPressedMethod is enabled this also ends in checkTaskUpdated.
        vm.finishActivity.observe(viewLifecycleOwner) {
            mActivity?.onBackPressed()
        }

        // A null or empty list leaves the current adapter in place; every non-empty emission
        // builds a new adapter after the recorded equipment state is updated.
        vm.showData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                vm.updateEquipmentTaskRecorded()
                initTaskDetailsAdapter()
            }
        }

        vm.notifyAdapter.observe(viewLifecycleOwner) {
            notifyQuestionAdapter()
        }

        vm.getDataFromDB.observe(viewLifecycleOwner) {
            vm.getTaskDetailsFromDB()
        }

        // Offline saves and real submits share doAfterSubmitWork; only a real submit shows the
        // toast first, and the flag picks the analytics event name.
        vm.offlineSaved.observe(viewLifecycleOwner) {
            doAfterSubmitWork(true)
        }

        vm.taskSubmitted.observe(viewLifecycleOwner) {
            ToastUtil.showCenterToast(mActivity as Activity, getString(R.string.msg_submitted))
            doAfterSubmitWork(false)
        }

        // True shows the weak-GPS message and keeps the dialog; false dismisses it if one is
        // showing.
        vm.poorGpsSignal.observe(viewLifecycleOwner) {
            if (it) {
                dialog = DialogService.showError(
                    mActivity as AppCompatActivity,
                    "",
                    getString(R.string.week_gps_msg),
                    null
                )
            } else {
                dialog?.dismiss()
            }
        }

        vm.showLoader.observe(viewLifecycleOwner) {
            showLoader(requireActivity(), it)
        }

        vm.hideLoader.observe(viewLifecycleOwner) {
            dismissLoader(requireActivity())
        }

        vm.enableSubmit.observe(viewLifecycleOwner) {
            enableSubmitButton(it)
        }

        // The dialog cannot be cancelled, so the user must press its button: on phones that
        // finishes the host, on tablets it unloads the question fragment in the fragment's
        // lifecycleScope.
        vm.getLocationError.observe(viewLifecycleOwner) {
            val isMobile = resources.getBoolean(R.bool.isMobile)
            DialogService.showError(
                mActivity as AppCompatActivity,
                getString(R.string.location_not_found),
                getString(R.string.unable_to_get_location)
            ) {
                if (isMobile) {
                    mActivity?.finish()
                } else {
                    lifecycleScope.launch {
                        TaskFlowManager.unloadQuestionFragment()
                    }
                }
            }.setCancelable(false)
        }

        // Same dialog as the outOfLocation case of canEditOverdueGeoEnableAlert, raised by the
        // view model instead of the adapter.
        vm.outOfLocationAlert.observe(viewLifecycleOwner) {
            val alertTitle = getString(R.string.out_of_location)
            val message = getString(R.string.not_in_location_boundary).format(vm.locationName ?: "Location")
            canEditTaskAlert(alertTitle, message)
        }

        // Each recording event opens its own entry path: a dialog on childFragmentManager, the
        // Blue2 device screen, or a number dialog.
        vm.takeRecordingByTharmopane.observe(viewLifecycleOwner) {
            openThermWorkDialog()
        }

        vm.takeRecordingByBlue2.observe(viewLifecycleOwner) {
            openBlue2()
        }

        vm.takeManualRecording.observe(viewLifecycleOwner)
        {
            openNoDialog()
        }

        vm.editAnswerComment.observe(viewLifecycleOwner) {
            openAnswerCommentDialog(vm.mCurrentQuestion)
        }

        vm.retakeSignature.observe(viewLifecycleOwner) {
            showSignatureInputDialog()
        }

        vm.multiReading.observe(viewLifecycleOwner) {
            showResetDialog()
        }

        vm.openRaiseTicketDetail.observe(viewLifecycleOwner) {
            openRaiseTicket()
        }

        vm.deeplinkToCaDetail.observe(viewLifecycleOwner) {
            openCADetails()
        }

        vm.apiError.observe(viewLifecycleOwner) {
            DialogService.showError(mActivity as AppCompatActivity, it)
        }

        // Only a lost connection triggers checkInternetStatus; regaining it does nothing here.
        vm.internetAvailability.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected!!) {
                checkInternetStatus()
            }
        }
        // Calls whatever submit listener TaskNavManager currently holds with submit true; when
        // that is the listener from checkTaskUpdated, it publishes the submit event and finishes
        // the host.
        vm.onSubmitNavAction.observe(viewLifecycleOwner) {
            BookAppManager.setTaskUpdatesAvailable(false)
            TaskNavManager.onSubmitListener?.onSubmit(true, false, false)
        }
    }

    /**
     * Builds the analytics name from task type and state; with taskTypeId 7 and taskState Done a
     * submit logs Task 7, then the EVENT_TASK_SUBMIT constant, then : Done. Analytics errors are
     * caught so publishing the event and finishing still run; the host is finished only when it is
     * a TaskDetailActivity, otherwise the fragment stays.
     */
    private fun doAfterSubmitWork(isOfflineSaved: Boolean) {
        try {
            var eventName = ""
            eventName = if (isOfflineSaved) "Task " + vm.taskTypeId + " " + Constant.EVENT_TASK_SAVE + " : " +
                    vm.taskState
            else "Task " + vm.taskTypeId + " " + Constant.EVENT_TASK_SUBMIT + " : " + vm.taskState
            AnalyticsUtil.addEvent(eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        vm.publishSubmitEvent(isOfflineSaved)
        if (mActivity is TaskDetailActivity) {
            (mActivity as TaskDetailActivity).finish()
        }
    }


    /**
     * Shows an error dialog with a title and message; shared by the edit restriction alerts.
     */
    private fun canEditTaskAlert(alertTitle: String, message: String) {
        DialogService.showError(
            mActivity as AppCompatActivity,
            alertTitle, message
        )
    }

    /**
     * Mirrors the state into BookAppManager's global updates flag and task title as well as the
     * button, which is dimmed to half alpha while disabled.
     */
    private fun enableSubmitButton(isEnableSubmit: Boolean) {
        BookAppManager.setTaskUpdatesAvailable(isEnableSubmit)
        BookAppManager.setTaskTitleName(vm.trnTaskTitle)
        fragmentTicketDetailsBinding.tvSubmit.alpha = if (isEnableSubmit) 1F else 0.5F
        fragmentTicketDetailsBinding.tvSubmit.isEnabled = isEnableSubmit
    }

    /**
     * Called only from the showData observer after a non-empty check, so showData.value is
     * non-null at the !!; every listener is attached before the adapter is set on the list.
     */
    private fun initTaskDetailsAdapter() {
        adapter = TaskDetailStickyAdapter(mActivity, vm.showData.value!!)
        adapter?.setNumericQuestionActionListener(numericQuestionActionListener)
        adapter?.setCheckBoxQuestionActionListener(checkBoxActionListener)
        adapter?.setToggleQuestionActionListener(toggleActionListener)
        adapter?.setTimerViewActionListener(timerViewActionListener)
        adapter?.setFooterActionListener(footerActionListener)
        adapter?.setAnswerOverLayListener(answerOverLayListener)
        adapter?.setImageAttachmentListener(imageAttachmentListener)
        adapter?.setImageAnswerActionListener(imageAnswerActionListener)
        adapter?.setQuestionItemSelectionListener(questionItemSelectionListener)
        adapter?.setGroupActionListener(groupActionListener)
        adapter?.setTaskDisableTypes(canEditOverdueGeoEnableAlert)
        adapter?.equipmentClickListener = equipmentClickListener
        adapter?.setSignatureAnswerActionListener(signatureAnswerActionListener)
        adapter?.setTextInputActionListener(textInputActionListener)
        disableAnimation(fragmentTicketDetailsBinding.rvTaskList)
        fragmentTicketDetailsBinding.rvTaskList.itemAnimator?.changeDuration = 0
        fragmentTicketDetailsBinding.rvTaskList.adapter = adapter

    }

    private fun disableAnimation(rvTaskList: RecyclerView) {
        (rvTaskList.itemAnimator as? SimpleItemAnimator)?.apply {
            // To disable flickering while item refreshing
            supportsChangeAnimations = false
        }
    }


    /**
     * Held so hideComponents can dismiss the reset confirmation when the fragment pauses or is
     * destroyed.
     */
    private var mDialog: Dialog? = null
    /**
     * Button texts and message come from BookAppManager's stored activity, which must be non-null;
     * Yes resets the current answer, No leaves it.
     */
    private fun showResetDialog() {
        mDialog =
            DialogService().confirmationDialog(
                BookAppManager.getActivityInstance()!!.resources.getString(R.string.btn_yes),
                BookAppManager.getActivityInstance()!!.resources.getString(R.string.btn_no),
                null,
                BookAppManager.getActivityInstance()!!.resources.getString(R.string.msg_reset_answer_value),
                object : ConfirmationDialogListener {
                    override fun onYesClick() {
                        vm.resetAnswer()
                    }

                    override fun onNoClick() {
                    }
                }
            )
    }

    /**
     * The dialog title falls back to an empty string when there is no current question; the
     * returned signature is asserted non-null and stored as an ANSWER image.
     */
    private fun showSignatureInputDialog()
    {
        val title = vm.mCurrentQuestion?.name ?: ""
        val dialog =SignatureDialogFragment(title, object: SignatureDialogFragment.SignatureDialogListener
        {
            override fun onSignature(mediaAttachment: String?) {
               onAddSignature(AttachmentType.ANSWER, mediaAttachment!!)
            }
        })
        dialog.show(childFragmentManager,SignatureDialogFragment.javaClass.name)
    }

    /**
     * Pre-fills the dialog with the question's name and current task value; the entered text,
     * possibly null, is stored as the answer with no readings or source.
     */
    private fun openAnswerCommentDialog(question: Question?) {
        val textHint = this.resources.getString(R.string.add_your_input)
        val textInputData = TextInputDto(textHint, question?.name, question?.answerDetail?.taskValue)
        val textInputDialog = (TextInputDialogFragment(textInputData, object : TextDialogListener {
            override fun onAddTextInput(answer: String?) {
                vm.updateAnswerDetails(answer, null, null)
            }
        }))
        textInputDialog.show(childFragmentManager, TextInputDialogFragment.TAG)
    }

    /**
     * Redraws only if some listening state changed. Example: new question B is listening, so it is
     * switched off and a redraw follows; or current question A, with a different bookTaskDetailId,
     * is listening, so A is switched off and a redraw follows. If neither listens, nothing is
     * redrawn.
     */
    fun stopPreviousSpeechListening(question: Question) {
        val isNotify = if (question.isListening) {
            question.isListening = false
            true
        } else {
            false
        }
        val notify: Boolean = if (vm.mCurrentQuestion != null) {
            if (vm.mCurrentQuestion?.isListening == true
                && vm.mCurrentQuestion?.bookTaskDetailId != question.bookTaskDetailId
            ) {
                vm.mCurrentQuestion?.isListening = false
                true
            } else {
                isNotify
            }
        } else {
            isNotify
        }
        if (notify) {
            notifyQuestionAdapter()
        }
    }


    /**
     * Redraws the whole list through notifyDataSetChanged; it does nothing before the adapter
     * exists.
     */
    fun notifyQuestionAdapter() {
        adapter?.notifyDataSetChanged()
    }

    private fun openCADetails() {
        val intent = Intent(activity, CaDetailsActivity::class.java)
        intent.putExtra("extra_ca_id", vm.correctiveActionId)
        startActivity(intent)
    }

    /**
     * The ticket DTO, and for an existing ticket its data plus the EDIT_TICKET act type, are added
     * only with raise-ticket permission; local CA details are always sent, and the result returns
     * through resultLauncher.
     */
    private fun openRaiseTicket() {
        val intent = Intent(mActivity, LocalCAActivity::class.java)
        if (vm.raiseTicketPermission) {
            intent.putExtra("raise_ticket", vm.getRaiseTicketDTO())
            if (vm.mCurrentQuestion?.answerDetail?.ticket != null) {
                intent.putExtra("raise_ticket_data", vm.mCurrentQuestion?.answerDetail?.ticket)
                intent.putExtra("key_act_type", TicketActType.EDIT_TICKET)
            }
        }

        intent.putExtra("local_ca_details", vm.getLocalCADTO(vm.trnTaskTitle))
        resultLauncher.launch(intent)
    }

    private fun openThermWorkDialog() {
        val tempRecordHelper = TempRecordingHelper()
        tempRecordHelper.openThermoWork(childFragmentManager, vm.getTemDto())
    }

    private fun openNoDialog() {
        val tempRecordHelper = TempRecordingHelper()
        tempRecordHelper.openNumberDialog(childFragmentManager, vm.getTemDto())
    }

    /**
     * Blank or null readings are ignored; otherwise the device flag selects BLUE2 or MANUAL as the
     * record source, and only device readings log the BLUE2 analytics event.
     */
    private fun onRecordByBlue2(tempString: String?, recordByDevice: Boolean) {
        if (!tempString.isNullOrBlank()) {
            vm.setRecordByDevice(recordByDevice)
            vm.updateAnswerDetails(tempString, null,if(recordByDevice) TempRecordBy.BLUE2 else TempRecordBy.MANUAL)
            if(recordByDevice) AnalyticsUtil.addEvent(TempRecordBy.BLUE2.name)
        }
    }

    /**
     * Nothing opens when the Bluetooth check fails; the current question and its questionDetail
     * must be non-null, as its unit and min and max range are passed to the device screen.
     */
    private fun openBlue2() {
        if (BluetoothUtil.checkBluetooth()) {
            val intent = Intent(mActivity, DeviceControlActivity::class.java)
            val deviceInfo = TargetRecordingInfo(
                vm.mCurrentQuestion?.name,
                vm.mCurrentQuestion?.questionDetail!!.unitName, BleDeviceConstant.BLUE2
            )
            deviceInfo.setMinTemp(vm.mCurrentQuestion?.questionDetail!!.minRange)
            deviceInfo.setMaxTemp(vm.mCurrentQuestion?.questionDetail!!.maxRange)
            intent.putExtra("extra_info", deviceInfo)
            // REQUEST_QUESTION_TEMP_RECORD must match the check in onActivityResult.
            startActivityForResult(intent, DeviceControlActivity.REQUEST_QUESTION_TEMP_RECORD)
        }
    }

    /**
     * Reads the Blue2 result: RECORD_BY defaults to false and TEMP_STRING to an empty string,
     * which onRecordByBlue2 then ignores.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DeviceControlActivity.REQUEST_QUESTION_TEMP_RECORD && resultCode == RESULT_OK && data != null) {
            val recordByDevice = data.extras!!.getBoolean("RECORD_BY")
            val tempString = data.extras!!.getString("TEMP_STRING", "")
            onRecordByBlue2(tempString, recordByDevice)
        }
    }

    private fun updateCommentDetail(comment: String?) {
        vm.updateComment(comment)
    }

    /**
     * The hint switches from add to edit when a non-blank comment exists; the entered text goes to
     * the view model through updateCommentDetail.
     */
    private fun openCommentDialog(comment: String?) {
        var textHint = this.resources.getString(R.string.add_comment)
        if (!comment.isNullOrBlank()) {
            textHint = this.resources.getString(R.string.edit_comment)
        }
        val textInputData = TextInputDto(textHint, null, comment)
        val textInputDialog = (TextInputDialogFragment(textInputData, object : TextDialogListener {
            override fun onAddTextInput(answer: String?) {
                updateCommentDetail(answer)
            }
        }))
        textInputDialog.show(childFragmentManager, TextInputDialogFragment.TAG)

    }


    /**
     * Open dialogs are closed on every pause, and the adapter's pause signal is set.
     */
    override fun onPause() {
        super.onPause()
        hideComponents()
    }

    /**
     * Clears the global updates flag so BookAppManager does not keep reporting this task's changes
     * after the fragment is gone.
     */
    override fun onDestroy() {
        BookAppManager.setTaskUpdatesAvailable(false)
        hideComponents()
        super.onDestroy()
    }

    /**
     * Dismisses both dialogs this class keeps and sets the adapter's onPauseHandler value to true.
     */
    private fun hideComponents() {
        deviceDateErrorDialog?.dismiss()
        mDialog?.dismiss()
        adapter?.onPauseHandler?.value = true
    }

    /**
     * The device date is checked on every resume, so coming back from system settings checks it
     * again.
     */
    override fun onResume() {
        deviceDateValidation()
        super.onResume()

    }

    /**
     * Any earlier date dialog is dismissed first so resumes never stack them; a wrong date shows a
     * dialog that cannot be cancelled, whose button switches off PinLib's pin screen flag and
     * opens the system date settings.
     */
    private fun deviceDateValidation() {
        deviceDateErrorDialog?.dismiss()
        if (mActivity != null && !DeviceDateValidation.validDeviceDate(mActivity as AppCompatActivity)) {
            deviceDateErrorDialog = DialogService.showError(
                mActivity as AppCompatActivity,
                getString(R.string.date_err_title),
                getString(R.string.date_err_msg),
                getString(R.string.btn_date_open_settings)
            ) {
                PinLib.getInstance()?.isEnablePinScreen = false
                val intent =
                    Intent(Settings.ACTION_DATE_SETTINGS)
                startActivity(intent)
            }
            deviceDateErrorDialog?.setCancelable(false)
        }
    }

}
