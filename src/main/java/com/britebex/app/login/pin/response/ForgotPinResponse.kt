/*
 * Serializable holder pairing an empId with a pin, both mutable strings.
 */
package com.britebex.app.login.pin.response

import java.io.Serializable

class ForgotPinResponse (
    var empId: String,
    var pin: String
) : Serializable {

}
