/*
 * Shows a dropdown question as one radio-button-styled picker whose label is the current selection
 * or the placeholder, and opens a popup menu of the question's sub-items when clicked. Choosing a
 * different item writes it into the ItemDropdown model, refreshes the button and notifies the
 * selection listener. If a value was already recorded, the user must accept a confirmation dialog
 * first. Construction builds the button, wires the click, shows the initial state, then ties popup
 * dismissal to the model's pause signal.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.itasktem

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner

import com.britebex.book.R
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.question.callbacks.ConfirmationDialogListener
import com.britebex.book.util.ColorStateUtil
import com.britebex.book.util.DialogService
import com.britebex.book.v2.task.taskdetails.listeners.QuestionItemSelectionListener
import com.britebex.book.v2.task.taskdetails.util.RecordingHelper

class ItemDropDownView(
    context: AppPermissionManager,
    private val dropdown: ItemDropdown,
    private val onItemSelectionListener: QuestionItemSelectionListener
) : LinearLayout(context) {
    /**
     * Created in inflateViews before anything else uses it, and every later method assumes it is
     * initialized.
     */
    private lateinit var rbPickerBtn: RadioButton
    /**
     * Holds only the most recently opened popup, so the pause observer can dismiss it. Each click
     * replaces it with a new one.
     */
    private var mPopupMenu: PopupMenu? = null

    init {
        inflateViews()
        setListeners()
        updatePickerButtonStatus(dropdown.selectedItem)
        // The context must be a LifecycleOwner as well as a Context, or the cast throws. Any
        // onPauseHandle emission closes an open popup, whatever value it carries.
        dropdown.onPauseHandle.observe((context as LifecycleOwner)) { mPopupMenu?.dismiss() }
    }

    private fun inflateViews() {
        rbPickerBtn = getActionRadioButton(R.drawable.dr_widget_picker_drawable_selector)
        addView(rbPickerBtn)
    }

    fun setListeners() {
        rbPickerBtn.setOnClickListener { showCardMenu() }
    }

    private fun showCardMenu() {
        // A fresh menu is built on every click, so it reflects the current item list and
        // selection.
        mPopupMenu = PopupMenu(context, rbPickerBtn)
        val dropdownList = dropdown.itemList
        // Items are added in list order, so a menu position equals the list index that
        // selectedItemIndex returns.
        for (itemIndex in dropdownList.indices) {
            mPopupMenu?.menu?.add(dropdownList[itemIndex])
        }
        // Set Checked for the selected item
        val selectedItemIndex = dropdown.selectedItemIndex

        // A value of -1 means there is no selection or no match, so nothing is checked. For
        // example, the selection "blue" in ["Red","Blue"] gives 1 and checks the second entry.
        if (selectedItemIndex != -1) {
            val menuItem = mPopupMenu?.menu?.getItem(selectedItemIndex)
            menuItem?.isCheckable = true
            val item = mPopupMenu?.menu?.getItem(selectedItemIndex)
            item?.isChecked = true
        }
        updatePickerButtonStatus(dropdown.selectedItem)
        mPopupMenu?.setOnMenuItemClickListener { item: MenuItem ->
            if (!item.title.toString().equals(dropdown.selectedItem, ignoreCase = true)) {
                // With a value already recorded, the change waits for confirmation and is reported
                // with the flag true. Choosing Cancel leaves the model and the button unchanged.
                if (RecordingHelper.isValidValueRecorded(dropdown.selectedItemValue)) {
                    DialogService().confirmationDialog(
                        resources.getString(R.string.btn_continue),
                        resources.getString(R.string.btn_cancel), null,
                        resources.getString(R.string.validation_reset_que_subitem_selection_msg),
                        object : ConfirmationDialogListener {
                            override fun onYesClick() {
                                dropdown.selectedItem = item.title.toString()
                                updatePickerButtonStatus(dropdown.selectedItem)
                                onItemSelectionListener.onItemSelection(dropdown.questionOb, true)
                            }

                            override fun onNoClick() {
                            }
                        })
                } else {
                    // No value is recorded, so the new item is applied at once and reported with
                    // the flag false.
                    dropdown.selectedItem = item.title.toString()
                    updatePickerButtonStatus(dropdown.selectedItem)
                    onItemSelectionListener.onItemSelection(dropdown.questionOb, false)
                }
            }
            // Returning false reports the click as not consumed.
            false
        }
        mPopupMenu?.show()
    }

    /**
     * A null or empty selection shows the placeholder and unchecks the button, while any other
     * text becomes the label and checks it. This is called on init, on each menu open and after
     * each applied choice.
     */
    internal fun updatePickerButtonStatus(selectedItem: String?) {
        if (!selectedItem.isNullOrEmpty()) {
            rbPickerBtn.text = selectedItem
            rbPickerBtn.isChecked = true
        } else {
            rbPickerBtn.text = dropdown.placeHolder
            rbPickerBtn.isChecked = false
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun getActionRadioButton(@DrawableRes drawableRight: Int): RadioButton {
        val rbBtn = RadioButton(context)
        // Removes the radio indicator, so only the text and the right-side drawable show.
        rbBtn.setButtonDrawable(null)
        rbBtn.setSingleLine()
        rbBtn.ellipsize = TextUtils.TruncateAt.END
        rbBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)
        rbBtn.minimumWidth =
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_btn_min_width).toInt()
        rbBtn.maxWidth =
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_btn_max_width)
                .toInt()
        rbBtn.setPadding(
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_padding_left).toInt(),
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_padding_tb).toInt(),
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_padding_right).toInt(),
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_padding_tb).toInt()
        )
        rbBtn.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        rbBtn.compoundDrawablePadding =
            rbBtn.resources.getDimension(R.dimen.form_ans_widget_padding_tb).toInt()
        rbBtn.background =
            rbBtn.resources.getDrawable(R.drawable.dr_widget_picker_btn, rbBtn.context.theme)
        rbBtn.setTextColor(ColorStateUtil.getButtonTextColorStates(rbBtn.context))
        // getDimension returns pixels and the textSize setter takes sp, so dividing by density
        // undoes the scaling. For example, 28 px at density 2.0 gives 14.
        rbBtn.textSize =
            rbBtn.resources.getDimension((R.dimen.question_list_sub_item_text_size)) / rbBtn.resources.displayMetrics.density
        return rbBtn
    }
}
