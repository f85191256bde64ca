/*
 * Wraps an Equipment for data binding and turns its recorded and selected flags into drawable,
 * color and text values for a list row. The companion supplies a static binding adapter that swaps
 * a LinearLayout background according to selection.
 */
package com.britebex.book.v2.task.taskdetails

import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.britebex.book.R
import com.britebex.book.util.ColorHelper
import com.britebex.book.v2.task.taskdetails.models.Equipment

import kotlin.jvm.JvmStatic

class EquipmentViewModel(var equipment: Equipment) {


    val getName: String?
        get() = equipment.name


    val getEDrawable: Int
        get() = if (equipment.isAllAnswersRecorded)
            R.drawable.equipment_complete_status
        else
            R.drawable.equipment_pending_status

    /**
     * Returns a color resource id, or 0 when unselected, while getTextColor returns an already
     * resolved color value.
     */
    val getBackColor: Int
        get() = if (equipment.isSelected)
            R.color.fragment_task_list_selection_color
        else
            0

    val getTextColor: Int
        get() = if (equipment.isSelected)
            ColorHelper.getColor(R.color.fragment_question_equipment_select_text_color)
        else
            ColorHelper.getColor(R.color.fragment_question_equipment_text_color)

    companion object DataBindingAdapter {
        // Despite the attribute name, the bound value is a Boolean selection flag.
        @BindingAdapter("bind:image_url")
        @JvmStatic
        fun loadImage(view: LinearLayout, isSelected: Boolean) {
            if (isSelected) {
                view.setBackgroundResource((R.drawable.tab_selected))
            } else {
                view.setBackgroundResource((R.drawable.tab_unselected))
            }
        }
    }


}
