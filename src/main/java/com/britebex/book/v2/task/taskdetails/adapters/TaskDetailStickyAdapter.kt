/*
 * Shows a task's groups as sticky-header sections in a RecyclerView, with one section per Group in
 * trnGrpList. The header of each section shows the group and a horizontal strip of its equipment.
 * The rows below it are the questions of whichever equipment the group currently has selected.
 * Each row builds its answer widget from the question's input type and adds optional
 * item-selection, footer and attachment views. Tapping an equipment changes the group's selection
 * and rebinds that section, so the row count and row contents switch to the new equipment's
 * questions. The host must register the listeners before binding, because several are dereferenced
 * with !!.
 */
package com.britebex.book.v2.task.taskdetails.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.britebex.book.R
import com.britebex.book.databinding.LayQuestionItemBinding
import com.britebex.book.databinding.LayTaskDetailGroupBinding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.managers.BookAppManager
import com.britebex.book.v2.task.taskdetails.QuestionItemViewModel
import com.britebex.book.v2.task.taskdetails.constant.QuestionInputType
import com.britebex.book.v2.task.taskdetails.dynamic_views.footerView.FooterView
import com.britebex.book.v2.task.taskdetails.dynamic_views.footerView.FooterViewModel
import com.britebex.book.v2.task.taskdetails.dynamic_views.itasktem.ItemDropDownView
import com.britebex.book.v2.task.taskdetails.dynamic_views.itasktem.ItemDropdown
import com.britebex.book.v2.task.taskdetails.imageAttachments.ImageAttachmentActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ActionListener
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
import com.britebex.book.v2.task.taskdetails.listeners.TextInputActionListener
import com.britebex.book.v2.task.taskdetails.listeners.TimerViewActionListener
import com.britebex.book.v2.task.taskdetails.listeners.ToggleActionListener
import com.britebex.book.v2.task.taskdetails.models.EquipmentInfo
import com.britebex.book.v2.task.taskdetails.models.Group

import org.zakariya.stickyheaders.SectioningAdapter

/**
 * The context parameter is used as an Android context when building ItemDropDownView and when
 * reading string resources. It must be non-null whenever a question allows item selection.
 */
class TaskDetailStickyAdapter(var context: AppPermissionManager?, var trnGrpList: List<Group>) : SectioningAdapter() {

    /**
     * Each listener is stored as given and handed to the views built during binding. A listener
     * left null is passed through as null, except footerActionListener and
     * questionItemSelectionListener, which throw if they are missing at bind time.
     */
    private var numericQuestionActionListener: NumericQuestionActionListener? = null
    private var checkBoxQuestionActionListener: CheckBoxActionListener? = null
    private var toggleQuestionActionListener: ToggleActionListener? = null
    private var answerOverLayListener: AnswerOverLayListener? = null
    private var timerViewActionListener: TimerViewActionListener? = null
    private var imageAnswerActionListener: ImageAnswerActionListener? = null
    private var imageAttachmentListener: ImageAttachmentActionListener? = null
    private var questionItemSelectionListener: QuestionItemSelectionListener? = null
    private var signatureAnswerActionListener: SignatureAnswerActionListener? = null
    private var textInputActionListener: TextInputActionListener? = null
    private var groupActionListener: GroupActionListener? = null
    private var taskDisableTypes: TasksDisableTypes? = null
    /**
     * Only read when an equipment is tapped, so it must be assigned before the first click, or the
     * click throws an uninitialized-property error.
     */
    lateinit var equipmentClickListener: OnEquipmentClickListener

    /**
     * A single instance is shared by every ItemDropdown this adapter creates, so a value posted
     * here reaches all rows at once.
     */
    val onPauseHandler = MutableLiveData<Boolean>()
    private var footerActionListener: FooterActionListener? = null

    fun getFooterActionListener(): FooterActionListener? {
        return footerActionListener
    }

    fun setFooterActionListener(footerActionListener: FooterActionListener?) {
        this.footerActionListener = footerActionListener
    }

    fun getNumericQuestionActionListener(): NumericQuestionActionListener? {
        return numericQuestionActionListener
    }

    fun setNumericQuestionActionListener(numericQuestionActionListener: NumericQuestionActionListener?) {
        this.numericQuestionActionListener = numericQuestionActionListener
    }

    fun getCheckBoxQuestionActionListener(): CheckBoxActionListener? {
        return checkBoxQuestionActionListener
    }

    fun setCheckBoxQuestionActionListener(checkBoxQuestionActionListener: CheckBoxActionListener?) {
        this.checkBoxQuestionActionListener = checkBoxQuestionActionListener
    }

