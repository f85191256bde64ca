/*
 * Builds query parameters for listing employees at the given location, asking for profile pictures
 * and titles and adding the stored employee id.
 */
package com.britebex.book.v2.ca.models.request

import com.britebex.book.constant.Constant
import com.britebex.book.managers.BookAppManager
import com.britebex.book.preference.AppAccessUserPreference

import java.util.HashMap

class AssigneeEmpList {
    fun getAssigneeEmpListRequest(locationId: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["locationIds"] = locationId
        // The employee id comes from stored user preferences on each call.
        map["empId"] = AppAccessUserPreference(BookAppManager.getAppInstance()).getEmpId().toString()
        map["appId"] = "6"
        map["permissionTypeId"] = Constant.CA_PERMISSION_TYPE_ID.toString()
        map["profilePics"] = "true"
        map["getTitle"] = "true"
        return map
    }
}
