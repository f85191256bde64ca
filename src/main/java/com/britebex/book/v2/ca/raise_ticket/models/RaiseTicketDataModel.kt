/*
 * Holds the state of the ticket form and turns it into a request. setData loads the plan, location
 * and task detail ids, setRaiseTicketData fills the category, subcategory, priority and
 * description from a response, and the title is set directly. validation reports whether the
 * required fields are filled, and getRaiseTicketRequest copies the state into a
 * RaiseTicketRequest.
 */
package com.britebex.book.v2.ca.raise_ticket.models

import com.britebex.book.managers.BookAppManager
import com.britebex.book.preference.AppAccessUserPreference
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketInfoResponse
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest

class RaiseTicketDataModel {
    var mCategoryId: Int? = null
    var mCategoryName: String? = null
    var mSubCategoryId: Int? = null
    var mSubCategoryName: String? = null
    var mPriorityId: Int? = null
    var mPriorityName: String? = null
    var mTicketdesc: String? = null
    var mTicketTitle: String? = null


    var mCorrectivePlanId: String? = null
    var mLocationId: Int? = null
    var mBookTaskDetailId: Int? = null

    fun setData(raiseTicketDTO: RaiseTicketDTO) {
        mCorrectivePlanId =  raiseTicketDTO.correctivePlanId?:""
        // toInt throws NumberFormatException for non-numeric text such as "12a"; a null locationId
        // stays null.
        mLocationId = raiseTicketDTO.locationId?.toInt()
        mBookTaskDetailId = raiseTicketDTO.bookTaskDetailId
    }

    /**
     * The title is not copied from the response, so mTicketTitle keeps whatever value it had
     * before.
     */
    fun setRaiseTicketData(raiseTicketInfoResponse: RaiseTicketInfoResponse) {
        mCategoryId = raiseTicketInfoResponse.categoryId
        mCategoryName = raiseTicketInfoResponse.categoryName

        mSubCategoryId = raiseTicketInfoResponse.subCategoryId
        mSubCategoryName = raiseTicketInfoResponse.subCategoryName

        mPriorityId = raiseTicketInfoResponse.priorityId
        mPriorityName = raiseTicketInfoResponse.priorityName

        mTicketdesc = raiseTicketInfoResponse.description
    }

    fun getRaiseTicketRequest(): RaiseTicketRequest {
        return RaiseTicketRequest().apply {
            correctivePlanId = mCorrectivePlanId
            locationId = mLocationId
            // The creator id is read from the stored user preferences each time a request is
            // built.
            createdByID = AppAccessUserPreference(BookAppManager.getAppInstance()).getEmpId()
            taskTypeId = mCategoryId
            // Null names become empty strings to match the request's non-null String fields.
            categoryName = mCategoryName ?: ""
            subCategoryId = mSubCategoryId
            subCategoryName = mSubCategoryName
            taskDesc = mTicketdesc
            taskName = mTicketTitle
            taskPriorityID = mPriorityId
            priorityName = mPriorityName ?: ""
        }
    }

    /**
     * Returns true only when the category and priority are set, the priority is above zero, and
     * the title and description hold non-blank text. For example, a priority of 0 or a title of "
     * " gives false. The subcategory is not checked.
     */
    fun validation(): Boolean {

         return  !(mCategoryId == null ||
            mPriorityId == null || mPriorityId!! <= 0 ||
            mTicketTitle.isNullOrEmpty() || mTicketTitle!!.trim().isEmpty() ||
            mTicketdesc.isNullOrEmpty() || mTicketdesc!!.trim().isEmpty())
    }
}