    fun getToggleQuestionActionListener(): ToggleActionListener? {
        return toggleQuestionActionListener
    }

    fun setToggleQuestionActionListener(toggleQuestionActionListener: ToggleActionListener?) {
        this.toggleQuestionActionListener = toggleQuestionActionListener
    }

    fun getAnswerOverLayListener(): AnswerOverLayListener? {
        return answerOverLayListener
    }

    fun setAnswerOverLayListener(answerOverLayListener: AnswerOverLayListener?) {
        this.answerOverLayListener = answerOverLayListener
    }

    fun getTimerViewActionListener(): TimerViewActionListener? {
        return timerViewActionListener
    }

    fun setTimerViewActionListener(timerViewActionListener: TimerViewActionListener?) {
        this.timerViewActionListener = timerViewActionListener
    }

    fun getImageAttachmentListener(): ImageAttachmentActionListener? {
        return imageAttachmentListener
    }

    fun setImageAttachmentListener(imageAttachmentListener: ImageAttachmentActionListener?) {
        this.imageAttachmentListener = imageAttachmentListener
    }

    fun getImageAnswerActionListener(): ImageAnswerActionListener? {
        return imageAnswerActionListener
    }

    fun setImageAnswerActionListener(imageAnswerActionListener: ImageAnswerActionListener?) {
        this.imageAnswerActionListener = imageAnswerActionListener
    }

    fun getQuestionItemSelectionListener(): QuestionItemSelectionListener? {
        return questionItemSelectionListener
    }

    fun setQuestionItemSelectionListener(questionItemSelectionListener: QuestionItemSelectionListener?) {
        this.questionItemSelectionListener = questionItemSelectionListener
    }

    fun getSignatureAnswerActionListener(): SignatureAnswerActionListener? {
        return signatureAnswerActionListener
    }

    fun setSignatureAnswerActionListener(signatureAnswerActionListener: SignatureAnswerActionListener?) {
        this.signatureAnswerActionListener = signatureAnswerActionListener
    }

    fun getTextInputActionListener(): TextInputActionListener? {
        return textInputActionListener
    }

    fun setTextInputActionListener(textInputActionListener: TextInputActionListener?) {
        this.textInputActionListener = textInputActionListener
    }

    fun getGroupActionListener(): GroupActionListener? {
        return groupActionListener
    }

    fun setGroupActionListener(groupActionListener: GroupActionListener?) {
        this.groupActionListener = groupActionListener
    }

    fun getTaskDisableTypes(): TasksDisableTypes? {
        return taskDisableTypes
    }

    fun setTaskDisableTypes(taskDisableTypes: TasksDisableTypes?) {
        this.taskDisableTypes = taskDisableTypes
    }

