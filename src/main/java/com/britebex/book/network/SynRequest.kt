/*
 * Request body for the sync call: it starts from row number "0", takes the employee's selected
 * location from preferences and sets the access type to "Multiple" on tablets or "Single"
 * otherwise, all evaluated at construction.
 */
package com.britebex.book.network

import com.britebex.book.R
import com.britebex.book.managers.BookAppManager
import com.britebex.book.preference.LocationSelectionPreference

class SynRequest {
    var lastRowNum: String? = "0"
    var locationId: String? =
        LocationSelectionPreference(BookAppManager.appInstance)
            .getEmployeeSelectedLocation()
    var userAccessType: String = if(BookAppManager.appInstance?.resources!=null
        && BookAppManager.appInstance?.resources?.getBoolean(R.bool.isTablet)!!) {
        "Multiple"
    } else {
        "Single"
    }

    override fun toString(): String {
        return "SynRequest(lastRowNum=$lastRowNum, locationId=$locationId, userAccessType='$userAccessType')"
    }
}
