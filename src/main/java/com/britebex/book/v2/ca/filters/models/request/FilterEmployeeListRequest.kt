/*
 * Builds query parameters for a paged, searchable assignee list, limited to the user's locations.
 */
package com.britebex.book.v2.ca.filters.models.request

import com.britebex.book.constant.Constant
import com.britebex.book.managers.BookAppManager
import com.britebex.book.preference.AppAccessUserPreference

import java.util.HashMap

class FilterEmployeeListRequest {

    private val DEFAULT_ASSIGNEE_PAGE_SIZE = 100

    fun getAssigneeEmpListRequest(searchBy: String?, mPageNo: String?): Map<String, String> {
        val map = HashMap<String, String>()
        map["permissionTypeId"] = Constant.CA_PERMISSION_TYPE_ID.toString()
        // A null page number falls back to 1, with 100 entries per page.
        map["pageNo"] = (mPageNo?:1).toString()
        map["pageSize"] = DEFAULT_ASSIGNEE_PAGE_SIZE.toString()
        // The search key is left out entirely when the text is null or empty.
        if(searchBy != null && searchBy != "")
            map["search"] = searchBy//passing search parameter here
        map["inUserLocations"] = "true"
        map["allowPagination"] = "true"
        map["appId"] = "6"
        // The employee id is read from stored user preferences on each call.
        map["empId"] = AppAccessUserPreference(BookAppManager.getAppInstance()).getEmpId().toString()

        return map
    }

}