    /**
     * Every row uses lay_question_item. The itemType is ignored because each question's
     * input-specific widget is added at bind time instead.
     */
    public override fun onCreateItemViewHolder(parent: ViewGroup, itemType: Int): ItemViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lay_question_item, parent,
                false)
        return ItemViewHolder(binding)
    }

    /**
     * Inflated through DataBindingUtil so that HeaderViewHolder can cast the result to
     * LayTaskDetailGroupBinding.
     */
    public override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): HeaderViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lay_task_detail_group, parent, false)
        return HeaderViewHolder(binding)
    }

    /**
     * Inflates the header layout with a plain inflater. onBindFooterViewHolder adds nothing to it.
     */
    public override fun onCreateFooterViewHolder(parent: ViewGroup, footerType: Int): FooterViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lay_task_detail_group, parent, false)
        return FooterViewHolder(v)
    }

    public override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder, sectionIndex: Int, headerType: Int) {
        super.onBindHeaderViewHolder(viewHolder, sectionIndex, headerType)
        // sectionIndex maps directly onto trnGrpList, matching getNumberOfSections.
        val group: Group = trnGrpList[sectionIndex]

        (viewHolder as TaskDetailStickyAdapter.HeaderViewHolder).group = group
        viewHolder.bind()
        // Header holders are recycled, so the old layout manager and adapter are cleared first. A
        // group without equipment would otherwise keep showing the previous section's strip.
        viewHolder.sectionBinding.equipmentRv.setLayoutManager(null)
        viewHolder.sectionBinding.equipmentRv.setAdapter(null)
        if (group.haveEquipmentList) {
            viewHolder.sectionBinding.equipmentRv.setLayoutManager(LinearLayoutManager(viewHolder.sectionBinding.equipmentRv.context,
                    LinearLayoutManager.HORIZONTAL, false))
            val adapter = EquipmentAdapter(group.equipmentList)
            // A click records the selection on the group, reports the id and name outward, and
            // then rebinds this whole section. getNumberOfItemsInSection and onBindItemViewHolder
            // then read the new currentEquipmentIndex and show that equipment's questions.
            adapter.setOnItemClickListener(object : EquipmentAdapter.OnItemClickListener {
                override fun onItemClick(id: String, name: String?, position: Int) {
                    group.selectEquipment(id)
                    equipmentClickListener.onClick(EquipmentInfo(id, name))
                    notifySectionDataSetChanged(sectionIndex)
                }
            })
            viewHolder.sectionBinding.equipmentRv.setAdapter(adapter)
            // Scrolls the strip so that the selected equipment is in view after a rebind.
            viewHolder.sectionBinding.equipmentRv.smoothScrollToPosition(group.currentEquipmentIndex)
        }
    }

    override fun onBindFooterViewHolder(viewHolder: SectioningAdapter.FooterViewHolder, sectionIndex: Int, footerType: Int) {

    }


    public override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int,
                                             itemUserType: Int) {
        super.onBindItemViewHolder(viewHolder, sectionIndex, itemIndex, itemUserType)
        // Rows always come from the equipment at the group's currentEquipmentIndex, the same
        // lookup that getNumberOfItemsInSection uses. The row count and the question indexed here
        // therefore stay consistent.
        val equipment = trnGrpList[sectionIndex].equipmentList[trnGrpList[sectionIndex].currentEquipmentIndex]
        viewHolder as ItemViewHolder
        // Throws if the equipment or its question list is null, or if the question at itemIndex is
        // null.
        viewHolder.queItemItemViewModel = QuestionItemViewModel(equipment!!.getQuestionList()?.get(itemIndex)!!, equipment)
        viewHolder.bind()
        // Recycled rows still hold the previous question's widget, so the container is emptied
        // before the new one is added. Without this, answer views would pile up.
        viewHolder.itemBinding.answerLayout.removeAllViews()

        val questionInputType = viewHolder.queItemItemViewModel.inputType
        // The input type both builds the answer view and, through getListener, chooses which
        // registered listener that view reports to.
        val questionView = questionInputType.getQuestionView(BookAppManager.getActivityInstance(),
                viewHolder.queItemItemViewModel.question, getListener(questionInputType))
        viewHolder.itemBinding.answerLayout.addView(questionView)

        // Resets the sub-question container, the overlay and its click handler to their defaults.
        // Leftover state from a recycled row cannot then show on questions that do not allow item
        // selection.
        viewHolder.itemBinding.laySubQuestion.removeAllViews()
        viewHolder.itemBinding.laySubQuestion.visibility = View.GONE
        viewHolder.itemBinding.rlAnswerLayout.visibility = View.GONE
        viewHolder.itemBinding.rlAnswerLayout.setOnClickListener(null)
        // For selectable questions, a dropdown is added in which the user picks an item. Until an
        // item is chosen, the answer layout is disabled and a visible overlay catches taps and
        // forwards them to answerOverLayListener.
        if (viewHolder.queItemItemViewModel.isAllowItemSelection()) {
            viewHolder.itemBinding.laySubQuestion.visibility = View.VISIBLE
            viewHolder.itemBinding.laySubQuestion.addView(ItemDropDownView(context!!,
                    ItemDropdown(viewHolder.queItemItemViewModel.question,
                            context?.getResources()?.getString(R.string.prompt_question_item_selection)!!, onPauseHandler),
                    questionItemSelectionListener!!))
            if (viewHolder.queItemItemViewModel.isItemSelected()) {
                viewHolder.queItemItemViewModel.enableDisableView(viewHolder.itemBinding.answerLayout, true)
                viewHolder.itemBinding.rlAnswerLayout.setOnClickListener(null)
                viewHolder.itemBinding.rlAnswerLayout.visibility = View.GONE
            } else {
                viewHolder.queItemItemViewModel.enableDisableView(viewHolder.itemBinding.answerLayout, false)
                viewHolder.itemBinding.rlAnswerLayout.visibility = View.VISIBLE
                viewHolder.itemBinding.rlAnswerLayout.setOnClickListener {
                    if (answerOverLayListener != null) {
                        answerOverLayListener?.onClick()
                    }
                }
            }
        }
        viewHolder.itemBinding.layoutFooter.removeAllViews()
        viewHolder.itemBinding.layoutFooter.visibility = View.VISIBLE
        // Every row gets a fresh footer built from its question. This throws if no activity
        // instance is available or if footerActionListener has not been set.
        viewHolder.itemBinding.layoutFooter.addView(FooterView(
                BookAppManager.getActivityInstance()!!, FooterViewModel(viewHolder.queItemItemViewModel.question),
                footerActionListener!!))

        // The attachment strip is initialised only when the view model reports attachments are
        // available. It receives the question's task and detail ids together with the images
        // already attached.
        if (viewHolder.queItemItemViewModel.attachmentAvailable()) {
            viewHolder.itemBinding.imageAttachments.initializeView(viewHolder.queItemItemViewModel.question.trnBookTaskId,
                    viewHolder.queItemItemViewModel.question.trnBookTaskDetailId,
                    viewHolder.queItemItemViewModel.attachedImages,
                    imageAttachmentListener)
        }
        // The handler reads the holder's view model when the click happens, so it reports the
        // question and equipment bound most recently. It also reports the checkbox state after the
        // click.
        viewHolder.itemBinding.cbScheduleNa.setOnClickListener(View.OnClickListener {
            groupActionListener?.onScheduleCheck(viewHolder.queItemItemViewModel.question,
                    viewHolder.queItemItemViewModel.equipment,
                    viewHolder.itemBinding.cbScheduleNa.isChecked())
        })
    }



    public override fun getNumberOfSections(): Int {
        return trnGrpList.size
    }

    /**
     * Counts only the questions of the group's currently selected equipment. For example, if a
     * group's equipment at currentEquipmentIndex 1 has 4 questions, the section shows 4 rows. It
     * throws if that equipment or its question list is null.
     */
    public override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        val equipment = trnGrpList[sectionIndex].equipmentList[trnGrpList[sectionIndex].currentEquipmentIndex]
        return equipment!!.getQuestionList()!!.size
    }

    public override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        // The argument is a non-empty literal, so every section gets a header whatever
        // sectionIndex is.
        return !TextUtils.isEmpty("Header")
    }

    public override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return !TextUtils.isEmpty("")
    }

    /**
     * Maps an input type to the listener its view should call. YES_NO, CHECKBOX, IMAGE, TIMER,
     * TEXT and SIGNATURE each have their own listener, and any type not matched falls back to the
     * toggle listener. The result may be null if the matching setter was never called.
     */
    private fun getListener(questionInputType: QuestionInputType): ActionListener? {
        if (questionInputType == questionInputType.isNumericType()) {
            return getNumericQuestionActionListener()
        } else if (questionInputType == QuestionInputType.YES_NO) {
            return getToggleQuestionActionListener()
        } else if (questionInputType == QuestionInputType.CHECKBOX) {
            return getCheckBoxQuestionActionListener()
        } else if (questionInputType == QuestionInputType.IMAGE) {
            return getImageAnswerActionListener()
        } else if (questionInputType == QuestionInputType.TIMER) {
            return getTimerViewActionListener()
        } else if (questionInputType == QuestionInputType.TEXT) {
            return getTextInputActionListener()
        } else if (questionInputType == QuestionInputType.SIGNATURE) {
            return getSignatureAnswerActionListener()
        }
        return getToggleQuestionActionListener()
    }

    /**
     * Casts the binding to LayTaskDetailGroupBinding in init, so it fails at creation if it is
     * built from a binding for another layout.
     */
    inner class HeaderViewHolder(headerView: ViewDataBinding) : SectioningAdapter.HeaderViewHolder(headerView.root) {
        val sectionBinding: LayTaskDetailGroupBinding
        lateinit var group: Group

        fun bind() {
            // Pushes the group into the header layout as binding variable 34. Call it only after
            // group is set.
            sectionBinding.setVariable(34, group)
        }

        init {
            sectionBinding = headerView as LayTaskDetailGroupBinding
        }
    }

    /**
     * Casts the binding to LayQuestionItemBinding, so it only works with the holders made in
     * onCreateItemViewHolder.
     */
    inner class ItemViewHolder(itemView: ViewDataBinding) : SectioningAdapter.ItemViewHolder(itemView.root) {
        lateinit var queItemItemViewModel: QuestionItemViewModel
        var itemBinding: LayQuestionItemBinding

        fun bind() {
            // Binds the question view model and the adapter's current task-disable types into the
            // row. The disable types are read at bind time, so after changing them, rows must be
            // rebound to show the new value.
            itemBinding.setVariable(34, queItemItemViewModel)
            itemBinding.setVariable(30, getTaskDisableTypes())
        }

        init {
            itemBinding = itemView as LayQuestionItemBinding
        }
    }

    inner class FooterViewHolder(itemView: View) : SectioningAdapter.FooterViewHolder(itemView)

    companion object {
        private const val TAG = "SelectionDemoAdapter"
    }
}
