/*
 * Wraps a Question as the data behind the dropdown view, reading and writing the chosen item
 * directly on the question's answer detail, so the selection lives on the Question itself.
 */
package com.britebex.book.v2.task.taskdetails.dynamic_views.itasktem

import androidx.lifecycle.MutableLiveData

import com.britebex.book.v2.task.taskdetails.models.Question

class ItemDropdown(
    var questionOb: Question,
    var placeHolder: String,
    var onPauseHandle: MutableLiveData<Boolean>
) {
    // Reads always come from the answer's task value; writes are only kept locally
    var selectedItemValue: String? = null
        get() = questionOb.answerDetail.taskValue

    var selectedItem: String?
        get() = questionOb.answerDetail.itemValue
        set(itemValue) {
            questionOb.answerDetail.itemValue = itemValue
        }

    /**
     * Throws if the question has no sub-items list, so a dropdown needs queSubItems to be set.
     */
    val itemList: ArrayList<String>
        get() = questionOb.queSubItems!!

    /**
     * Returns the index of the first case-insensitive match, or -1 when the selection is null,
     * empty or not in the list.
     */
    val selectedItemIndex: Int
        get() {
            val selectedItem = selectedItem
            if (!selectedItem.isNullOrEmpty()) {
                val dropdownList = itemList
                for (dropdownListIndex in dropdownList.indices) {
                    if (selectedItem.equals(dropdownList[dropdownListIndex], ignoreCase = true)) {
                        return dropdownListIndex
                    }
                }
            }
            return -1
        }
}
