package com.britebex.app.login.models.response

import java.io.Serializable

/**
 * The signed-in employee as api/employee/info returns it, with the device registered for them.
 */
class EmployeeInfoResponse : Serializable {
    var accessID: String? = null
    var empID: String? = null
    var homeLocationID: String? = null
    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var deviceToken: String? = null
}
